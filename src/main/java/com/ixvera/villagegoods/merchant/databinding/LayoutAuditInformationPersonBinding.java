/*
 * Binds the layout_audit_information_person layout: two image views, two LinearLayouts, ten text
 * views and two plain Views under a LinearLayout root, each held in a final field. The inflate
 * overloads inflate the layout and then call bind, so every path to a binding goes through bind's
 * checks. bind checks the sixteen ids one after another in a fixed order and stops at the first
 * one missing. Because of this, a binding only exists when all sixteen views were found. The
 * fields are set once in the constructor and never reassigned, so they keep pointing at the views
 * found at bind time.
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

public final class LayoutAuditInformationPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is filled only by bind's lookup. It is never null once the
   * binding exists.
   */
  @NonNull
  public final ImageView ivInformationIdcBack;

  @NonNull
  public final ImageView ivInformationIdcFront;

  @NonNull
  public final LinearLayout llAuditCompanyAddress;

  @NonNull
  public final LinearLayout llAuditCompanyName;

  @NonNull
  public final TextView tvInformationCompanyArea;

  @NonNull
  public final TextView tvInformationCompanyName;

  @NonNull
  public final TextView tvInformationContactIdn;

  @NonNull
  public final TextView tvInformationContactIdnText;

  @NonNull
  public final TextView tvInformationContactName;

  @NonNull
  public final TextView tvInformationContactNameText;

  @NonNull
  public final TextView tvInformationContactPhone;

  @NonNull
  public final TextView tvInformationContactPhoneText;

  @NonNull
  public final TextView tvInformationIdcBackText;

  @NonNull
  public final TextView tvInformationIdcFrontText;

  /**
   * Declared as plain View, so the lookup for v_company_address accepts a view of any class with
   * that id. The two LinearLayout fields, by contrast, need that exact type or a subclass.
   */
  @NonNull
  public final View vCompanyAddress;

  @NonNull
  public final View vCompanyName;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the lookups
   * there, and a swapped pair of same-typed views would not be caught by the compiler.
   */
  private LayoutAuditInformationPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInformationIdcBack, @NonNull ImageView ivInformationIdcFront,
      @NonNull LinearLayout llAuditCompanyAddress, @NonNull LinearLayout llAuditCompanyName,
      @NonNull TextView tvInformationCompanyArea, @NonNull TextView tvInformationCompanyName,
      @NonNull TextView tvInformationContactIdn, @NonNull TextView tvInformationContactIdnText,
      @NonNull TextView tvInformationContactName, @NonNull TextView tvInformationContactNameText,
      @NonNull TextView tvInformationContactPhone, @NonNull TextView tvInformationContactPhoneText,
      @NonNull TextView tvInformationIdcBackText, @NonNull TextView tvInformationIdcFrontText,
      @NonNull View vCompanyAddress, @NonNull View vCompanyName) {
    this.rootView = rootView;
    this.ivInformationIdcBack = ivInformationIdcBack;
    this.ivInformationIdcFront = ivInformationIdcFront;
    this.llAuditCompanyAddress = llAuditCompanyAddress;
    this.llAuditCompanyName = llAuditCompanyName;
    this.tvInformationCompanyArea = tvInformationCompanyArea;
    this.tvInformationCompanyName = tvInformationCompanyName;
    this.tvInformationContactIdn = tvInformationContactIdn;
    this.tvInformationContactIdnText = tvInformationContactIdnText;
    this.tvInformationContactName = tvInformationContactName;
    this.tvInformationContactNameText = tvInformationContactNameText;
    this.tvInformationContactPhone = tvInformationContactPhone;
    this.tvInformationContactPhoneText = tvInformationContactPhoneText;
    this.tvInformationIdcBackText = tvInformationIdcBackText;
    this.tvInformationIdcFrontText = tvInformationIdcFrontText;
    this.vCompanyAddress = vCompanyAddress;
    this.vCompanyName = vCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditInformationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditInformationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false keeps the inflated root as the
    // return value and lets parent lend its layout params. The manual addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_audit_information_person, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditInformationPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the views beneath rootView. Its result is cast to
    // each local's declared type, so a view with the right id but the wrong class fails with
    // ClassCastException rather than reaching the missing-id path.
    missingId: {
      id = R.id.iv_information_idc_back;
      ImageView ivInformationIdcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationIdcBack == null) {
        break missingId;
      }

      id = R.id.iv_information_idc_front;
      ImageView ivInformationIdcFront = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationIdcFront == null) {
        break missingId;
      }

      id = R.id.ll_audit_company_address;
      LinearLayout llAuditCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAuditCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_audit_company_name;
      LinearLayout llAuditCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llAuditCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_information_company_area;
      TextView tvInformationCompanyArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCompanyArea == null) {
        break missingId;
      }

      id = R.id.tv_information_company_name;
      TextView tvInformationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_information_contact_idn;
      TextView tvInformationContactIdn = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactIdn == null) {
        break missingId;
      }

      id = R.id.tv_information_contact_idn_text;
      TextView tvInformationContactIdnText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactIdnText == null) {
        break missingId;
      }

      // Worked case: if the first seven lookups succeed and tv_information_contact_name is absent,
      // the break runs with id set to R.id.tv_information_contact_name. The lookups after it never
      // run, and the exception names that id.
      id = R.id.tv_information_contact_name;
      TextView tvInformationContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactName == null) {
        break missingId;
      }

      id = R.id.tv_information_contact_name_text;
      TextView tvInformationContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactNameText == null) {
        break missingId;
      }

      id = R.id.tv_information_contact_phone;
      TextView tvInformationContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_information_contact_phone_text;
      TextView tvInformationContactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_information_idc_back_text;
      TextView tvInformationIdcBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationIdcBackText == null) {
        break missingId;
      }

      id = R.id.tv_information_idc_front_text;
      TextView tvInformationIdcFrontText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationIdcFrontText == null) {
        break missingId;
      }

      id = R.id.v_company_address;
      View vCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyAddress == null) {
        break missingId;
      }

      id = R.id.v_company_name;
      View vCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyName == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast requires the layout's root to be a
      // LinearLayout, matching the type getRoot returns.
      return new LayoutAuditInformationPersonBinding((LinearLayout) rootView, ivInformationIdcBack,
          ivInformationIdcFront, llAuditCompanyAddress, llAuditCompanyName,
          tvInformationCompanyArea, tvInformationCompanyName, tvInformationContactIdn,
          tvInformationContactIdnText, tvInformationContactName, tvInformationContactNameText,
          tvInformationContactPhone, tvInformationContactPhoneText, tvInformationIdcBackText,
          tvInformationIdcFrontText, vCompanyAddress, vCompanyName);
    }
    // getResourceName turns the numeric id into its full resource name. The message therefore
    // shows a readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
