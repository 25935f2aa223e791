/*
 * Shows the withdrawal amount passed in the "money" extra by WithdrawActivity, and closes itself
 * when the finish view is tapped.
 */
package com.ixvera.villagegoods.wallet;

import android.view.View;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BaseActivity;

/**
 * 提现申请: a submitted withdrawal (extra money) waits for review.
 */
public class SubmitReviewActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_review;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现申请");
        ((TextView) findViewById(R.id.tv_money)).setText("提现金额 ¥" + bundle.getString("money"));
        setClick(findViewById(R.id.tv_finish));
    }

    @Override
    protected void onClickEvent(View view) {
        finish();
    }
}
