/*
 * Holds direct references to the views of the store info layout, looked up once so callers need no
 * repeated id searches. Callers get an instance from either inflate method, which inflates
 * R.layout.activity_store_info and passes the root to bind, or by calling bind on a tree already
 * inflated from that layout. bind looks up the 23 required child views in a fixed order and either
 * builds the binding or throws, so a returned binding never holds a null view. Apart from these
 * final view references the instance keeps no state, and getRoot hands back the LinearLayout at
 * the top of the tree.
 */
package com.ixvera.villagegoods.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.merchant.R;

public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, typed LinearLayout because bind casts the given root to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edStoreAddressDetail;

  /**
   * Declared as TextView although edStoreName, edStorePhone and edStoreProfile are EditText, so
   * only TextView methods are reachable through it without a cast; edStoreFwf and edStoreTotal are
   * typed the same way.
   */
  @NonNull
  public final TextView edStoreBzj;

  @NonNull
  public final TextView edStoreFwf;

  @NonNull
  public final EditText edStoreName;

  @NonNull
  public final EditText edStorePhone;

  @NonNull
  public final EditText edStoreProfile;

  @NonNull
  public final TextView edStoreTotal;

  @NonNull
  public final ImageView ivStoreBg;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llIndustryType;

  @NonNull
  public final LinearLayout llManageType;

  @NonNull
  public final LinearLayout llStoreTime;

  /**
   * Only the reference is kept: the binding attaches no adapter or layout manager, leaving both to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvStoreWorkDay;

  @NonNull
  public final TextView tvIndustryType;

  @NonNull
  public final TextView tvInfoBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStoreEnterTime;

  @NonNull
  public final TextView tvStoreLoc;

  @NonNull
  public final TextView tvStoreNotSelf;

  @NonNull
  public final TextView tvStoreSelf;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Typed as plain View, so the layout may use any view class for this id; bind only checks that
   * the id is present.
   */
  @NonNull
  public final View vCerPersonalIdc;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor itself only stores them.
   */
  private ActivityStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edStoreAddressDetail, @NonNull TextView edStoreBzj,
      @NonNull TextView edStoreFwf, @NonNull EditText edStoreName, @NonNull EditText edStorePhone,
      @NonNull EditText edStoreProfile, @NonNull TextView edStoreTotal, @NonNull ImageView ivStoreBg,
      @NonNull ImageView ivStoreLogo, @NonNull LinearLayout llIndustryType,
      @NonNull LinearLayout llManageType, @NonNull LinearLayout llStoreTime,
      @NonNull RecyclerView rvStoreWorkDay, @NonNull TextView tvIndustryType,
      @NonNull TextView tvInfoBack, @NonNull TextView tvNext, @NonNull TextView tvStoreEnterTime,
      @NonNull TextView tvStoreLoc, @NonNull TextView tvStoreNotSelf, @NonNull TextView tvStoreSelf,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull View vCerPersonalIdc) {
    this.rootView = rootView;
    this.edStoreAddressDetail = edStoreAddressDetail;
    this.edStoreBzj = edStoreBzj;
    this.edStoreFwf = edStoreFwf;
    this.edStoreName = edStoreName;
    this.edStorePhone = edStorePhone;
    this.edStoreProfile = edStoreProfile;
    this.edStoreTotal = edStoreTotal;
    this.ivStoreBg = ivStoreBg;
    this.ivStoreLogo = ivStoreLogo;
    this.llIndustryType = llIndustryType;
    this.llManageType = llManageType;
    this.llStoreTime = llStoreTime;
    this.rvStoreWorkDay = rvStoreWorkDay;
    this.tvIndustryType = tvIndustryType;
    this.tvInfoBack = tvInfoBack;
    this.tvNext = tvNext;
    this.tvStoreEnterTime = tvStoreEnterTime;
    this.tvStoreLoc = tvStoreLoc;
    this.tvStoreNotSelf = tvStoreNotSelf;
    this.tvStoreSelf = tvStoreSelf;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vCerPersonalIdc = vCerPersonalIdc;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
    // parent, while parent, if given, still supplies layout params; attaching by hand afterwards
    // keeps bind receiving the LinearLayout it casts.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from activity_store_info; each id is looked up beneath rootView
   * with ViewBindings.findChildViewById, in the order the fields are declared.
   */
  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ed_store_address_detail is found but ed_store_bzj is not, the break happens with
    // id still set to R.id.ed_store_bzj, so the code after the block reports that name and no
    // later id is looked up.
    missingId: {
      id = R.id.ed_store_address_detail;
      EditText edStoreAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (edStoreAddressDetail == null) {
        break missingId;
      }

      id = R.id.ed_store_bzj;
      TextView edStoreBzj = ViewBindings.findChildViewById(rootView, id);
      if (edStoreBzj == null) {
        break missingId;
      }

      id = R.id.ed_store_fwf;
      TextView edStoreFwf = ViewBindings.findChildViewById(rootView, id);
      if (edStoreFwf == null) {
        break missingId;
      }

      id = R.id.ed_store_name;
      EditText edStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edStoreName == null) {
        break missingId;
      }

      id = R.id.ed_store_phone;
      EditText edStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (edStorePhone == null) {
        break missingId;
      }

      id = R.id.ed_store_profile;
      EditText edStoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (edStoreProfile == null) {
        break missingId;
      }

      id = R.id.ed_store_total;
      TextView edStoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (edStoreTotal == null) {
        break missingId;
      }

      id = R.id.iv_store_bg;
      ImageView ivStoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreBg == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_industry_type;
      LinearLayout llIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryType == null) {
        break missingId;
      }

      id = R.id.ll_manage_type;
      LinearLayout llManageType = ViewBindings.findChildViewById(rootView, id);
      if (llManageType == null) {
        break missingId;
      }

      id = R.id.ll_store_time;
      LinearLayout llStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (llStoreTime == null) {
        break missingId;
      }

      id = R.id.rv_store_work_day;
      RecyclerView rvStoreWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_industry_type;
      TextView tvIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryType == null) {
        break missingId;
      }

      id = R.id.tv_info_back;
      TextView tvInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_store_enter_time;
      TextView tvStoreEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_store_loc;
      TextView tvStoreLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLoc == null) {
        break missingId;
      }

      id = R.id.tv_store_not_self;
      TextView tvStoreNotSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNotSelf == null) {
        break missingId;
      }

      id = R.id.tv_store_self;
      TextView tvStoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelf == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.v_cer_personal_idc;
      View vCerPersonalIdc = ViewBindings.findChildViewById(rootView, id);
      if (vCerPersonalIdc == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, for example when bind is given a view from another layout.
      return new ActivityStoreInfoBinding((LinearLayout) rootView, edStoreAddressDetail, edStoreBzj,
          edStoreFwf, edStoreName, edStorePhone, edStoreProfile, edStoreTotal, ivStoreBg,
          ivStoreLogo, llIndustryType, llManageType, llStoreTime, rvStoreWorkDay, tvIndustryType,
          tvInfoBack, tvNext, tvStoreEnterTime, tvStoreLoc, tvStoreNotSelf, tvStoreSelf, tvTimeEnd,
          tvTimeStart, vCerPersonalIdc);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
