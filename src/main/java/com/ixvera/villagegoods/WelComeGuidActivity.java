/*
 * Shows a swipeable first-run guide whose pages come from the same ad endpoint as the splash
 * screen, requested with type 5. The banner starts empty and is filled when the request succeeds,
 * and the last page swaps the skip label for an enter button. Every way out (skip, enter, or the
 * countdown timer's finish) writes "isStart" true before opening LoginActivity. That flag is what
 * makes SplashActivity stop sending later launches here.
 */
package com.ixvera.villagegoods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.bean.BannerBean;
import com.ixvera.villagegoods.databinding.WelcomeGuidBinding;
import com.ixvera.villagegoods.login.LoginActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * @describe 欢迎界面
 */

public class WelComeGuidActivity extends BaseActivity<WelcomeGuidBinding> {
    /**
     * Counts five seconds in one-second ticks, rewriting the skip label, and on finish leaves for
     * login the same way the buttons do.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            // Remaining milliseconds are truncated to whole seconds, so a tick at 4990 ms shows
            // "4秒跳过".
            String seconds = String.valueOf((int) (l / 1000));
            binding.tvSkip.setText(seconds + "秒跳过");
        }

        @Override
        public void onFinish() {
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            Intent intent = new Intent(WelComeGuidActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        // Starts as plain "跳过" with no number; only the timer's ticks add seconds.
        binding.tvSkip.setText("跳过");
        binding.tvSkip.setOnClickListener(view -> {
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            openActivity(LoginActivity.class);
            finish();
        });
        binding.tvInto.setOnClickListener(view -> {
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            startActivity(new Intent(WelComeGuidActivity.this, LoginActivity.class));
            finish();
        });
        binding.viewpager.setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(getResources().getColor(R.color.main_color));
        binding.viewpager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 最后一页隐藏跳过，显示进入按钮
                binding.tvSkip.setVisibility(position == binding.viewpager.getRealCount() - 1 ? View.GONE : View.VISIBLE);
                // getRealCount counts the data items, so with 3 pages position 2 shows the enter
                // button; with no data no position equals -1, and only skip stays visible.
                binding.tvInto.setVisibility(position == binding.viewpager.getRealCount() - 1 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter starts with null data and gets its list from getSplashAd; isAutoLoop(false)
        // stops automatic paging, so pages change only by swiping.
        binding.viewpager.setAdapter(new BannerImageAdapter<BannerBean.Data>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.Data data, int position, int size) {
                //图片加载自己实现
                ImageView imageView = Glide.with(holder.itemView)
                        .load(data.getThumb())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false from both listener methods lets Glide carry on
                                // with its normal handling, so the image or error still reaches
                                // the view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .placeholder(R.mipmap.splash_1)
                        .into(holder.imageView).getView();
                // splash_1 shows while each page's image loads; the crop is applied to the view
                // Glide's target returns.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        }).addBannerLifecycleObserver(this).isAutoLoop(false);
        // Called after the adapter is set, since the success callback writes into getAdapter().
        getSplashAd();
    }

    public void getSplashAd() {
        String url = BaseRequestApi.getUrl("/api/m3092/62e9e36436c75");
        ProRequest.get(this)
                .setUrl(url)
                .addParam("operationadstype_id", "5")
                .build()
                .postAsync(new ICallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean data) {
                        // A null, missing or empty list leaves the adapter empty, so the guide
                        // shows no pages and only the skip label leads on.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            binding.viewpager.getAdapter().setDatas(data.getData());
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }
}
