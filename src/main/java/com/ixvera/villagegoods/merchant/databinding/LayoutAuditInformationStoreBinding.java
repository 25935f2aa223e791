/*
 * Binds the layout_audit_information_store layout, holding its two image views, two LinearLayouts
 * and eleven text views along with the LinearLayout root. inflate creates the tree from the layout
 * resource and passes it straight to bind. bind can also wrap a tree that was inflated elsewhere.
 * bind resolves the fifteen child ids in a fixed sequence, and the first one that is absent aborts
 * with an exception naming it. A returned binding therefore always has every field set.
 */
package com.ixvera.villagegoods.merchant.databinding;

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

import com.ixvera.villagegoods.merchant.R;

/**
 * Callers read the public final fields directly. The values are captured at bind time and are not
 * looked up again if the tree changes later.
 */
public final class LayoutAuditInformationStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInformationStoreBg;

  @NonNull
  public final ImageView ivInformationStoreLogo;

  /**
   * Resolved from R.id.ll_cer_personal_yyzz. Any view with that id must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout llCerPersonalYyzz;

  @NonNull
  public final LinearLayout llIndustryType;

  @NonNull
  public final TextView tvInformationStoreAddress;

  @NonNull
  public final TextView tvInformationStoreArea;

  @NonNull
  public final TextView tvInformationStoreIndustry;

  @NonNull
  public final TextView tvInformationStoreName;

  @NonNull
  public final TextView tvInformationStorePhone;

  @NonNull
  public final TextView tvInformationStoreProfile;

  @NonNull
  public final TextView tvInformationStoreTime;

  @NonNull
  public final TextView tvInformationStoreWorkday;

  @NonNull
  public final TextView tvPayPackage;

  @NonNull
  public final TextView tvStoreEnterTime;

  @NonNull
  public final TextView tvStoreType;

  private LayoutAuditInformationStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInformationStoreBg, @NonNull ImageView ivInformationStoreLogo,
      @NonNull LinearLayout llCerPersonalYyzz, @NonNull LinearLayout llIndustryType,
      @NonNull TextView tvInformationStoreAddress, @NonNull TextView tvInformationStoreArea,
      @NonNull TextView tvInformationStoreIndustry, @NonNull TextView tvInformationStoreName,
      @NonNull TextView tvInformationStorePhone, @NonNull TextView tvInformationStoreProfile,
      @NonNull TextView tvInformationStoreTime, @NonNull TextView tvInformationStoreWorkday,
      @NonNull TextView tvPayPackage, @NonNull TextView tvStoreEnterTime,
      @NonNull TextView tvStoreType) {
    this.rootView = rootView;
    this.ivInformationStoreBg = ivInformationStoreBg;
    this.ivInformationStoreLogo = ivInformationStoreLogo;
    this.llCerPersonalYyzz = llCerPersonalYyzz;
    this.llIndustryType = llIndustryType;
    this.tvInformationStoreAddress = tvInformationStoreAddress;
    this.tvInformationStoreArea = tvInformationStoreArea;
    this.tvInformationStoreIndustry = tvInformationStoreIndustry;
    this.tvInformationStoreName = tvInformationStoreName;
    this.tvInformationStorePhone = tvInformationStorePhone;
    this.tvInformationStoreProfile = tvInformationStoreProfile;
    this.tvInformationStoreTime = tvInformationStoreTime;
    this.tvInformationStoreWorkday = tvInformationStoreWorkday;
    this.tvPayPackage = tvPayPackage;
    this.tvStoreEnterTime = tvStoreEnterTime;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditInformationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the new root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditInformationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that this call always returns the layout's own
    // root, which bind expects. parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_audit_information_store, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditInformationStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's only normal exit is the return at its end. Every failed check breaks out to the
    // throw below with id still set to the id that failed.
    missingId: {
      id = R.id.iv_information_store_bg;
      ImageView ivInformationStoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationStoreBg == null) {
        break missingId;
      }

      id = R.id.iv_information_store_logo;
      ImageView ivInformationStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_cer_personal_yyzz;
      LinearLayout llCerPersonalYyzz = ViewBindings.findChildViewById(rootView, id);
      if (llCerPersonalYyzz == null) {
        break missingId;
      }

      // Worked case: if the first three lookups succeed and ll_industry_type returns null, the
      // break leaves id equal to R.id.ll_industry_type. The remaining eleven lookups are skipped.
      id = R.id.ll_industry_type;
      LinearLayout llIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryType == null) {
        break missingId;
      }

      id = R.id.tv_information_store_address;
      TextView tvInformationStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_information_store_area;
      TextView tvInformationStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreArea == null) {
        break missingId;
      }

      id = R.id.tv_information_store_industry;
      TextView tvInformationStoreIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreIndustry == null) {
        break missingId;
      }

      id = R.id.tv_information_store_name;
      TextView tvInformationStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreName == null) {
        break missingId;
      }

      id = R.id.tv_information_store_phone;
      TextView tvInformationStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStorePhone == null) {
        break missingId;
      }

      id = R.id.tv_information_store_profile;
      TextView tvInformationStoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreProfile == null) {
        break missingId;
      }

      id = R.id.tv_information_store_time;
      TextView tvInformationStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreTime == null) {
        break missingId;
      }

      id = R.id.tv_information_store_workday;
      TextView tvInformationStoreWorkday = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStoreWorkday == null) {
        break missingId;
      }

      id = R.id.tv_pay_package;
      TextView tvPayPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPackage == null) {
        break missingId;
      }

      id = R.id.tv_store_enter_time;
      TextView tvStoreEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root class
      // throws ClassCastException here, after all child lookups have passed.
      return new LayoutAuditInformationStoreBinding((LinearLayout) rootView, ivInformationStoreBg,
          ivInformationStoreLogo, llCerPersonalYyzz, llIndustryType, tvInformationStoreAddress,
          tvInformationStoreArea, tvInformationStoreIndustry, tvInformationStoreName,
          tvInformationStorePhone, tvInformationStoreProfile, tvInformationStoreTime,
          tvInformationStoreWorkday, tvPayPackage, tvStoreEnterTime, tvStoreType);
    }
    // Only runs after a break. The resource name of the missing id is appended to the message, so
    // the failure reads as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
