/*
 * Binds the views of R.layout.item_live_shop_goods, using the same five ids, field types and
 * lookup order as ItemLiveGoodsAdapterBinding but a different layout resource. Either inflate
 * overload creates the layout and passes it to bind. bind fetches each child by id and, on the
 * first miss, throws a NullPointerException naming that id; otherwise it returns a binding whose
 * root is cast to LinearLayout.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemLiveShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsSelect;

  @NonNull
  public final RadiusImageView ivGoodsThumb;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSaleNum;

  private ItemLiveShopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsSelect, @NonNull RadiusImageView ivGoodsThumb,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSaleNum) {
    this.rootView = rootView;
    this.ivGoodsSelect = ivGoodsSelect;
    this.ivGoodsThumb = ivGoodsThumb;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSaleNum = tvGoodsSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, so parent cannot be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShopGoodsBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, it identifies the missing view after a break. If
    // tv_goods_price is absent, for example, the message names tv_goods_price.
    int id;
    // This labeled block acts as an early exit: a failed lookup breaks out to the shared throw,
    // and success returns from within.
    missingId: {
      id = R.id.iv_goods_select;
      ImageView ivGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSelect == null) {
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

      id = R.id.tv_goods_sale_num;
      TextView tvGoodsSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleNum == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root of any other type than LinearLayout
      // throws ClassCastException.
      return new ItemLiveShopGoodsBinding((LinearLayout) rootView, ivGoodsSelect, ivGoodsThumb,
          tvGoodsName, tvGoodsPrice, tvGoodsSaleNum);
    }
    // getResourceName converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
