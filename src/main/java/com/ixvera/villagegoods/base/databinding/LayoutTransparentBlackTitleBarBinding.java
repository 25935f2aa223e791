/*
 * Binds the transparent title bar that holds a back image and a centred title, so callers get
 * typed view references. Both inflate overloads create the views and then pass the root to bind;
 * bind can also wrap a view already inflated from this layout. It fails if either child is missing
 * or the root is not a RelativeLayout.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for layout_transparent_black_title_bar.
 */
public final class LayoutTransparentBlackTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  private LayoutTransparentBlackTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params; attaching happens
    // separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transparent_black_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentBlackTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing child for
    // the exception below.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutTransparentBlackTitleBarBinding((RelativeLayout) rootView, centerTitle, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
