/*
 * Reuses the balance-detail list and its paging but fills the list with withdrawals: its own
 * presenter and adapter fields stand in for the parent's, and load asks for 20 per page at the
 * inherited page number.
 */
package com.ixvera.villagegoods.wallet;

import com.ixvera.villagegoods.wallet.adapter.WithdrawAdapter;
import com.ixvera.villagegoods.wallet.presenter.WithdrawPresenter;

/**
 * 提现记录: the account's withdrawals, 20 a page, on the money details' screen.
 */
public class WithdrawDetailActivity extends UserWalletDetailActivity {
    private WithdrawPresenter presenter;
    private WithdrawAdapter adapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现记录");
        presenter = new WithdrawPresenter(this);
        showList(adapter = new WithdrawAdapter());
    }

    @Override
    protected void load() {
        presenter.getMoneyList(null, null, page, 20, pageInto(adapter));
    }
}
