/*
 * View binding for one item_video_select_goods row. bind looks up the delete icon, rounded
 * thumbnail, name and price views inside the LinearLayout root, in that order, and returns them in
 * one object, while inflate creates the row and calls bind. The first view not found ends the
 * lookups and produces a NullPointerException that names its resource.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.video.R;

public final class ItemVideoSelectGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * VideoSelectAdapter uses the same IDs, filling the name, price and thumbnail by ID and
   * registering iv_goods_delete for child clicks.
   */
  public final ImageView ivGoodsDelete;

  public final RadiusImageView ivGoodsThumb;

  public final TextView tvGoodsName;

  public final TextView tvGoodsPrice;

  private ItemVideoSelectGoodsBinding(LinearLayout rootView, ImageView ivGoodsDelete,
      RadiusImageView ivGoodsThumb, TextView tvGoodsName, TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsDelete = ivGoodsDelete;
    this.ivGoodsThumb = ivGoodsThumb;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVideoSelectGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached and added by hand only when attachToParent is true, so a null
   * parent is valid only with false.
   */
  public static ItemVideoSelectGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoSelectGoodsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view: if
    // iv_goods_thumb is missing, tv_goods_name and tv_goods_price are never checked and the
    // message names iv_goods_thumb.
    missingId: {
      id = R.id.iv_goods_delete;
      ImageView ivGoodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemVideoSelectGoodsBinding((LinearLayout) rootView, ivGoodsDelete, ivGoodsThumb,
          tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
