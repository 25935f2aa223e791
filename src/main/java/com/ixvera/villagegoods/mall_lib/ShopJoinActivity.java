/*
 * Shows server-provided HTML inside an AgentWeb view and lets the user start a download whose URL
 * the server returns. initViewsAndEvents builds the AgentWeb inside binding.fbWb, then getDet
 * requests content for category "49" and loads it as HTML. A click on the download text runs
 * getDownload, which passes the returned URL to DownloadUtils. The lifecycle overrides forward
 * pause, resume and destroy to the web view whenever mAgentWeb exists.
 */
package com.ixvera.villagegoods.mall_lib;

import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.base.updater.DownloadUtils;
import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.bean.ShopJoinBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityShopJoinBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * 商家入驻
 */
public class ShopJoinActivity extends BaseActivity<ActivityShopJoinBinding> {
    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * Built in initViewsAndEvents; stays null before then, which the lifecycle overrides check
     * for.
     */
    protected AgentWeb mAgentWeb;

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause, and on destroy it is torn down
        // before super.onDestroy.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("商家入驻");

        // The layout params of -1, -1 are MATCH_PARENT for both width and height, so the web view
        // fills its parent.
        mAgentWeb = AgentWeb.with(this)//传入 Activity or Fragment
                .setAgentWebParent(binding.fbWb,
                        new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator()//using default indicator
                .setMainFrameErrorView(com.ixvera.base.R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();
        // Must come after the AgentWeb is built, because the success callback loads the content
        // into mAgentWeb.
        getDet("49");

        binding.tvDowlondShopapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownload();
            }
        });
    }

    private void getDownload() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/63620dc36c30a"))
                .build().postAsync(true, new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        // Responses that arrive after the activity starts finishing are dropped. A
                        // download starts only when the response succeeds and carries a non-null
                        // URL; a failure shows nothing.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null) {
                            new DownloadUtils(ShopJoinActivity.this, data.getData(), "商家端APP下载");
                            toast("商家端APP下载开始，请在状态栏查看下载进度");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }

                    }
                });
    }


    /**
     * Sends the given id as category_id. On success the content is passed through
     * HtmlUtils.webViewBreak and loaded as HTML with no base URL. Failures and empty data leave
     * the page blank.
     */
    private void getDet(String id) {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id", id)
                .build().postAsync(true, new ICallback<BaseBean<ShopJoinBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ShopJoinBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null) {
                            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, HtmlUtils.webViewBreak(data.getData().getContent()), "text/html", "utf-8", null);


                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }

                    }
                });
    }

}
