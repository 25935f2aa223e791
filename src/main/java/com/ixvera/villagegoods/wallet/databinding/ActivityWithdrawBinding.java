/*
 * Gives typed access to the views of activity_withdraw: a balance text, an amount input, three
 * radio buttons, and account, rule and confirm texts, all under a LinearLayout root. inflate
 * builds the tree and hands it to bind, and bind can also take a root built elsewhere. bind walks
 * the eight children by id in field order and creates the holder only after all are found. The
 * first absent id ends the walk and becomes a NullPointerException carrying that id's resource
 * name.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_withdraw.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; the eight views arrive from bind already checked, so the NonNull fields never hold
   * null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull EditText etMoney, @NonNull RadioButton rbWx, @NonNull RadioButton rbAli, @NonNull RadioButton rbBank, @NonNull TextView tvAccount, @NonNull TextView tvRule, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.etMoney = etMoney;
    this.rbWx = rbWx;
    this.rbAli = rbAli;
    this.rbBank = rbBank;
    this.tvAccount = tvAccount;
    this.tvRule = tvRule;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned root is the LinearLayout
    // from the layout, not parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Needs a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block with id left on the view that failed.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast expects the layout root to be a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, tvBalance, etMoney, rbWx, rbAli, rbBank, tvAccount, tvRule, tvConfirm);
    }
    // Example: a layout without rb_bank passes the first four checks and stops at the fifth, so
    // the message names rb_bank's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
