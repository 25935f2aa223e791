/*
 * Hosts TUIContactFragment inside the fl_root container and handles no clicks of its own.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityTuiContactBinding;

public class TUIContactActivity extends BaseActivity<ActivityTuiContactBinding> {

    @Override
    protected void initViewsAndEvents() {
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty; commitAllowingStateLoss lets the add run even
        // after state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_root) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_root, new TUIContactFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onClickEvent(@NonNull View view) {

    }
}
