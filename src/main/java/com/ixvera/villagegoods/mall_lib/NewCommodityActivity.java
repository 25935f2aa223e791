/*
 * A screen with no title bar that only inflates activity_new_commodity; it sets up no views and
 * handles no clicks.
 */
package com.ixvera.villagegoods.mall_lib;

import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;

public class NewCommodityActivity extends BaseActivity {

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_commodity;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onClickEvent(View v) {

    }
}
