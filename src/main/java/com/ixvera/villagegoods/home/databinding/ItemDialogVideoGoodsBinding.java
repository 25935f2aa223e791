/*
 * Wraps the item_dialog_video_goods layout. bind finds a RadiusImageView and three TextViews under
 * a LinearLayout root, and inflate passes a newly inflated tree to bind. Each call to bind wraps
 * whatever root it is given, so binding the same view twice gives two objects that point at the
 * same child views.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.home.R;

public final class ItemDialogVideoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivGoodsThumb;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Three of the arguments are TextViews, so mixing up name, origin price and price here would
   * still compile but leave each field holding the wrong view.
   */
  private ItemDialogVideoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivGoodsThumb, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginPrice, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsThumb = ivGoodsThumb;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginPrice = tvGoodsOriginPrice;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVideoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemDialogVideoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_video_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVideoGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The four lookups run in this order: thumb, name, origin price, price. The return is reached
    // only when all four have returned non-null.
    missingId: {
      id = R.id.iv_goods_thumb;
      RadiusImageView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_origin_price;
      TextView tvGoodsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemDialogVideoGoodsBinding((LinearLayout) rootView, ivGoodsThumb, tvGoodsName,
          tvGoodsOriginPrice, tvGoodsPrice);
    }
    // For a row that lacks tv_goods_origin_price, the thumb and name are found, id holds
    // R.id.tv_goods_origin_price, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
