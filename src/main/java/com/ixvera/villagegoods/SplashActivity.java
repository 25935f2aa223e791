/*
 * Runs the launch screen: it checks whether the user treaty was accepted, then either shows the
 * treaty dialog or starts the SDK, loads a splash image and counts down about three seconds. Both
 * the countdown handler and the skip button end in goFinish. goFinish reads the "isStart" flag
 * written by WelComeGuidActivity and the login state from AccountManger to pick the guide, login
 * or main screen. onDestroy clears the handler's pending message so a late tick cannot route
 * again.
 */
package com.ixvera.villagegoods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.updater.SpUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.CacheUtil;
import com.ixvera.villagegoods.bean.BannerBean;
import com.ixvera.villagegoods.databinding.ActivitySplashBinding;
import com.ixvera.villagegoods.dialog.UserTreatyDialog;
import com.ixvera.villagegoods.login.LoginActivity;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 启动页
 */

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Seconds left on the skip label; each tick decrements before showing it, so starting at 3
     * shows 2, then 1, then routes at 0.
     */
    private int skipTime = 3;
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initView();
        binding.tvSkip.setOnClickListener(this);

    }

    @Override
    public void onClickEvent(View view) {
        goFinish();
    }

    private void initView() {
        showGuidelines();
    }

    /**
     * 用户协议
     */
    public void showGuidelines() {
        // A stored status of -1 means the treaty is not yet accepted; any other value skips the
        // dialog.
        if (isUserStatus()) {
            AppApplication.instance.initSdk();
            getSplashAd(1);
            // The first tick comes one second later; the ad request runs alongside and never
            // delays routing, and a failed request leaves the default image in place.
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            UserTreatyDialog userTreatyDialog = new UserTreatyDialog(this, new UserTreatyDialog.setOnClick() {
                @Override
                public void onClick() {
                    // Saving 1 makes isUserStatus true on later launches, so the dialog appears
                    // only until accepted; after acceptance this launch routes at once with no ad
                    // or countdown.
                    new CacheUtil().saveUserStatus(1);
                    AppApplication.instance.initSdk();
                    goFinish();
                }
            });
            userTreatyDialog.show();
        }
    }

    private boolean isUserStatus() {
        CacheUtil cacheUtil = new CacheUtil();
        return cacheUtil.getUserStatus() != -1;
    }

    private void goFinish() {
        // WelComeGuidActivity sets isStart true on each way out of the guide; while it is false,
        // the default here, every launch opens the guide instead.
        if (SpUtils.getInstance(this).getBoolean("isStart", false)) {
            if (AccountManger.getInstance().isLogin()) {
                openActivity(MainActivity.class);
            } else {
                openActivity(LoginActivity.class);
            }
        } else {
            openActivity(WelComeGuidActivity.class);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the task root and was started with an action, it closes right
        // after setup, leaving the activities already in the task on screen instead of rerunning
        // the launch flow.
        if (!isTaskRoot() && getIntent().getAction() != null) {
            finish();
        }
    }

    public void getSplashAd(int typeid) {
        String url = BaseRequestApi.getUrl("/api/m3092/62e9e36436c75");
        ProRequest.get(this)
                .setUrl(url)
                .addParam("operationadstype_id", typeid)
                .build()
                .postAsync(new ICallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean data) {
                        // Type 1 only swaps the single static image; any other type switches to
                        // the banner and either starts its own countdown or routes at once when
                        // the list is empty.
                        if (typeid == 1) {
                            // The first item's thumb is loaded with splash_1 passed as the default
                            // image, so an empty list keeps the bundled picture.
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                ImageLoader.loadNetImage(SplashActivity.this, data.getData().get(0).getThumb(), R.mipmap.splash_1, binding.ivStart);
                            }
                        } else {
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                binding.banner.setVisibility(View.VISIBLE);
                                binding.ivStart.setVisibility(View.GONE);
                                List<String> imgUrls = new ArrayList<>();
                                for (BannerBean.Data impl : data.getData()) {
                                    imgUrls.add(impl.getThumb());
                                }
                                setBannerData(imgUrls);
                                // Starts the countdown only after the banner is filled; with type
                                // 1 showGuidelines has already started one, so starting another
                                // there would double the tick rate.
                                mHandler.sendEmptyMessageDelayed(0, 1000);
                            } else {
                                goFinish();
                            }
                        }


                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void setBannerData(List<String> imgUrls) {
        binding.banner.setAdapter(new BannerImageAdapter<String>(imgUrls) {

            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                ImageView imageView = Glide.with(holder.itemView)
                        .load(data)
                        .dontAnimate()
                        .into(holder.imageView).getView();
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

        binding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dropping queued tick messages keeps handleMessage from calling goFinish and opening a
        // second screen after this one is gone.
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    /**
     * 每秒倒计时一次，归零后跳转
     */
    private class MyHandler extends Handler {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            skipTime--;
            if (skipTime <= 0) {
                goFinish();
            } else {
                binding.tvSkip.setText(skipTime + "秒跳过");
                sendEmptyMessageDelayed(0, 1000);
            }


        }
    }
}
