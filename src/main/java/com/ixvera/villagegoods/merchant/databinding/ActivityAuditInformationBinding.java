/*
 * View binding for the activity_audit_information layout. The layout is a root LinearLayout with
 * four included sub-layouts, each wrapped in its own binding class, plus a status image, an
 * admin-account LinearLayout and four text views. inflate builds the tree and passes its root to
 * bind. bind finds each child by id and binds each include as soon as it is found. It returns a
 * fully populated instance or throws, naming the missing id.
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

public final class ActivityAuditInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each include field is a nested binding object rather than a raw View. Its children are reached
   * through it, for example includeInformationBank's own fields.
   */
  @NonNull
  public final LayoutAuditInformationBankBinding includeInformationBank;

  @NonNull
  public final LayoutAuditInformationPayBinding includeInformationPay;

  @NonNull
  public final LayoutAuditInformationPersonBinding includeInformationPerson;

  @NonNull
  public final LayoutAuditInformationStoreBinding includeInformationStore;

  @NonNull
  public final ImageView ivAuditStatus;

  @NonNull
  public final LinearLayout llMerchantAdmin;

  @NonNull
  public final TextView tvAuditAdminAccount;

  @NonNull
  public final TextView tvAuditAdminPwd;

  @NonNull
  public final TextView tvAuditPay;

  @NonNull
  public final TextView tvAuditStatus;

  /**
   * Private constructor that only stores references. Every argument has already been found, and
   * each include already bound, by bind.
   */
  private ActivityAuditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAuditInformationBankBinding includeInformationBank,
      @NonNull LayoutAuditInformationPayBinding includeInformationPay,
      @NonNull LayoutAuditInformationPersonBinding includeInformationPerson,
      @NonNull LayoutAuditInformationStoreBinding includeInformationStore,
      @NonNull ImageView ivAuditStatus, @NonNull LinearLayout llMerchantAdmin,
      @NonNull TextView tvAuditAdminAccount, @NonNull TextView tvAuditAdminPwd,
      @NonNull TextView tvAuditPay, @NonNull TextView tvAuditStatus) {
    this.rootView = rootView;
    this.includeInformationBank = includeInformationBank;
    this.includeInformationPay = includeInformationPay;
    this.includeInformationPerson = includeInformationPerson;
    this.includeInformationStore = includeInformationStore;
    this.ivAuditStatus = ivAuditStatus;
    this.llMerchantAdmin = llMerchantAdmin;
    this.tvAuditAdminAccount = tvAuditAdminAccount;
    this.tvAuditAdminPwd = tvAuditAdminPwd;
    this.tvAuditPay = tvAuditPay;
    this.tvAuditStatus = tvAuditStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root is left unattached and gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityAuditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that inflate returns this layout's root rather than the
    // parent. The manual addView afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_audit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the activity_audit_information root and a LinearLayout; any other root
   * type fails the final cast.
   */
  @NonNull
  public static ActivityAuditInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    // Order matters: the four includes are checked first, then the plain views. For example, a
    // missing include_information_pay is reported even if later views are also missing, because
    // the lookup stops there.
    missingId: {
      id = R.id.include_information_bank;
      View includeInformationBank = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationBank == null) {
        break missingId;
      }
      // The included view is bound immediately by its own binding class. If that nested bind finds
      // one of its views missing, it throws its own exception naming the nested id, and that
      // exception leaves this method directly rather than through the labelled break.
      LayoutAuditInformationBankBinding binding_includeInformationBank = LayoutAuditInformationBankBinding.bind(includeInformationBank);

      id = R.id.include_information_pay;
      View includeInformationPay = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationPay == null) {
        break missingId;
      }
      LayoutAuditInformationPayBinding binding_includeInformationPay = LayoutAuditInformationPayBinding.bind(includeInformationPay);

      id = R.id.include_information_person;
      View includeInformationPerson = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationPerson == null) {
        break missingId;
      }
      LayoutAuditInformationPersonBinding binding_includeInformationPerson = LayoutAuditInformationPersonBinding.bind(includeInformationPerson);

      id = R.id.include_information_store;
      View includeInformationStore = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationStore == null) {
        break missingId;
      }
      LayoutAuditInformationStoreBinding binding_includeInformationStore = LayoutAuditInformationStoreBinding.bind(includeInformationStore);

      id = R.id.iv_audit_status;
      ImageView ivAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditStatus == null) {
        break missingId;
      }

      // llMerchantAdmin is looked up as a LinearLayout, so the view with this id must be a
      // LinearLayout or a subclass of it.
      id = R.id.ll_merchant_admin;
      LinearLayout llMerchantAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantAdmin == null) {
        break missingId;
      }

      id = R.id.tv_audit_admin_account;
      TextView tvAuditAdminAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAdminAccount == null) {
        break missingId;
      }

      id = R.id.tv_audit_admin_pwd;
      TextView tvAuditAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAdminPwd == null) {
        break missingId;
      }

      id = R.id.tv_audit_pay;
      TextView tvAuditPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditPay == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups and all four nested binds succeeded; the root is cast
      // rather than searched for.
      return new ActivityAuditInformationBinding((LinearLayout) rootView,
          binding_includeInformationBank, binding_includeInformationPay,
          binding_includeInformationPerson, binding_includeInformationStore, ivAuditStatus,
          llMerchantAdmin, tvAuditAdminAccount, tvAuditAdminPwd, tvAuditPay, tvAuditStatus);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a readable
    // name for the message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
