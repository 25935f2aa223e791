/*
 * Hosts ShoppingCartFragment in the fl_conter container and passes it the launch bundle as its
 * arguments.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.databinding.ActivityFragmentBinding;
import com.ixvera.villagegoods.mall_lib.fragment.ShoppingCartFragment;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity<ActivityFragmentBinding> {



    private Bundle bundle;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Opts out of the base class's default title bar.
        return false;
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // Kept so initViewsAndEvents can pass it unchanged to the fragment as its arguments.
        this.bundle = bundle;
    }

    @Override
    protected void initViewsAndEvents() {
        // When the container already holds a fragment, for example one restored after the activity
        // is recreated, no second copy is added.
        if (this.getSupportFragmentManager().findFragmentById(R.id.fl_conter) != null) {
            return;
        }
        Fragment fragment = new ShoppingCartFragment();
        fragment.setArguments(bundle);
        this.getSupportFragmentManager().beginTransaction().add(R.id.fl_conter, fragment).commit();
    }
}
