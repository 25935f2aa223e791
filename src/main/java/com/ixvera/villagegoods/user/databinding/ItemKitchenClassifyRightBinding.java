/*
 * Wraps the item_kitchen_classify_right layout's RelativeLayout root together with an ImageView
 * and a TextView. Inflating goes through bind. bind looks up iv_classify_select and then
 * tv_classify_name, and returns a binding only when both exist; otherwise it throws, naming the
 * first one missing.
 */
package com.ixvera.villagegoods.user.databinding;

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

import com.ixvera.villagegoods.user.R;

public final class ItemKitchenClassifyRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassifySelect;

  @NonNull
  public final TextView tvClassifyName;

  private ItemKitchenClassifyRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassifySelect, @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.ivClassifySelect = ivClassifySelect;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemKitchenClassifyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenClassifyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kitchen_classify_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenClassifyRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides the error: if the ImageView is absent, the TextView is
      // never searched for.
      id = R.id.iv_classify_select;
      ImageView ivClassifySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivClassifySelect == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemKitchenClassifyRightBinding((RelativeLayout) rootView, ivClassifySelect,
          tvClassifyName);
    }
    // id still holds the value that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
