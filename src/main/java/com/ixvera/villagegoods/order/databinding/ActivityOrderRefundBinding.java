/*
 * Wraps the activity_order_refund layout in an object with forty-six typed references to its child
 * views, plus the LinearLayout root. The children are image views, several LinearLayout sections,
 * a RecyclerView and many text views. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing tree to bind. Both routes end in bind, which resolves every
 * id in a fixed order and builds the binding only when all of them are found. A single missing id
 * stops the whole bind with an exception naming that id, so a partly filled binding is never
 * returned. The binding only holds references; setting texts, images or list contents is up to its
 * users.
 */
package com.ixvera.villagegoods.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.order.R;

/** Binding for R.layout.activity_order_refund with a LinearLayout root. */
public final class ActivityOrderRefundBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadiusImageView rather than a plain ImageView; bind fails with ClassCastException if the
   * iv_image element in the layout is of another class.
   */
  @NonNull
  public final RadiusImageView ivImage;

  /**
   * The four status images and the four step images after them are eight separate required views;
   * removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivRefundStatusOne;

  @NonNull
  public final ImageView ivRefundStatusTwo;

  @NonNull
  public final ImageView ivRefundStatusThree;

  @NonNull
  public final ImageView ivRefundStatusFour;

  @NonNull
  public final ImageView ivRefundStepOne;

  @NonNull
  public final ImageView ivRefundStepTwo;

  @NonNull
  public final ImageView ivRefundStepThree;

  @NonNull
  public final ImageView ivRefundStepFour;

  /**
   * llComplete and the other section fields are typed as LinearLayout, so changing any of them to
   * another container type in the layout breaks the assignment in bind.
   */
  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llRefundAddress;

  @NonNull
  public final LinearLayout llRefundGoods;

  @NonNull
  public final LinearLayout llRefundLogistics;

  @NonNull
  public final LinearLayout llRefundTop;

  /**
   * Looked up by id among rootView's descendants, so llRoot is a LinearLayout nested inside the
   * root and not the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Only found here; a RecyclerView shows nothing until its user sets a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * The three tc-prefixed fields are text views like the tv ones; the prefix comes from their ids
   * tc_complete_money, tc_complete_time and tc_complete_type.
   */
  @NonNull
  public final TextView tcCompleteMoney;

  @NonNull
  public final TextView tcCompleteTime;

  @NonNull
  public final TextView tcCompleteType;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundApplyTime;

  @NonNull
  public final TextView tvRefundCancel;

  @NonNull
  public final TextView tvRefundContact;

  @NonNull
  public final TextView tvRefundCopyAddress;

  @NonNull
  public final TextView tvRefundCopyOrderSn;

  @NonNull
  public final TextView tvRefundDel;

  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvRefundLogistics;

  @NonNull
  public final TextView tvRefundModify;

  @NonNull
  public final TextView tvRefundOrderSn;

  @NonNull
  public final TextView tvRefundPost;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundServiceType;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRefundUserAddress;

  @NonNull
  public final TextView tvRefundUserName;

  @NonNull
  public final TextView tvRefundUserPhone;

  @NonNull
  public final TextView tvSeeLogistics;

  /**
   * The field name comes from the id tv_shopName, which mixes underscore and camel case; renaming
   * the id in the layout renames this field and breaks its users.
   */
  @NonNull
  public final TextView tvShopName;

  /**
   * Named from the id tvTitle, which unlike most ids here has no underscore.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private constructor reached only from bind. Its forty-seven arguments are positional and
   * thirty of them are TextViews, so the call in bind must match this parameter order exactly;
   * otherwise fields point at the wrong views without any error.
   */
  private ActivityOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivImage, @NonNull ImageView ivRefundStatusOne, @NonNull ImageView ivRefundStatusTwo, @NonNull ImageView ivRefundStatusThree, @NonNull ImageView ivRefundStatusFour, @NonNull ImageView ivRefundStepOne, @NonNull ImageView ivRefundStepTwo, @NonNull ImageView ivRefundStepThree, @NonNull ImageView ivRefundStepFour, @NonNull LinearLayout llComplete, @NonNull LinearLayout llRefundAddress, @NonNull LinearLayout llRefundGoods, @NonNull LinearLayout llRefundLogistics, @NonNull LinearLayout llRefundTop, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvImg, @NonNull TextView tcCompleteMoney, @NonNull TextView tcCompleteTime, @NonNull TextView tcCompleteType, @NonNull TextView tvHandle, @NonNull TextView tvHeavy, @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvRefundApplyTime, @NonNull TextView tvRefundCancel, @NonNull TextView tvRefundContact, @NonNull TextView tvRefundCopyAddress, @NonNull TextView tvRefundCopyOrderSn, @NonNull TextView tvRefundDel, @NonNull TextView tvRefundExplain, @NonNull TextView tvRefundLogistics, @NonNull TextView tvRefundModify, @NonNull TextView tvRefundOrderSn, @NonNull TextView tvRefundPost, @NonNull TextView tvRefundReason, @NonNull TextView tvRefundServiceType, @NonNull TextView tvRefundType, @NonNull TextView tvRefundUserAddress, @NonNull TextView tvRefundUserName, @NonNull TextView tvRefundUserPhone, @NonNull TextView tvSeeLogistics, @NonNull TextView tvShopName, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRefundStatusOne = ivRefundStatusOne;
    this.ivRefundStatusTwo = ivRefundStatusTwo;
    this.ivRefundStatusThree = ivRefundStatusThree;
    this.ivRefundStatusFour = ivRefundStatusFour;
    this.ivRefundStepOne = ivRefundStepOne;
    this.ivRefundStepTwo = ivRefundStepTwo;
    this.ivRefundStepThree = ivRefundStepThree;
    this.ivRefundStepFour = ivRefundStepFour;
    this.llComplete = llComplete;
    this.llRefundAddress = llRefundAddress;
    this.llRefundGoods = llRefundGoods;
    this.llRefundLogistics = llRefundLogistics;
    this.llRefundTop = llRefundTop;
    this.llRoot = llRoot;
    this.rvImg = rvImg;
    this.tcCompleteMoney = tcCompleteMoney;
    this.tcCompleteTime = tcCompleteTime;
    this.tcCompleteType = tcCompleteType;
    this.tvHandle = tvHandle;
    this.tvHeavy = tvHeavy;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundCancel = tvRefundCancel;
    this.tvRefundContact = tvRefundContact;
    this.tvRefundCopyAddress = tvRefundCopyAddress;
    this.tvRefundCopyOrderSn = tvRefundCopyOrderSn;
    this.tvRefundDel = tvRefundDel;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRefundLogistics = tvRefundLogistics;
    this.tvRefundModify = tvRefundModify;
    this.tvRefundOrderSn = tvRefundOrderSn;
    this.tvRefundPost = tvRefundPost;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundServiceType = tvRefundServiceType;
    this.tvRefundType = tvRefundType;
    this.tvRefundUserAddress = tvRefundUserAddress;
    this.tvRefundUserName = tvRefundUserName;
    this.tvRefundUserPhone = tvRefundUserPhone;
    this.tvSeeLogistics = tvSeeLogistics;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so after inflate(inflater, parent,
    // true) this is the child added to parent, not parent itself.
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to place getRoot()
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater with attach false, so the root's layout_
    // attributes become layout params suited to that parent, while the inflater returns the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; true with a null parent throws NullPointerException on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRefundBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it holds the id that was not found.
    int id;
    // Lookups run in declaration order from iv_image to tv_type; the first null jumps past this
    // block, and the remaining views are not searched.
    missingId: {
      id = R.id.iv_image;
      // The generic lookup casts to the variable's type, so a view with this id but of the wrong
      // class throws ClassCastException here instead of giving null.
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_one;
      ImageView ivRefundStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusOne == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_two;
      ImageView ivRefundStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusTwo == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_three;
      ImageView ivRefundStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusThree == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_four;
      ImageView ivRefundStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusFour == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_one;
      ImageView ivRefundStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepOne == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_two;
      ImageView ivRefundStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_three;
      ImageView ivRefundStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepThree == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_four;
      ImageView ivRefundStepFour = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepFour == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_refund_address;
      LinearLayout llRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRefundAddress == null) {
        break missingId;
      }

      id = R.id.ll_refund_goods;
      LinearLayout llRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRefundGoods == null) {
        break missingId;
      }

      id = R.id.ll_refund_logistics;
      LinearLayout llRefundLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llRefundLogistics == null) {
        break missingId;
      }

      id = R.id.ll_refund_top;
      LinearLayout llRefundTop = ViewBindings.findChildViewById(rootView, id);
      if (llRefundTop == null) {
        break missingId;
      }

      // ll_root is searched like any other child, so the layout needs a LinearLayout with this id
      // below its root element.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Only the view's presence is checked; this code sets no adapter or layout manager on it.
      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tc_complete_money;
      TextView tcCompleteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteMoney == null) {
        break missingId;
      }

      id = R.id.tc_complete_time;
      TextView tcCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteTime == null) {
        break missingId;
      }

      id = R.id.tc_complete_type;
      TextView tcCompleteType = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteType == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The ids tv_reason and tv_price also appear in the post-sale layout, but this lookup
      // searches only under this rootView, so the shared names do not clash.
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply_time;
      TextView tvRefundApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundApplyTime == null) {
        break missingId;
      }

      // tv_refund_cancel, tv_refund_del, tv_refund_modify and tv_refund_post are all required, so
      // a layout variant that leaves out any of them cannot use this binding.
      id = R.id.tv_refund_cancel;
      TextView tvRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCancel == null) {
        break missingId;
      }

      id = R.id.tv_refund_contact;
      TextView tvRefundContact = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundContact == null) {
        break missingId;
      }

      id = R.id.tv_refund_copy_address;
      TextView tvRefundCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_copy_order_sn;
      TextView tvRefundCopyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCopyOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_del;
      TextView tvRefundDel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDel == null) {
        break missingId;
      }

      id = R.id.tv_refund_explain;
      TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tv_refund_logistics;
      TextView tvRefundLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLogistics == null) {
        break missingId;
      }

      id = R.id.tv_refund_modify;
      TextView tvRefundModify = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundModify == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_sn;
      TextView tvRefundOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_post;
      TextView tvRefundPost = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPost == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_service_type;
      TextView tvRefundServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundServiceType == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_refund_user_address;
      TextView tvRefundUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_user_name;
      TextView tvRefundUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUserName == null) {
        break missingId;
      }

      id = R.id.tv_refund_user_phone;
      TextView tvRefundUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_see_logistics;
      TextView tvSeeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeLogistics == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_shopName, and must match the layout exactly because
      // resource ids are case-sensitive.
      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the forty-six lookups; reaching the return below means every required view was
      // found.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root element of activity_order_refund to be a LinearLayout, and the
      // arguments must stay in the constructor's parameter order.
      return new ActivityOrderRefundBinding((LinearLayout) rootView, ivImage, ivRefundStatusOne, ivRefundStatusTwo, ivRefundStatusThree, ivRefundStatusFour, ivRefundStepOne, ivRefundStepTwo, ivRefundStepThree, ivRefundStepFour, llComplete, llRefundAddress, llRefundGoods, llRefundLogistics, llRefundTop, llRoot, rvImg, tcCompleteMoney, tcCompleteTime, tcCompleteType, tvHandle, tvHeavy, tvMoney, tvNum, tvPrice, tvReason, tvRefundApplyTime, tvRefundCancel, tvRefundContact, tvRefundCopyAddress, tvRefundCopyOrderSn, tvRefundDel, tvRefundExplain, tvRefundLogistics, tvRefundModify, tvRefundOrderSn, tvRefundPost, tvRefundReason, tvRefundServiceType, tvRefundType, tvRefundUserAddress, tvRefundUserName, tvRefundUserPhone, tvSeeLogistics, tvShopName, tvTitle, tvType);
    }
    // getResourceName turns the numeric id into a package:id/name string, so a missing tv_type
    // view gives a message ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
