/*
 * Wraps the layout_common_search_bar layout, whose root is a RelativeLayout holding an EditText, a
 * search ImageView and a back RelativeLayout. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds the three children by id and fails on the first one missing. The
 * root is exposed twice, by getRoot and as rlView, and callers use the public fields directly.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for layout_common_search_bar.
 */
public final class LayoutCommonSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchBack;

  @NonNull
  public final RelativeLayout rlView;

  private LayoutCommonSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearchBack, @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.rlSearchBack = rlSearchBack;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the bar is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is edit_search, iv_search, rl_search_back; a null result breaks out at once
    // with id set to that view, so the error names exactly one view.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBack == null) {
        break missingId;
      }

      // rlView is the root itself, not a child lookup, so rlView and getRoot() are the same
      // object; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlView = (RelativeLayout) rootView;

      return new LayoutCommonSearchBarBinding((RelativeLayout) rootView, editSearch, ivSearch, rlSearchBack, rlView);
    }
    // Converts the recorded id to a resource name such as package:id/iv_search for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
