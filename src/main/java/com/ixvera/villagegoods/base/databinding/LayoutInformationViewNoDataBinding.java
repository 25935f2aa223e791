/*
 * Wraps the layout_information_view_no_data layout: a root LinearLayout holding a no-data
 * ImageView and TextView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds both children by id and throws naming the first one missing. The root is exposed both
 * by getRoot and as llEmpty, and callers use the public fields to change the image and text.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for layout_information_view_no_data.
 */
public final class LayoutInformationViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvNoData;

  private LayoutInformationViewNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData, @NonNull LinearLayout llEmpty, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llEmpty = llEmpty;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved, and the view stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the explicit addView below; attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_information_view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    // iv_no_data is checked before tv_no_data; a null result breaks out with id set to that view
    // for the error below.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // llEmpty is the root itself rather than a child, so llEmpty and getRoot() are the same
      // LinearLayout; another root type throws ClassCastException.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutInformationViewNoDataBinding((LinearLayout) rootView, ivNoData, llEmpty, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
