/*
 * Gives typed access to the views of activity_user_wallet: two text views and five RelativeLayout
 * rows under a LinearLayout root. A holder is made by inflate, which inflates the layout and then
 * calls bind, or by bind on an existing root. bind checks the seven children in field order, from
 * tv_money to rl_withdraw_detail, and returns a holder only when all are present. The first one
 * missing stops the search and is reported by resource name in a NullPointerException.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_user_wallet.
 */
public final class ActivityUserWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlBinding;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final RelativeLayout rlWithdrawDetail;

  /**
   * Private constructor, reached only from bind once all seven views are in hand; this is what
   * makes the NonNull marks hold.
   */
  private ActivityUserWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvFreezeMoney, @NonNull RelativeLayout rlDetail, @NonNull RelativeLayout rlBinding, @NonNull RelativeLayout rlRecharge, @NonNull RelativeLayout rlWithdraw, @NonNull RelativeLayout rlWithdrawDetail) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvFreezeMoney = tvFreezeMoney;
    this.rlDetail = rlDetail;
    this.rlBinding = rlBinding;
    this.rlRecharge = rlRecharge;
    this.rlWithdraw = rlWithdraw;
    this.rlWithdrawDetail = rlWithdrawDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the top of this view tree.
    return rootView;
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the layout itself. Attaching is
    // done by hand just below, so bind still sees the right view.
    View root = inflater.inflate(R.layout.activity_user_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWalletBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check jump past the constructor call straight to the error path.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_binding;
      RelativeLayout rlBinding = ViewBindings.findChildViewById(rootView, id);
      if (rlBinding == null) {
        break missingId;
      }

      id = R.id.rl_recharge;
      RelativeLayout rlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_detail;
      RelativeLayout rlWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawDetail == null) {
        break missingId;
      }

      // Reached only when no lookup was null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUserWalletBinding((LinearLayout) rootView, tvMoney, tvFreezeMoney, rlDetail, rlBinding, rlRecharge, rlWithdraw, rlWithdrawDetail);
    }
    // Example: if rl_recharge is missing, the four earlier lookups succeed and id holds
    // R.id.rl_recharge. The exception text then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
