/*
 * Hosts a TiktokFragment built for the single video id from the VideoId extra, adding it to and
 * showing it in fl_change with commits that still run after state has been saved.
 */
package com.ixvera.villagegoods.home;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.AndroidBug5497Workaround;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.home.databinding.ActivityTiktokBinding;

public class SingleVideoActivity extends BaseActivity<ActivityTiktokBinding> {

    public String mVideoId;

    @Override
    protected void getBundleData(Bundle extras) {
        // A missing extra leaves mVideoId null, and it reaches the fragment as is.
        mVideoId = extras.getString("VideoId");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        initStatusBar(false);
        AndroidBug5497Workaround.assistActivity(this);
        TiktokFragment fragment = new TiktokFragment(mVideoId);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onClickEvent(View v) {

    }
}
