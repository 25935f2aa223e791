/*
 * Gives typed access to fifteen views of fragment_mall_mine under a LinearLayout root: fourteen
 * TextViews and one SDAdaptiveTextView. Unlike the other bindings shown, its fields are not in
 * alphabetical id order, and the constructor parameters and lookups follow the same sequence as
 * the fields. bind resolves each id in that sequence and throws on the first missing one;
 * otherwise it builds the holder. Both inflate overloads finish in bind.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.SDAdaptiveTextView;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.fragment_mall_mine with a LinearLayout root. */
public final class FragmentMallMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared in the sequence bind checks them. The first missing id reported is
   * therefore the first absent view in this list.
   */
  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvReceiv;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvCollage;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponCenter;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFootprint;

  /**
   * The only field typed as SDAdaptiveTextView. The layout must declare that class at tv_address
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SDAdaptiveTextView tvAddress;

  @NonNull
  public final TextView tvShopJoin;

  @NonNull
  public final TextView tvSnapUp;

  @NonNull
  public final TextView tvNewCommodity;

  /**
   * Parameter order must stay aligned with the argument order in bind's final constructor call.
   * Most parameters share the type TextView, so a swap would still compile.
   */
  private FragmentMallMineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderAll, @NonNull TextView tvNoPay, @NonNull TextView tvDeliver, @NonNull TextView tvReceiv, @NonNull TextView tvEvaluate, @NonNull TextView tvRefund, @NonNull TextView tvCollage, @NonNull TextView tvCoupon, @NonNull TextView tvCouponCenter, @NonNull TextView tvCollection, @NonNull TextView tvFootprint, @NonNull SDAdaptiveTextView tvAddress, @NonNull TextView tvShopJoin, @NonNull TextView tvSnapUp, @NonNull TextView tvNewCommodity) {
    this.rootView = rootView;
    this.tvOrderAll = tvOrderAll;
    this.tvNoPay = tvNoPay;
    this.tvDeliver = tvDeliver;
    this.tvReceiv = tvReceiv;
    this.tvEvaluate = tvEvaluate;
    this.tvRefund = tvRefund;
    this.tvCollage = tvCollage;
    this.tvCoupon = tvCoupon;
    this.tvCouponCenter = tvCouponCenter;
    this.tvCollection = tvCollection;
    this.tvFootprint = tvFootprint;
    this.tvAddress = tvAddress;
    this.tvShopJoin = tvShopJoin;
    this.tvSnapUp = tvSnapUp;
    this.tvNewCommodity = tvNewCommodity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added to parent, so parent must be non-null in
   * that case.
   */
  @NonNull
  public static FragmentMallMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMineBinding bind(@NonNull View rootView) {
    // Tracks the id under check. For example, if tv_coupon_center is the only missing view, the
    // eight lookups before it pass and id is R.id.tv_coupon_center at the break.
    int id;
    missingId: {
      id = R.id.tv_order_all;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_no_pay;
      TextView tvNoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPay == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      // The id is spelled tv_receiv, matching the field tvReceiv, and both must keep this exact
      // spelling.
      id = R.id.tv_receiv;
      TextView tvReceiv = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiv == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_collage;
      TextView tvCollage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollage == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_center;
      TextView tvCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCenter == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_footprint;
      TextView tvFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootprint == null) {
        break missingId;
      }

      // A view of another class found at this id fails with ClassCastException, not with the
      // missing-id exception below.
      id = R.id.tv_address;
      SDAdaptiveTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_join;
      TextView tvShopJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvShopJoin == null) {
        break missingId;
      }

      id = R.id.tv_snap_up;
      TextView tvSnapUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapUp == null) {
        break missingId;
      }

      id = R.id.tv_new_commodity;
      TextView tvNewCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCommodity == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed.
      return new FragmentMallMineBinding((LinearLayout) rootView, tvOrderAll, tvNoPay, tvDeliver, tvReceiv, tvEvaluate, tvRefund, tvCollage, tvCoupon, tvCouponCenter, tvCollection, tvFootprint, tvAddress, tvShopJoin, tvSnapUp, tvNewCommodity);
    }
    // id is the last one assigned before the break. getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
