/*
 * Wraps the item_commodity_det_counp layout, a ConstraintLayout root containing one ImageView and
 * one TextView. The inflate overloads hand the new root to bind. Bind requires both iv_image and
 * tv_content and builds the holder from them, or throws naming whichever was searched first and
 * not found.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCommodityDetCounpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  private ItemCommodityDetCounpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetCounpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so placing getRoot into a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetCounpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the explicit addView so the inflater always returns the
    // ConstraintLayout root for bind. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_commodity_det_counp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetCounpBinding bind(@NonNull View rootView) {
    int id;
    // A break after either lookup leaves id set to the id just searched, and the code after the
    // block turns it into the exception message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemCommodityDetCounpBinding((ConstraintLayout) rootView, ivImage, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
