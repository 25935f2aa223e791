/*
 * Binds each balance change into one item_money_detail row, filling the remark, time and amount
 * views with the bean's strings as they are.
 */
package com.ixvera.villagegoods.wallet.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.wallet.R;
import com.ixvera.villagegoods.wallet.bean.MoneyDetailBean;

/**
 * Changes of the balance: what for, when, and the amount.
 */
public class MoneyDetailAdapter extends CommonQuickAdapter<MoneyDetailBean> {
    public MoneyDetailAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailBean item) {
        // The amount gets no added sign or currency, so any minus sign comes from the bean's
        // string.
        helper.setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getMoney());
    }
}
