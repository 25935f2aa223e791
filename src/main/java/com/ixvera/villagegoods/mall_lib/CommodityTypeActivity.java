/*
 * Shows the product category screen as a standalone page by putting a CommodityTypeFragment into
 * fl_conter. It copies the launch extras type, ShopID and isSelect into the fragment's arguments
 * and adds isActivity = true. getBundleData has to fill the fields before initViewsAndEvents
 * builds those arguments.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.databinding.ActivityFragmentBinding;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityTypeFragment;

/**
 *     desc  : 商品分类管理
 */
public class CommodityTypeActivity extends BaseActivity<ActivityFragmentBinding> {
    private boolean isSelect;
    private String mShopID;
    private int type;

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
        mShopID = bundle.getString("ShopID");
        isSelect = bundle.getBoolean("isSelect");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = new Bundle();
        // Marks this use as hosted by its own activity. MallMainActivity creates the same fragment
        // as a tab with no arguments at all, so this flag is absent there.
        bundle.putBoolean("isActivity", true);
        bundle.putBoolean("isSelect", isSelect);
        bundle.putInt("type", type);
        // ShopID is added only when it is non-empty, so the fragment sees a missing key rather
        // than an empty string.
        if (!TextUtils.isEmpty(mShopID)) {
            bundle.putString("ShopID", mShopID);
        }
        Fragment fragment = new CommodityTypeFragment();
        fragment.setArguments(bundle);
        // replace swaps out any fragment already in fl_conter, so running this again leaves one
        // fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_conter, fragment).commit();
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
