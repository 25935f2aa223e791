/*
 * Wraps the item_kitchen_stock layout: a LinearLayout root, a RecyclerView and three TextViews.
 * The inflate overloads delegate to bind. bind takes the root itself as llRoot, then looks up four
 * children in turn, and stops at the first one missing.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.user.R;

public final class ItemKitchenStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvKitchenEdit;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  private ItemKitchenStockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvImage, @NonNull TextView tvKitchenEdit, @NonNull TextView tvRemarks,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvImage = rvImage;
    this.tvKitchenEdit = tvKitchenEdit;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout as llRoot.
    return rootView;
  }

  @NonNull
  public static ItemKitchenStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kitchen_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used as llRoot directly rather than looked up, so this cast runs first; a root
      // that is not a LinearLayout throws ClassCastException before any child is searched for.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The four lookups run in the order rv_image, tv_kitchen_edit, tv_remarks, tv_title. With
      // tv_remarks and tv_title both absent, the error names tv_remarks.
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_edit;
      TextView tvKitchenEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenEdit == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; the object is the same one as llRoot.
      return new ItemKitchenStockBinding((LinearLayout) rootView, llRoot, rvImage, tvKitchenEdit,
          tvRemarks, tvTitle);
    }
    // id holds the first id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
