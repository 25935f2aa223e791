/*
 * Binds the item_enter_type layout, whose root is a RelativeLayout rather than the LinearLayout
 * the other bindings here use. A caller inflates it, optionally into a parent, or binds an
 * existing view; bind resolves one ImageView and six TextViews in order and throws
 * NullPointerException naming the first id it cannot find. The result holds those seven views and
 * the root in final fields and nothing else, so each view tree needs its own binding from bind.
 */
package com.ixvera.villagegoods.merchant.databinding;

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

import com.ixvera.villagegoods.merchant.R;

public final class ItemEnterTypeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnterType;

  @NonNull
  public final TextView tvEnterTypeGoodsNum;

  @NonNull
  public final TextView tvEnterTypeGoodsNumDesc;

  @NonNull
  public final TextView tvEnterTypePlatform;

  @NonNull
  public final TextView tvEnterTypePlatformDesc;

  @NonNull
  public final TextView tvEnterTypePrice;

  /**
   * Declared last and looked up last in bind, so it is reported missing only if all six earlier
   * ids were found.
   */
  @NonNull
  public final TextView tvPriceDw;

  private ItemEnterTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnterType,
      @NonNull TextView tvEnterTypeGoodsNum, @NonNull TextView tvEnterTypeGoodsNumDesc,
      @NonNull TextView tvEnterTypePlatform, @NonNull TextView tvEnterTypePlatformDesc,
      @NonNull TextView tvEnterTypePrice, @NonNull TextView tvPriceDw) {
    this.rootView = rootView;
    this.ivEnterType = ivEnterType;
    this.tvEnterTypeGoodsNum = tvEnterTypeGoodsNum;
    this.tvEnterTypeGoodsNumDesc = tvEnterTypeGoodsNumDesc;
    this.tvEnterTypePlatform = tvEnterTypePlatform;
    this.tvEnterTypePlatformDesc = tvEnterTypePlatformDesc;
    this.tvEnterTypePrice = tvEnterTypePrice;
    this.tvPriceDw = tvPriceDw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the view is inflated with the parent's layout params
   * but not added; with true it is added through addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemEnterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_enter_type is absent, id still holds R.id.iv_enter_type when the block is
    // left, so the message names that id and none of the six TextView ids are checked.
    missingId: {
      id = R.id.iv_enter_type;
      ImageView ivEnterType = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterType == null) {
        break missingId;
      }

      id = R.id.tv_enter_type_goods_num;
      TextView tvEnterTypeGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTypeGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_enter_type_goods_num_desc;
      TextView tvEnterTypeGoodsNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTypeGoodsNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_type_platform;
      TextView tvEnterTypePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTypePlatform == null) {
        break missingId;
      }

      id = R.id.tv_enter_type_platform_desc;
      TextView tvEnterTypePlatformDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTypePlatformDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_type_price;
      TextView tvEnterTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dw;
      TextView tvPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDw == null) {
        break missingId;
      }

      // Casts to RelativeLayout; a root of another type makes this throw ClassCastException
      // instead of the NullPointerException used for missing children.
      return new ItemEnterTypeBinding((RelativeLayout) rootView, ivEnterType, tvEnterTypeGoodsNum,
          tvEnterTypeGoodsNumDesc, tvEnterTypePlatform, tvEnterTypePlatformDesc, tvEnterTypePrice,
          tvPriceDw);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
