/*
 * Shows the full list of product reviews by putting an EvaluationFragment under a black default
 * title bar. The fragment receives the activity's launch bundle, unchanged, as its arguments.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityEvaluationBinding;
import com.ixvera.villagegoods.mall_lib.fragment.EvaluationFragment;

/**
 *     desc  : 全部评价
 */
public class EvaluationActivity extends BaseStateActivity<ActivityEvaluationBinding> {
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // Keeps the whole launch bundle in the inherited field so it can be passed as the
        // fragment's arguments later.
        this.bundle = bundle;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("全部评价",Title.BLACK_TITLE);
        showContentView();
        // After the activity is recreated, the fragment manager restores the old fragment in
        // ll_root. This check stops a second copy from being added on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_root) == null) {
            Fragment fragment = new EvaluationFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_root, fragment).commit();
        }
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
