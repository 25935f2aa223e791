/*
 * Binds the activity_settlement_info layout's root to a LinearLayout field, and thirteen of its
 * child views plus one nested title-bar binding to public final fields. Both inflate overloads
 * inflate without attaching, attach by hand when asked, and pass the root to bind, the only caller
 * of the private constructor. bind checks each id in a fixed order and throws with the first
 * missing id's resource name instead of returning a partial binding.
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

import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.villagegoods.merchant.R;

public final class ActivitySettlementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAccountName;

  @NonNull
  public final EditText edBankAccountName;

  @NonNull
  public final EditText edBankAddress;

  @NonNull
  public final EditText edBankCardNo;

  @NonNull
  public final EditText edBankName;

  @NonNull
  public final EditText edRealName;

  /**
   * Holds a binding object rather than a view. The included layout's root is found by id and
   * handed to LayoutCommonTitleBarBinding.bind, so its children are reached through this field's
   * own members.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivSettlementQrCode;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llSettlementBank;

  @NonNull
  public final LinearLayout llSettlementWxAli;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvInfoBack;

  @NonNull
  public final TextView tvInfoNext;

  /**
   * Receives the title binding already built. Keep the parameter order in step with the one call
   * in bind, as most neighbouring parameters share a type.
   */
  private ActivitySettlementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAccountName, @NonNull EditText edBankAccountName,
      @NonNull EditText edBankAddress, @NonNull EditText edBankCardNo, @NonNull EditText edBankName,
      @NonNull EditText edRealName, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull ImageView ivSettlementQrCode, @NonNull LinearLayout llAccountType,
      @NonNull LinearLayout llSettlementBank, @NonNull LinearLayout llSettlementWxAli,
      @NonNull TextView tvAccountType, @NonNull TextView tvInfoBack, @NonNull TextView tvInfoNext) {
    this.rootView = rootView;
    this.edAccountName = edAccountName;
    this.edBankAccountName = edBankAccountName;
    this.edBankAddress = edBankAddress;
    this.edBankCardNo = edBankCardNo;
    this.edBankName = edBankName;
    this.edRealName = edRealName;
    this.includeTitle = includeTitle;
    this.ivSettlementQrCode = ivSettlementQrCode;
    this.llAccountType = llAccountType;
    this.llSettlementBank = llSettlementBank;
    this.llSettlementWxAli = llSettlementWxAli;
    this.tvAccountType = tvAccountType;
    this.tvInfoBack = tvInfoBack;
    this.tvInfoNext = tvInfoNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the layout's root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.activity_settlement_info, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ed_account_name;
      // Lookup order decides which id is reported. With ed_account_name and tv_info_back both
      // absent, only ed_account_name is named.
      EditText edAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edAccountName == null) {
        break missingId;
      }

      id = R.id.ed_bank_account_name;
      EditText edBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edBankAccountName == null) {
        break missingId;
      }

      id = R.id.ed_bank_address;
      EditText edBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBankAddress == null) {
        break missingId;
      }

      id = R.id.ed_bank_card_no;
      EditText edBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edBankCardNo == null) {
        break missingId;
      }

      id = R.id.ed_bank_name;
      EditText edBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.ed_real_name;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      // Only the include's root is needed here, so it is fetched as a plain View; its typed
      // children come from the nested bind call.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so whatever it does on its own
      // failure happens before a later missing view such as tv_info_next could be reported.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.iv_settlement_qr_code;
      ImageView ivSettlementQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlementQrCode == null) {
        break missingId;
      }

      id = R.id.ll_account_type;
      LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.ll_settlement_bank;
      LinearLayout llSettlementBank = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementBank == null) {
        break missingId;
      }

      id = R.id.ll_settlement_wx_ali;
      LinearLayout llSettlementWxAli = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementWxAli == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_info_back;
      TextView tvInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBack == null) {
        break missingId;
      }

      id = R.id.tv_info_next;
      TextView tvInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNext == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every lookup has passed, so a layout with
      // another root type fails here with ClassCastException.
      return new ActivitySettlementInfoBinding((LinearLayout) rootView, edAccountName,
          edBankAccountName, edBankAddress, edBankCardNo, edBankName, edRealName,
          binding_includeTitle, ivSettlementQrCode, llAccountType, llSettlementBank,
          llSettlementWxAli, tvAccountType, tvInfoBack, tvInfoNext);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
