/*
 * Binds the activity_order_details layout to typed view references. Both inflate methods build the
 * view tree and end in bind, so every instance passes through the same checks. bind looks up each
 * required child by resource id, then hands the results to the private constructor, which stores
 * them in public final fields. It either returns a binding whose fields are all non-null or throws
 * a NullPointerException naming the first id it could not find. Callers then reach views through
 * the fields and the top of the tree through getRoot, which must be a LinearLayout.
 */
package com.ixvera.villagegoods.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.SDAdaptiveTextView;
import com.ixvera.villagegoods.order.R;

/**
 * Holds the references for one view tree and keeps no other state, so each new tree needs its own
 * call to inflate or bind.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout
   * before storing it here, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set exactly once by the constructor, from a view bind
   * found under the root, so none is null on a constructed instance.
   */
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llBtView;

  @NonNull
  public final LinearLayout llBusinessMessage;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCollage;

  @NonNull
  public final LinearLayout llOrderAddress;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llShopCoupon;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final TextView rightTitle;

  /**
   * rlBack and rlStatusBar are RelativeLayouts, while rlList just below is a RecyclerView, so go
   * by the declared type rather than the prefix when using these fields.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final RecyclerView rvCollage;

  /**
   * Declared as SDAdaptiveTextView, so the view at tv_address must be that class or a subclass; a
   * plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SDAdaptiveTextView tvAddress;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvBusinessMessage;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCollageInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvOrderDel;

  @NonNull
  public final TextView tvOrderEvaluation;

  @NonNull
  public final TextView tvOrderInvoicing;

  @NonNull
  public final TextView tvOrderLogistics;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderRemind;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneySy;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShopCoupon;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget carrying the v_view id satisfies its lookup.
   */
  @NonNull
  public final View vView;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order matches the field order and the argument list at the end of bind, so adding a
   * view means changing all three together.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
      @NonNull ConstraintLayout clOrderStatus, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivTypeIcon, @NonNull LinearLayout llBtView,
      @NonNull LinearLayout llBusinessMessage, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCollage, @NonNull LinearLayout llOrderAddress,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPaymentAmount, @NonNull LinearLayout llShopCoupon,
      @NonNull LinearLayout llView2, @NonNull LinearLayout llytTitle, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rlList,
      @NonNull RelativeLayout rlStatusBar, @NonNull RecyclerView rvCollage,
      @NonNull SDAdaptiveTextView tvAddress, @NonNull TextView tvApplyRefund,
      @NonNull TextView tvBusinessMessage, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelTime, @NonNull TextView tvCollageInfo, @NonNull TextView tvCopy,
      @NonNull TextView tvCount, @NonNull TextView tvFreight, @NonNull TextView tvInvite,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderConfirm, @NonNull TextView tvOrderDel,
      @NonNull TextView tvOrderEvaluation, @NonNull TextView tvOrderInvoicing,
      @NonNull TextView tvOrderLogistics, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderRemind, @NonNull TextView tvOrderType,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneySy, @NonNull TextView tvPayMoneyTitle,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPhone, @NonNull TextView tvRemarks, @NonNull TextView tvRetry,
      @NonNull TextView tvSex, @NonNull TextView tvShopCoupon, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvType,
      @NonNull View vView) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.clOrderStatus = clOrderStatus;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.ivTypeIcon = ivTypeIcon;
    this.llBtView = llBtView;
    this.llBusinessMessage = llBusinessMessage;
    this.llCancel = llCancel;
    this.llCollage = llCollage;
    this.llOrderAddress = llOrderAddress;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llPaymentAmount = llPaymentAmount;
    this.llShopCoupon = llShopCoupon;
    this.llView2 = llView2;
    this.llytTitle = llytTitle;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlList = rlList;
    this.rlStatusBar = rlStatusBar;
    this.rvCollage = rvCollage;
    this.tvAddress = tvAddress;
    this.tvApplyRefund = tvApplyRefund;
    this.tvBusinessMessage = tvBusinessMessage;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTime = tvCancelTime;
    this.tvCollageInfo = tvCollageInfo;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvInvite = tvInvite;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderDel = tvOrderDel;
    this.tvOrderEvaluation = tvOrderEvaluation;
    this.tvOrderInvoicing = tvOrderInvoicing;
    this.tvOrderLogistics = tvOrderLogistics;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderRemind = tvOrderRemind;
    this.tvOrderType = tvOrderType;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneySy = tvPayMoneySy;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPhone = tvPhone;
    this.tvRemarks = tvRemarks;
    this.tvRetry = tvRetry;
    this.tvSex = tvSex;
    this.tvShopCoupon = tvShopCoupon;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.vView = vView;
  }

  /**
   * Narrows the interface's View return type to LinearLayout and hands back the same view given to
   * bind, never any parent that inflate may have added it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's XML layout parameters are therefore
    // not resolved against any container, and the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given. The parent still supplies layout
    // parameters for the root, but LayoutInflater then returns the inflated root itself instead of
    // the parent, which is the view bind must cast to LinearLayout and search.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching is done by hand here, and addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails, the new tree is already attached to parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Looks up the views in alphabetical order of their field names, each through
   * ViewBindings.findChildViewById. At the first null result, break leaves the labeled block,
   * skipping the constructor and falling through to the exception code, so reaching the return
   * means every lookup succeeded. Each lookup's type comes from its local variable, so a view of
   * the wrong class at a matching id fails with ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Because the lookups run in this fixed order, only the earliest absent id is reported. For
    // example, if both tv_phone and tv_sex are absent, the message names tv_phone, because its
    // block breaks out before tv_sex is tried.
    missingId: {
      // findChildViewById searches the root's children and their descendants but never matches the
      // root itself. If the root is not a ViewGroup, every lookup returns null, so this first id,
      // center_title, is the one reported.
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.cl_orderStatus;
      // When several views share an id, the search returns the match under the earliest child of
      // the root, and the other copies are never bound.
      ConstraintLayout clOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (clOrderStatus == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_bt_view;
      LinearLayout llBtView = ViewBindings.findChildViewById(rootView, id);
      if (llBtView == null) {
        break missingId;
      }

      id = R.id.ll_business_message;
      LinearLayout llBusinessMessage = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessMessage == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_collage;
      LinearLayout llCollage = ViewBindings.findChildViewById(rootView, id);
      if (llCollage == null) {
        break missingId;
      }

      id = R.id.ll_order_address;
      LinearLayout llOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAddress == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_payment_amount;
      LinearLayout llPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ll_shopCoupon;
      LinearLayout llShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llShopCoupon == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.llyt_title;
      LinearLayout llytTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytTitle == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_status_bar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_collage;
      RecyclerView rvCollage = ViewBindings.findChildViewById(rootView, id);
      if (rvCollage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      SDAdaptiveTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_business_message;
      TextView tvBusinessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessMessage == null) {
        break missingId;
      }

      id = R.id.tv_cancelReason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_collageInfo;
      TextView tvCollageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_confirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_del;
      TextView tvOrderDel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDel == null) {
        break missingId;
      }

      id = R.id.tv_order_evaluation;
      TextView tvOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_order_invoicing;
      TextView tvOrderInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoicing == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics;
      TextView tvOrderLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_remind;
      TextView tvOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemind == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_moneySy;
      TextView tvPayMoneySy = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneySy == null) {
        break missingId;
      }

      id = R.id.tv_pay_moneyTitle;
      TextView tvPayMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shopCoupon;
      TextView tvShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCoupon == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup, so an absent v_view is reported only if every earlier id was
      // found.
      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast is the only check made on the
      // root itself, and it throws ClassCastException rather than the NullPointerException below.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, centerTitle, clOrderStatus,
          imgBack, ivRight, ivTypeIcon, llBtView, llBusinessMessage, llCancel, llCollage,
          llOrderAddress, llPayTime, llPayType, llPaymentAmount, llShopCoupon, llView2, llytTitle,
          rightTitle, rlBack, rlList, rlStatusBar, rvCollage, tvAddress, tvApplyRefund,
          tvBusinessMessage, tvCancelReason, tvCancelTime, tvCollageInfo, tvCopy, tvCount,
          tvFreight, tvInvite, tvMoney, tvName, tvOrderCancel, tvOrderConfirm, tvOrderDel,
          tvOrderEvaluation, tvOrderInvoicing, tvOrderLogistics, tvOrderNumber, tvOrderPay,
          tvOrderRemind, tvOrderType, tvPayMoney, tvPayMoneySy, tvPayMoneyTitle, tvPayTime,
          tvPayType, tvPaymentAmount, tvPhone, tvRemarks, tvRetry, tvSex, tvShopCoupon, tvShopName,
          tvTime, tvTips, tvType, vView);
    }
    // id still holds the value from the lookup that broke out, so this turns the first absent
    // view's id into its full resource name in package:type/entry form; for an absent v_view the
    // name ends in id/v_view. An id the resources cannot name throws Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is detached or cleaned up before throwing, so a root that inflate already added to a
    // parent stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
