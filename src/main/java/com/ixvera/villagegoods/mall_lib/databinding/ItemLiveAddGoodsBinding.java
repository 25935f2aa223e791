/*
 * Holds typed references to the views of one goods row in R.layout.item_live_add_goods: a select
 * icon, a thumbnail, a shop row, and text views for coupon, merchant name, goods name, price,
 * original price and sale count. Callers either inflate, which creates the layout and then calls
 * bind, or call bind directly on an existing view. bind looks up the nine children by id in a
 * fixed order and stops at the first one it cannot find. Only when all nine are present does it
 * build the binding, with the root cast to LinearLayout.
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

public final class ItemLiveAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field can be treated as non-null, because bind refuses to construct the
   * binding unless each lookup succeeded.
   */
  @NonNull
  public final ImageView ivGoodsSelect;

  @NonNull
  public final RadiusImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout llGoodsShop;

  @NonNull
  public final TextView tvGoodsCoupon;

  @NonNull
  public final TextView tvGoodsMerchantName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOrigin;

  @NonNull
  public final TextView tvGoodsSaleNum;

  private ItemLiveAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsSelect, @NonNull RadiusImageView ivGoodsThumb,
      @NonNull LinearLayout llGoodsShop, @NonNull TextView tvGoodsCoupon,
      @NonNull TextView tvGoodsMerchantName, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceOrigin,
      @NonNull TextView tvGoodsSaleNum) {
    this.rootView = rootView;
    this.ivGoodsSelect = ivGoodsSelect;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llGoodsShop = llGoodsShop;
    this.tvGoodsCoupon = tvGoodsCoupon;
    this.tvGoodsMerchantName = tvGoodsMerchantName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOrigin = tvGoodsPriceOrigin;
    this.tvGoodsSaleNum = tvGoodsSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false; when attachToParent is true, the view is added
    // afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAddGoodsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, if tv_goods_name is absent, the first five lookups pass, the sixth breaks, and the
    // message names tv_goods_name.
    int id;
    // The labeled block serves as an early exit: every failed lookup breaks to the shared error
    // path below, while full success returns from inside the block.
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

      id = R.id.ll_goods_shop;
      LinearLayout llGoodsShop = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsShop == null) {
        break missingId;
      }

      id = R.id.tv_goods_coupon;
      TextView tvGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_merchant_name;
      TextView tvGoodsMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMerchantName == null) {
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

      id = R.id.tv_goods_price_origin;
      TextView tvGoodsPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_goods_sale_num;
      TextView tvGoodsSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemLiveAddGoodsBinding((LinearLayout) rootView, ivGoodsSelect, ivGoodsThumb,
          llGoodsShop, tvGoodsCoupon, tvGoodsMerchantName, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceOrigin, tvGoodsSaleNum);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
