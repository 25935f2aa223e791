/*
 * Binds the layout_audit_information_bank layout: a LinearLayout root holding an ImageView, two
 * nested LinearLayouts and eight TextViews, eleven views in all. inflate loads the layout
 * detached, optionally adds it to a parent, then hands the root to bind, which can also be called
 * on a tree inflated elsewhere. bind looks the ids up in declaration order and stops at the first
 * missing one, so a returned binding has every field non-null. The binding stores references only;
 * text, images and visibility are left to the caller.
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

public final class LayoutAuditInformationBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if it is missing the error names it even when other ids are missing
   * too.
   */
  @NonNull
  public final ImageView ivInformationBankQrcode;

  /**
   * The two nested LinearLayouts are held as containers; the lookup in bind searches all
   * descendants of the root, so views placed inside them are still found by their own ids.
   */
  @NonNull
  public final LinearLayout llInformationBankBank;

  @NonNull
  public final LinearLayout llInformationBankZw;

  @NonNull
  public final TextView tvInformationBankAccount;

  @NonNull
  public final TextView tvInformationBankAccountText;

  @NonNull
  public final TextView tvInformationBankAddress;

  @NonNull
  public final TextView tvInformationBankCard;

  @NonNull
  public final TextView tvInformationBankName;

  @NonNull
  public final TextView tvInformationBankNameDetail;

  @NonNull
  public final TextView tvInformationBankQrcodeText;

  @NonNull
  public final TextView tvInformationBankUser;

  /**
   * Private; only bind calls it, after checking all eleven arguments for null.
   */
  private LayoutAuditInformationBankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInformationBankQrcode, @NonNull LinearLayout llInformationBankBank,
      @NonNull LinearLayout llInformationBankZw, @NonNull TextView tvInformationBankAccount,
      @NonNull TextView tvInformationBankAccountText, @NonNull TextView tvInformationBankAddress,
      @NonNull TextView tvInformationBankCard, @NonNull TextView tvInformationBankName,
      @NonNull TextView tvInformationBankNameDetail, @NonNull TextView tvInformationBankQrcodeText,
      @NonNull TextView tvInformationBankUser) {
    this.rootView = rootView;
    this.ivInformationBankQrcode = ivInformationBankQrcode;
    this.llInformationBankBank = llInformationBankBank;
    this.llInformationBankZw = llInformationBankZw;
    this.tvInformationBankAccount = tvInformationBankAccount;
    this.tvInformationBankAccountText = tvInformationBankAccountText;
    this.tvInformationBankAddress = tvInformationBankAddress;
    this.tvInformationBankCard = tvInformationBankCard;
    this.tvInformationBankName = tvInformationBankName;
    this.tvInformationBankNameDetail = tvInformationBankNameDetail;
    this.tvInformationBankQrcodeText = tvInformationBankQrcodeText;
    this.tvInformationBankUser = tvInformationBankUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditInformationBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditInformationBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's LinearLayout root, not parent, which
    // LayoutInflater would return if attaching here.
    View root = inflater.inflate(R.layout.layout_audit_information_bank, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditInformationBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with the ImageView and both LinearLayouts present but tv_information_bank_account
    // missing, id is R.id.tv_information_bank_account at the break, and the remaining seven
    // TextView ids are not looked up.
    missingId: {
      id = R.id.iv_information_bank_qrcode;
      ImageView ivInformationBankQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationBankQrcode == null) {
        break missingId;
      }

      id = R.id.ll_information_bank_bank;
      LinearLayout llInformationBankBank = ViewBindings.findChildViewById(rootView, id);
      if (llInformationBankBank == null) {
        break missingId;
      }

      id = R.id.ll_information_bank_zw;
      LinearLayout llInformationBankZw = ViewBindings.findChildViewById(rootView, id);
      if (llInformationBankZw == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_account;
      TextView tvInformationBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_account_text;
      TextView tvInformationBankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankAccountText == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_address;
      TextView tvInformationBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_card;
      TextView tvInformationBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankCard == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_name;
      TextView tvInformationBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankName == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_name_detail;
      TextView tvInformationBankNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankNameDetail == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_qrcode_text;
      TextView tvInformationBankQrcodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankQrcodeText == null) {
        break missingId;
      }

      id = R.id.tv_information_bank_user;
      TextView tvInformationBankUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBankUser == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LayoutAuditInformationBankBinding((LinearLayout) rootView,
          ivInformationBankQrcode, llInformationBankBank, llInformationBankZw,
          tvInformationBankAccount, tvInformationBankAccountText, tvInformationBankAddress,
          tvInformationBankCard, tvInformationBankName, tvInformationBankNameDetail,
          tvInformationBankQrcodeText, tvInformationBankUser);
    }
    // Turns the missing id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
