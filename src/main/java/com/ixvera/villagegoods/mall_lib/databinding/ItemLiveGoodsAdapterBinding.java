/*
 * Binds a goods row from R.layout.item_live_goods_adapter that holds a select icon, a thumbnail,
 * and name, price and sale-count text views under a LinearLayout root. inflate creates the layout
 * and delegates to bind; bind can also be called on a view that was inflated elsewhere. bind looks
 * up the five children in declaration order and throws a NullPointerException naming the first id
 * that is missing.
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

public final class ItemLiveGoodsAdapterBinding implements ViewBinding {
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

  private ItemLiveGoodsAdapterBinding(@NonNull LinearLayout rootView,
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
  public static ItemLiveGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, so the root's layout_* attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually via addView rather than by the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_goods_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report it. If iv_goods_thumb is
    // missing, for example, id still equals R.id.iv_goods_thumb when control leaves the block.
    int id;
    // Each failed lookup breaks out of this block to the single throw below; a complete set
    // returns from inside it.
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

      // Runs only after all five lookups succeed. The cast requires the root to be a LinearLayout.
      return new ItemLiveGoodsAdapterBinding((LinearLayout) rootView, ivGoodsSelect, ivGoodsThumb,
          tvGoodsName, tvGoodsPrice, tvGoodsSaleNum);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
