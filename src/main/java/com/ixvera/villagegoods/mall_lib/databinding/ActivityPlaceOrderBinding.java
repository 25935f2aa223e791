/*
 * Gives typed access to the views of the place-order layout. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up every required child by id in a fixed order and
 * passes them to the private constructor. The result holds each view in a final public field, with
 * the root behind getRoot. A missing child stops bind with a NullPointerException naming the first
 * absent id, so no instance exists with a null field.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.activity_place_order with a LinearLayout root. */
public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast; vExpress,
   * vSelfLifting and viewDeliveryMethod are the same.
   */
  @NonNull
  public final View dtvAddLocation;

  /**
   * The only EditText in the binding, typed so its text can be read or set directly.
   */
  @NonNull
  public final EditText etReservePhone;

  @NonNull
  public final TextView ivLocationTag;

  /**
   * Containers are kept as LinearLayout and RelativeLayout fields, so layout-specific methods need
   * no cast.
   */
  @NonNull
  public final LinearLayout llDeliveryMethod;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSelfLifting;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlExpress;

  @NonNull
  public final RelativeLayout rlPlatformCoupon;

  @NonNull
  public final RelativeLayout rlSelfLifting;

  /**
   * The list container on this screen; the caller must set an adapter and layout manager before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAgreeAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatformCoupon;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelfLifting;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View vExpress;

  @NonNull
  public final View vSelfLifting;

  @NonNull
  public final View viewDeliveryMethod;

  /**
   * Private, so bind is the only way in, which guarantees every argument was found non-null.
   */
  private ActivityPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull View dtvAddLocation, @NonNull EditText etReservePhone, @NonNull TextView ivLocationTag, @NonNull LinearLayout llDeliveryMethod, @NonNull LinearLayout llLocation, @NonNull LinearLayout llSelfLifting, @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlExpress, @NonNull RelativeLayout rlPlatformCoupon, @NonNull RelativeLayout rlSelfLifting, @NonNull RecyclerView rvContent, @NonNull TextView tvAgreeAgreement, @NonNull TextView tvAgreement, @NonNull TextView tvBuy, @NonNull TextView tvExpress, @NonNull TextView tvLocation, @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPlatformCoupon, @NonNull TextView tvPriceAll, @NonNull TextView tvSelectCoupon, @NonNull TextView tvSelfLifting, @NonNull TextView tvSex, @NonNull TextView tvShopName, @NonNull View vExpress, @NonNull View vSelfLifting, @NonNull View viewDeliveryMethod) {
    this.rootView = rootView;
    this.dtvAddLocation = dtvAddLocation;
    this.etReservePhone = etReservePhone;
    this.ivLocationTag = ivLocationTag;
    this.llDeliveryMethod = llDeliveryMethod;
    this.llLocation = llLocation;
    this.llSelfLifting = llSelfLifting;
    this.rlAddress = rlAddress;
    this.rlExpress = rlExpress;
    this.rlPlatformCoupon = rlPlatformCoupon;
    this.rlSelfLifting = rlSelfLifting;
    this.rvContent = rvContent;
    this.tvAgreeAgreement = tvAgreeAgreement;
    this.tvAgreement = tvAgreement;
    this.tvBuy = tvBuy;
    this.tvExpress = tvExpress;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvPriceAll = tvPriceAll;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelfLifting = tvSelfLifting;
    this.tvSex = tvSex;
    this.tvShopName = tvShopName;
    this.vExpress = vExpress;
    this.vSelfLifting = vSelfLifting;
    this.viewDeliveryMethod = viewDeliveryMethod;
  }

  /**
   * Narrows the View return of ViewBinding to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams for the root. The root's
   * layout_ attributes are dropped, and it gets default params when it is later added to a
   * container.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams from parent,
    // while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached, if asked, before bind runs, so a bind failure leaves it already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last tried id after a break.
    int id;
    // Each lookup assigns id first. A null result breaks out of this block with id pointing at the
    // view that was not found, and only a full pass reaches the return.
    missingId: {
      id = R.id.dtv_add_location;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view with this id but another class throws ClassCastException rather than breaking out.
      View dtvAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (dtvAddLocation == null) {
        break missingId;
      }

      id = R.id.et_reserve_phone;
      // Lookups run in the listed order and stop at the first absence. For example, if
      // et_reserve_phone and tv_buy were both absent, only et_reserve_phone is reported.
      EditText etReservePhone = ViewBindings.findChildViewById(rootView, id);
      if (etReservePhone == null) {
        break missingId;
      }

      id = R.id.iv_location_tag;
      TextView ivLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationTag == null) {
        break missingId;
      }

      id = R.id.ll_delivery_method;
      LinearLayout llDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_self_lifting;
      LinearLayout llSelfLifting = ViewBindings.findChildViewById(rootView, id);
      if (llSelfLifting == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_express;
      RelativeLayout rlExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlExpress == null) {
        break missingId;
      }

      id = R.id.rl_platformCoupon;
      RelativeLayout rlPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.rl_selfLifting;
      RelativeLayout rlSelfLifting = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfLifting == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_agreeAgreement;
      TextView tvAgreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_platform_coupon;
      TextView tvPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_selectCoupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_self_lifting;
      TextView tvSelfLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfLifting == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v_express;
      View vExpress = ViewBindings.findChildViewById(rootView, id);
      if (vExpress == null) {
        break missingId;
      }

      id = R.id.v_self_lifting;
      View vSelfLifting = ViewBindings.findChildViewById(rootView, id);
      if (vSelfLifting == null) {
        break missingId;
      }

      id = R.id.view_delivery_method;
      View viewDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryMethod == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root of the layout is not a
      // LinearLayout.
      return new ActivityPlaceOrderBinding((LinearLayout) rootView, dtvAddLocation, etReservePhone, ivLocationTag, llDeliveryMethod, llLocation, llSelfLifting, rlAddress, rlExpress, rlPlatformCoupon, rlSelfLifting, rvContent, tvAgreeAgreement, tvAgreement, tvBuy, tvExpress, tvLocation, tvMobile, tvName, tvPlatformCoupon, tvPriceAll, tvSelectCoupon, tvSelfLifting, tvSex, tvShopName, vExpress, vSelfLifting, viewDeliveryMethod);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of the NonNull-annotated bind never receive
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
