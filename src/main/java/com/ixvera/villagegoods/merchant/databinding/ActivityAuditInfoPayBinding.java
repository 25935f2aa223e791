/*
 * View binding for the activity_audit_info_pay layout. It holds typed, non-null references to the
 * root LinearLayout and ten child views: one image, eight text views and one editable remark
 * field. inflate builds the view tree and passes its root to bind, or a caller can call bind
 * directly on an existing root. bind looks up each id in turn and either builds the instance or
 * throws, naming the first id it could not find.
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

import com.ixvera.villagegoods.merchant.R;

public final class ActivityAuditInfoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountPayResult;

  @NonNull
  public final TextView tvAccountAddress;

  @NonNull
  public final TextView tvAccountBankName;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountPayMoney;

  /**
   * Despite its tv prefix, this field is an EditText rather than a plain TextView, so its text can
   * be edited.
   */
  @NonNull
  public final EditText tvAccountPayRemark;

  @NonNull
  public final TextView tvInfoBack;

  @NonNull
  public final TextView tvInfoNext;

  @NonNull
  public final TextView tvPayAccountId;

  /**
   * Private, so instances come only from bind. bind has already checked that every view exists, so
   * none of these fields is ever null.
   */
  private ActivityAuditInfoPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountPayResult, @NonNull TextView tvAccountAddress,
      @NonNull TextView tvAccountBankName, @NonNull TextView tvAccountCopy,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountPayMoney,
      @NonNull EditText tvAccountPayRemark, @NonNull TextView tvInfoBack,
      @NonNull TextView tvInfoNext, @NonNull TextView tvPayAccountId) {
    this.rootView = rootView;
    this.ivAccountPayResult = ivAccountPayResult;
    this.tvAccountAddress = tvAccountAddress;
    this.tvAccountBankName = tvAccountBankName;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAccountName = tvAccountName;
    this.tvAccountPayMoney = tvAccountPayMoney;
    this.tvAccountPayRemark = tvAccountPayRemark;
    this.tvInfoBack = tvInfoBack;
    this.tvInfoNext = tvInfoNext;
    this.tvPayAccountId = tvPayAccountId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The returned root is not attached anywhere, and no
   * parent layout params are applied to it.
   */
  @NonNull
  public static ActivityAuditInfoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditInfoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // attaching is then done by hand. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_audit_info_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root and must be a LinearLayout, or the cast at the end throws
   * ClassCastException. Lookups search beneath rootView.
   */
  @NonNull
  public static ActivityAuditInfoPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if tv_account_copy
    // is absent, the image, address and bank-name lookups pass and the error names
    // tv_account_copy.
    missingId: {
      id = R.id.iv_account_pay_result;
      ImageView ivAccountPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountPayResult == null) {
        break missingId;
      }

      id = R.id.tv_account_address;
      TextView tvAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAddress == null) {
        break missingId;
      }

      id = R.id.tv_account_bank_name;
      TextView tvAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBankName == null) {
        break missingId;
      }

      id = R.id.tv_account_copy;
      TextView tvAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCopy == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_pay_money;
      TextView tvAccountPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_account_pay_remark;
      EditText tvAccountPayRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPayRemark == null) {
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

      id = R.id.tv_pay_account_id;
      TextView tvPayAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccountId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself is cast, not looked up.
      return new ActivityAuditInfoPayBinding((LinearLayout) rootView, ivAccountPayResult,
          tvAccountAddress, tvAccountBankName, tvAccountCopy, tvAccountName, tvAccountPayMoney,
          tvAccountPayRemark, tvInfoBack, tvInfoNext, tvPayAccountId);
    }
    // getResourceName turns the numeric id back into a package:type/name string for the message.
    // It can itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
