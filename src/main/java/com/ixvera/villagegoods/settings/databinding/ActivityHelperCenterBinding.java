/*
 * Binds activity_helper_center, a LinearLayout root with a rvQuestion RecyclerView and an llFeed
 * LinearLayout, to final fields. inflate builds the tree without attaching, optionally adds it to
 * parent, then runs bind. bind finds both children and fails on the first one missing.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_helper_center.
 */
public final class ActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final LinearLayout llFeed;

  private ActivityHelperCenterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvQuestion, @NonNull LinearLayout llFeed) {
    this.rootView = rootView;
    this.rvQuestion = rvQuestion;
    this.llFeed = llFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the layout params from parent but leaves attaching
    // to the addView below. That addView throws if parent is null.
    View root = inflater.inflate(R.layout.activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both views are missing, only rv_question
    // appears in the exception message.
    missingId: {
      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      return new ActivityHelperCenterBinding((LinearLayout) rootView, rvQuestion, llFeed);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
