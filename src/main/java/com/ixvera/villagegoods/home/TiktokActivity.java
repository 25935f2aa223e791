/*
 * Hosts a TiktokFragment configured from intent extras: API type, list type, start position, page,
 * user id and a JSON list of video items. getIntentData decodes the JSON with Gson into
 * VideoItemBean objects, then initViewsAndEvents passes every value to the fragment and adds and
 * shows it in fl_change.
 */
package com.ixvera.villagegoods.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.AndroidBug5497Workaround;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.home.databinding.ActivityTiktokBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TiktokActivity extends BaseActivity<ActivityTiktokBinding> {
    private int mApiType = 1;
    private int mType = 1;
    private int position = 0;
    private int page;
    private String mUserId;
    private String videoListJson;
    private List<VideoItemBean> videoList;

    @Override
    protected void getIntentData(Intent intent) {
        //接收到了参数
        mApiType = intent.getIntExtra("API_TYPE", 1);
        mType = intent.getIntExtra("TIKTOK_TYPE", 1);
        position = intent.getIntExtra("Video_Position", 0);
        // Page defaults to 1 when the caller sends none.
        page = intent.getIntExtra("Video_Page", 1);
        videoListJson = intent.getStringExtra("Video_Json");
        mUserId = intent.getStringExtra("Video_UserID");
        // The TypeToken keeps the element type so Gson builds VideoItemBean objects rather than
        // maps; a null Video_Json gives a null list.
        videoList = new Gson().fromJson(videoListJson, (new TypeToken<List<VideoItemBean>>() {
        }).getType());
    }

    @Override
    protected void getBundleData(Bundle extras) {
        super.getBundleData(extras);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        initStatusBar(false);
        AndroidBug5497Workaround.assistActivity(this);
        TiktokFragment fragment = new TiktokFragment(mApiType, mType, videoList, position, mUserId, page);
        // commitAllowingStateLoss lets the fragment be added even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }


    @Override
    public void onClickEvent(View view) {

    }
}
