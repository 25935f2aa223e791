/*
 * Shows one notice in full: its time, its title, HTML content in a WebView and an optional
 * picture. If the list screen passed a NoticeMessage in the bundle, that object is shown directly.
 * Otherwise the notice is fetched from the server by its id, and the response fills the same
 * views. initViewsAndEvents reads the fields that getBundleData sets, so the bundle must be read
 * first.
 */
package com.ixvera.villagegoods.message;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MessageRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.message.bean.MsgNewMsgBean;
import com.ixvera.villagegoods.message.bean.NoticeMessage;
import com.ixvera.villagegoods.message.databinding.ActivityNoticeDetailBinding;

public class NoticeDetailActivity extends BaseStateActivity<ActivityNoticeDetailBinding> {

    /**
     * The notice handed over by the list screen. When it is null, the screen fetches the notice
     * over the network instead.
     */
    private NoticeMessage noticeMessage;
    /**
     * The id is sent only on the network path, as the "id" parameter.
     */
    private String msgId;

    @Override
    protected void getBundleData(Bundle bundle) {
        msgId = bundle.getString("MSG_ID");
        // getSerializable returns null when the key is absent, which makes initViewsAndEvents
        // fetch by msgId.
        noticeMessage = (NoticeMessage) bundle.getSerializable("data");
    }
    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息详情", Title.BLACK_TITLE);
        // The content view is shown at once with no loading state, so on the network path the
        // views stay blank until the response arrives.
        showContentView();
        WebSettings webSettings= binding.wvDet.getSettings();
        // JavaScript is enabled for the HTML loaded below, and all zoom gestures and zoom controls
        // are turned off.
        webSettings.setJavaScriptEnabled(true);
        // 手势缩放
        webSettings.setSupportZoom(false);
        /// 显示内置缩放工具器
        webSettings.setBuiltInZoomControls(false);
        ///隐藏webview 缩放按钮
        webSettings.setDisplayZoomControls(false);

        // A passed object takes priority, and its fields are used as they are, without any
        // request.
        if (noticeMessage == null) {
            getNoticeDetail();
        } else {
            binding.tvNoticeDetailTime.setText(noticeMessage.getCreate_time());
            binding.tvNoticeDetailTitle.setText(noticeMessage.getTitle());
            if (!TextUtils.isEmpty(noticeMessage.getContent())) {
                // The HTML goes through HtmlUtils.webViewBreak before loading, with a null base
                // URL. Empty content skips loading, so the WebView stays empty.
                binding.wvDet.loadDataWithBaseURL(null, HtmlUtils.webViewBreak(noticeMessage.getContent()), "text/html", "utf-8", null);
            }
            // The image view is GONE when there is no URL, so it takes no space in the layout.
            if (!TextUtils.isEmpty(noticeMessage.getImg_url())) {
                binding.ivNoticeDetailImage.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(this, noticeMessage.getImg_url(), binding.ivNoticeDetailImage);
            } else {
                binding.ivNoticeDetailImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通知公告
     */
    public void getNoticeDetail() {
        ProRequest.get(this).setUrl(MessageRequestApi.getUrl("/api/m3092/618a3c1d7e4e6"))
                .addParam("id", msgId)
                .build().postAsync(true, new ICallback<BaseBean<MsgNewMsgBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MsgNewMsgBean> data) {
                        // Nothing is updated unless the response exists, reports success and
                        // carries data.
                        if (data != null && data.isSucc() && data.data != null) {
                            binding.tvNoticeDetailTime.setText(data.data.getCreate_time());
                            binding.tvNoticeDetailTitle.setText(data.data.getTitle());
                            if (!TextUtils.isEmpty(data.data.getContent())) {
                                binding.tvNoticeDetailContent.setText(Html.fromHtml(data.data.getContent()));
                            }
                            if (!TextUtils.isEmpty(data.data.getBody())) {
                                binding.wvDet.loadDataWithBaseURL(null, HtmlUtils.webViewBreak(data.data.getBody()), "text/html", "utf-8", null);
                            }
                            // The thumbnail takes the place of the image URL used in the
                            // passed-object path. The visibility rule is the same.
                            if (!TextUtils.isEmpty(data.data.getThumb())) {
                                binding.ivNoticeDetailImage.setVisibility(View.VISIBLE);
                                ImageLoader.loadNetImage(NoticeDetailActivity.this, data.data.getThumb(), binding.ivNoticeDetailImage);
                            } else {
                                binding.ivNoticeDetailImage.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
