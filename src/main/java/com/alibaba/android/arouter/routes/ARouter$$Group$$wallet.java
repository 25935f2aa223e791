/*
 * Fills ARouter's route table for the "wallet" group with nine activities. They are the wallet and
 * its detail, account and bank binding, pay type, withdrawal and its detail, review submission and
 * recharge. Every key equals its stored path, and none declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.wallet.PayTypeActivity;
import com.ixvera.villagegoods.wallet.RechargeActivity;
import com.ixvera.villagegoods.wallet.SubmitReviewActivity;
import com.ixvera.villagegoods.wallet.UserWalletActivity;
import com.ixvera.villagegoods.wallet.UserWalletDetailActivity;
import com.ixvera.villagegoods.wallet.WithdrawActivity;
import com.ixvera.villagegoods.wallet.WithdrawDetailActivity;
import com.ixvera.villagegoods.wallet.binding.BindingAccActivity;
import com.ixvera.villagegoods.wallet.binding.BindingBankPayActivity;

import java.util.Map;

/**
 * The wallet screens, under the paths their callers use.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Most keys take the activity_* form, but binding_acc_ac, binding_bank_pay and PayTypeActivity
    // do not. Copy a key from here rather than inferring it.
    atlas.put("/wallet/activity_user_wallet", RouteMeta.build(RouteType.ACTIVITY, UserWalletActivity.class, "/wallet/activity_user_wallet", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/activity_user_wallet_detail", RouteMeta.build(RouteType.ACTIVITY, UserWalletDetailActivity.class, "/wallet/activity_user_wallet_detail", "wallet", null, -1, Integer.MIN_VALUE));
    // Both binding screens come from the binding subpackage but sit in the wallet group, so they
    // load together with the rest of these routes.
    atlas.put("/wallet/binding_acc_ac", RouteMeta.build(RouteType.ACTIVITY, BindingAccActivity.class, "/wallet/binding_acc_ac", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/binding_bank_pay", RouteMeta.build(RouteType.ACTIVITY, BindingBankPayActivity.class, "/wallet/binding_bank_pay", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/PayTypeActivity", RouteMeta.build(RouteType.ACTIVITY, PayTypeActivity.class, "/wallet/PayTypeActivity", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/activity_withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/wallet/activity_withdraw", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/activity_withdraw_detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/wallet/activity_withdraw_detail", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/activity_submit_review", RouteMeta.build(RouteType.ACTIVITY, SubmitReviewActivity.class, "/wallet/activity_submit_review", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/activity_recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/wallet/activity_recharge", "wallet", null, -1, Integer.MIN_VALUE));
  }
}
