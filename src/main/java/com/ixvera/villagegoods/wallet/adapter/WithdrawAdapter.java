/*
 * Binds each withdrawal into the same row layout as the balance details, turning the type and
 * status codes into words for the remark.
 */
package com.ixvera.villagegoods.wallet.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.wallet.R;
import com.ixvera.villagegoods.wallet.bean.MoneyListBean;

/**
 * Withdrawals: where to (type 1 WeChat, 2 Alipay, 3 bank card) and their state, when, the amount.
 */
public class WithdrawAdapter extends CommonQuickAdapter<MoneyListBean> {
    public WithdrawAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyListBean item) {
        // Any type other than "1" or "2", null included, reads as bank card.
        String kind = "1".equals(item.type) ? "微信" : "2".equals(item.type) ? "支付宝" : "银行卡";
        // Likewise, any status other than 0 or 1 reads as rejected.
        String state = item.status == 0 ? "审核中" : item.status == 1 ? "已到账" : "已驳回";
        helper.setText(R.id.tv_remark, "提现到" + kind + " · " + state)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_money, item.money);
    }
}
