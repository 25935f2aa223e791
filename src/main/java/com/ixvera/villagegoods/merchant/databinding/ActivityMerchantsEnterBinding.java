/*
 * Wraps the view tree of the activity_merchants_enter layout in an object whose public final
 * fields point at twenty-four named child views, so screen code can use them without its own
 * lookups. Both inflate overloads hand the inflated root to bind. bind looks up each id in a fixed
 * order and only then calls the private constructor, so every instance holds a complete set of
 * non-null views. If any lookup fails, no binding is returned and bind throws with the missing
 * id's resource name. The object keeps no other state and does nothing after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RedStarTextView;
import com.ixvera.villagegoods.merchant.R;

public final class ActivityMerchantsEnterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout only after all
   * lookups pass, so a layout with another root type fails with ClassCastException at that call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views of the tree it was bound to, even if that tree is later detached or replaced.
   */
  @NonNull
  public final EditText edCompanyCode;

  @NonNull
  public final EditText edCompanyDetailAddress;

  @NonNull
  public final EditText edCompanyFw;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final EditText edEnterContractIdc;

  @NonNull
  public final EditText edEnterContractName;

  @NonNull
  public final EditText edEnterContractPhone;

  @NonNull
  public final ImageView ivCompanyYyzz;

  @NonNull
  public final ImageView ivPersonalIdcBack;

  @NonNull
  public final ImageView ivPersonalIdcFace;

  @NonNull
  public final LinearLayout llCerCompany;

  @NonNull
  public final LinearLayout llCompanyLoc;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCompanyLoc;

  /**
   * findChildViewById returns whatever type is asked for, with the cast made at the assignment in
   * bind. The views under these five ids must therefore really be RedStarTextView instances, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RedStarTextView tvContactIdbText;

  @NonNull
  public final RedStarTextView tvContactIdfText;

  @NonNull
  public final RedStarTextView tvContactIdnText;

  @NonNull
  public final RedStarTextView tvContactPhoneText;

  @NonNull
  public final RedStarTextView tvContactText;

  @NonNull
  public final TextView tvEnterCompany;

  @NonNull
  public final TextView tvEnterPersonal;

  @NonNull
  public final TextView tvEnterTypeName;

  @NonNull
  public final TextView tvNext;

  /**
   * Declared as plain View, so any view class under this id binds without a cast error, and
   * callers get only View methods.
   */
  @NonNull
  public final View vPersonalLine;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been null-checked. Parameter order must match the single call in bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityMerchantsEnterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCompanyCode, @NonNull EditText edCompanyDetailAddress,
      @NonNull EditText edCompanyFw, @NonNull EditText edCompanyName,
      @NonNull EditText edEnterContractIdc, @NonNull EditText edEnterContractName,
      @NonNull EditText edEnterContractPhone, @NonNull ImageView ivCompanyYyzz,
      @NonNull ImageView ivPersonalIdcBack, @NonNull ImageView ivPersonalIdcFace,
      @NonNull LinearLayout llCerCompany, @NonNull LinearLayout llCompanyLoc,
      @NonNull TextView tvBack, @NonNull TextView tvCompanyLoc,
      @NonNull RedStarTextView tvContactIdbText, @NonNull RedStarTextView tvContactIdfText,
      @NonNull RedStarTextView tvContactIdnText, @NonNull RedStarTextView tvContactPhoneText,
      @NonNull RedStarTextView tvContactText, @NonNull TextView tvEnterCompany,
      @NonNull TextView tvEnterPersonal, @NonNull TextView tvEnterTypeName, @NonNull TextView tvNext,
      @NonNull View vPersonalLine) {
    this.rootView = rootView;
    this.edCompanyCode = edCompanyCode;
    this.edCompanyDetailAddress = edCompanyDetailAddress;
    this.edCompanyFw = edCompanyFw;
    this.edCompanyName = edCompanyName;
    this.edEnterContractIdc = edEnterContractIdc;
    this.edEnterContractName = edEnterContractName;
    this.edEnterContractPhone = edEnterContractPhone;
    this.ivCompanyYyzz = ivCompanyYyzz;
    this.ivPersonalIdcBack = ivPersonalIdcBack;
    this.ivPersonalIdcFace = ivPersonalIdcFace;
    this.llCerCompany = llCerCompany;
    this.llCompanyLoc = llCompanyLoc;
    this.tvBack = tvBack;
    this.tvCompanyLoc = tvCompanyLoc;
    this.tvContactIdbText = tvContactIdbText;
    this.tvContactIdfText = tvContactIdfText;
    this.tvContactIdnText = tvContactIdnText;
    this.tvContactPhoneText = tvContactPhoneText;
    this.tvContactText = tvContactText;
    this.tvEnterCompany = tvEnterCompany;
    this.tvEnterPersonal = tvEnterPersonal;
    this.tvEnterTypeName = tvEnterTypeName;
    this.tvNext = tvNext;
    this.vPersonalLine = vPersonalLine;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, so callers can use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to build LayoutParams from. Use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityMerchantsEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies LayoutParams and the
    // returned view is the layout's own root, not the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_merchants_enter, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsEnterBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is then reported.
    int id;
    // Success returns from inside the block, so the two lines after it run only after a break.
    missingId: {
      // Lookups run in field order, and when several views are missing only the first is reported.
      // For example, with both ed_company_code and tv_next absent, the message names
      // ed_company_code.
      id = R.id.ed_company_code;
      // Returns null when no view under rootView carries this id, which triggers the break below.
      EditText edCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyCode == null) {
        break missingId;
      }

      id = R.id.ed_company_detail_address;
      EditText edCompanyDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyDetailAddress == null) {
        break missingId;
      }

      id = R.id.ed_company_fw;
      EditText edCompanyFw = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyFw == null) {
        break missingId;
      }

      id = R.id.ed_company_name;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_enter_contract_idc;
      EditText edEnterContractIdc = ViewBindings.findChildViewById(rootView, id);
      if (edEnterContractIdc == null) {
        break missingId;
      }

      id = R.id.ed_enter_contract_name;
      EditText edEnterContractName = ViewBindings.findChildViewById(rootView, id);
      if (edEnterContractName == null) {
        break missingId;
      }

      id = R.id.ed_enter_contract_phone;
      EditText edEnterContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (edEnterContractPhone == null) {
        break missingId;
      }

      id = R.id.iv_company_yyzz;
      ImageView ivCompanyYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyYyzz == null) {
        break missingId;
      }

      id = R.id.iv_personal_idc_back;
      ImageView ivPersonalIdcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIdcBack == null) {
        break missingId;
      }

      id = R.id.iv_personal_idc_face;
      ImageView ivPersonalIdcFace = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIdcFace == null) {
        break missingId;
      }

      id = R.id.ll_cer_company;
      LinearLayout llCerCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCerCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_loc;
      LinearLayout llCompanyLoc = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyLoc == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_company_loc;
      TextView tvCompanyLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLoc == null) {
        break missingId;
      }

      id = R.id.tv_contact_idb_text;
      RedStarTextView tvContactIdbText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIdbText == null) {
        break missingId;
      }

      id = R.id.tv_contact_idf_text;
      RedStarTextView tvContactIdfText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIdfText == null) {
        break missingId;
      }

      id = R.id.tv_contact_idn_text;
      RedStarTextView tvContactIdnText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIdnText == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_text;
      RedStarTextView tvContactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_contact_text;
      RedStarTextView tvContactText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactText == null) {
        break missingId;
      }

      id = R.id.tv_enter_company;
      TextView tvEnterCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCompany == null) {
        break missingId;
      }

      id = R.id.tv_enter_personal;
      TextView tvEnterPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPersonal == null) {
        break missingId;
      }

      id = R.id.tv_enter_type_name;
      TextView tvEnterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTypeName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_personal_line;
      View vPersonalLine = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalLine == null) {
        break missingId;
      }

      // All twenty-four lookups have passed by this point, so a wrong root type shows up here as a
      // cast failure rather than as a missing id.
      return new ActivityMerchantsEnterBinding((LinearLayout) rootView, edCompanyCode,
          edCompanyDetailAddress, edCompanyFw, edCompanyName, edEnterContractIdc, edEnterContractName,
          edEnterContractPhone, ivCompanyYyzz, ivPersonalIdcBack, ivPersonalIdcFace, llCerCompany,
          llCompanyLoc, tvBack, tvCompanyLoc, tvContactIdbText, tvContactIdfText, tvContactIdnText,
          tvContactPhoneText, tvContactText, tvEnterCompany, tvEnterPersonal, tvEnterTypeName,
          tvNext, vPersonalLine);
    }
    // The name is looked up only on this failure path. getResourceName gives the
    // package:type/entry form, so a missing tv_next yields a name ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id ends in this same exception type, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
