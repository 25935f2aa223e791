/*
 * Shows a titled list screen for one activity. getBundleData reads the title and activity id from
 * the extras, then initViewsAndEvents sets the title and passes the id to the first attached
 * fragment.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;

public class SnapUpListActivity extends BaseActivity {
    private String name = "";
    private String shoppingId = "";
    private CommodityListFragment fragmentList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_snap_up_list;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // With no extras, both fields stay empty strings. With extras, a missing key makes
        // getString return null, and that null replaces the default.
        if (extras != null){
            name = extras.getString("name");
            shoppingId = extras.getString("shoppingId");
        }
    }

    @Override
    protected void onClickEvent(View view) {
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(name);

        // The first fragment in the support fragment manager must already be attached and be a
        // CommodityListFragment; otherwise this cast or get throws.
        fragmentList = (CommodityListFragment) getSupportFragmentManager().getFragments().get(0);
        fragmentList.setActivityId(shoppingId);
    }
}
