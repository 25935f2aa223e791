/*
 * Wraps the item_kitchen_classify_left layout's RelativeLayout root together with its name
 * TextView and a plain View. The inflate overloads build the tree and hand it to bind. bind looks
 * up the two children in a fixed order and then either returns a binding or throws for the first
 * one that is absent.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.user.R;

public final class ItemKitchenClassifyLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final View vSelect;

  private ItemKitchenClassifyLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClassifyName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.tvClassifyName = tvClassifyName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemKitchenClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_kitchen_classify_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenClassifyLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_classify_name is checked before v_select. If both are missing, the error names
      // tv_classify_name.
      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemKitchenClassifyLeftBinding((RelativeLayout) rootView, tvClassifyName,
          vSelect);
    }
    // The name is resolved from whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
