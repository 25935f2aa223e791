/*
 * Records each incoming intent's data URI in the shared UriUtils.uri field and closes itself. It
 * then routes to UriUtils.initUri when MainActivity is running, or to SplashActivity otherwise,
 * and never opens a second SplashActivity.
 */
package com.ixvera.villagegoods;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.villagegoods.base.utils.CacheUtil;
import com.ixvera.villagegoods.base.utils.UriUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class RouterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    /**
     * Handles the incoming link directly when the main screen is running,
     * otherwise starts the splash screen (unless it is already open).
     */
    private void init(Intent intent) {
        // Calling finish first only marks the activity to close, and the routing below still runs
        // in this call.
        finish();
        // This is overwritten on every intent, so a launch without a link leaves null here for
        // later readers.
        UriUtils.uri = intent.getData();
        if (UriUtils.uri != null&&isUserStatus()){
            if (!ActivityUtils.isActivityExistsInStack(SplashActivity.class)) {
                if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                    UriUtils.initUri();
                }else {
                    ActivityUtils.startActivity(SplashActivity.class);
                }
            }
        } else {
            if (!ActivityUtils.isActivityExistsInStack(SplashActivity.class)) {
                ActivityUtils.startActivity(SplashActivity.class);
            }
        }
    }

    private boolean isUserStatus() {
        CacheUtil cacheUtil = new CacheUtil();
        // A cached status of -1 sends even an intent with a link down the splash path.
        return cacheUtil.getUserStatus()!=-1;
    }

}
