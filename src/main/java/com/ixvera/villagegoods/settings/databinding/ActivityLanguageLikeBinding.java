/*
 * Binds activity_language_like: a LinearLayout root with an included title bar and a language
 * RecyclerView. The included layout is not kept as a raw View. It is kept as its own
 * LayoutCommonTitleBarBinding, made by that class's bind on the view found under include_title.
 * inflate and bind follow the same path as the other bindings here: build the tree, optionally
 * attach it, then look up each child in order.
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
import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_language_like.
 */
public final class ActivityLanguageLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView rcvLanguage;

  private ActivityLanguageLikeBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonTitleBarBinding includeTitle, @NonNull RecyclerView rcvLanguage) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rcvLanguage = rcvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because attaching is not left to
    // the inflater.
    View root = inflater.inflate(R.layout.activity_language_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before rcv_language is looked up, so any failure inside the title bar's bind
      // surfaces ahead of a missing rcv_language.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.rcv_language;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageLikeBinding((LinearLayout) rootView, binding_includeTitle, rcvLanguage);
    }
    // Reached only by a break. id then holds whichever of include_title or rcv_language was found
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
