/*
 * A compound view that shows an image captcha with a text field and a reset control, and fetches a
 * new captcha from the server each time setCodeImage or getImageUrl runs. Tapping the reset text
 * calls setCodeImage, which calls getImageUrl. A successful response stores the captcha key and
 * loads the image URL into imgCaptcha. Callers read getText and getKey together to submit the
 * typed answer under the key of the image shown. The context passed to a constructor must be an
 * Activity, because getImageUrl casts it before building the request.
 */
package com.ixvera.villagegoods.login.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.LoginRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.login.R;
import com.ixvera.villagegoods.login.bean.CaptchaImageData;
import com.ixvera.villagegoods.login.utils.MineWebViewSetting;

public class CodeCaptchaView extends LinearLayout {

    private EditText edCode;
    private WebView webCaptcha;
    private ImageView imgCaptcha;
    private TextView tvCodeReset;

    /**
     * Built once in inflateView with webCaptcha; this view keeps the reference but makes no other
     * calls on it.
     */
    private MineWebViewSetting webViewSetting;
    /**
     * Kept from construction because getImageUrl needs it both as the request's Activity and as
     * the image loader's context.
     */
    private Context mContext;
    /** The key of the captcha shown, which the server checks the typed text under. */
    private String captchaKey;

    public CodeCaptchaView(Context context) {
        super(context);
        inflateView(context);
    }

    public CodeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public CodeCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public CodeCaptchaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateView(context);
    }

    /**
     * Each of the four constructors runs this after super, so the child views and the reset
     * listener exist whatever way the view is created.
     */
    private void inflateView(Context context) {
        mContext = context;
        // With attachToRoot true the layout's children are added to this LinearLayout, and the
        // returned view is this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_code_captcha, this, true);

        edCode = rootView.findViewById(R.id.edt_code);
        webCaptcha = rootView.findViewById(R.id.web_captcha);
        imgCaptcha = rootView.findViewById(R.id.img_captcha);
        tvCodeReset = rootView.findViewById(R.id.tv_code_reset);

        webViewSetting = new MineWebViewSetting(context, webCaptcha);

        // Each tap starts a new request; a successful response replaces both the key and the
        // image.
        tvCodeReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCodeImage();
            }
        });
    }

    /**
     * 设置验证码
     */
    public void setCodeImage() {
        getImageUrl();
    }

    public String getText() {
        // Surrounding spaces are trimmed, so "  ab12 " returns "ab12"; an empty string comes back
        // if the field was never found.
        return edCode == null ? "" : edCode.getText().toString().trim();
    }

    public String getKey() {
        // Null until the first successful response; after that it always matches the last image
        // that loaded.
        return captchaKey;
    }

    /**
     * 获取图片验证码url
     */
    public void getImageUrl() {
        // Throws ClassCastException if the view was built with a context that is not an Activity.
        ProRequest.get((Activity) mContext)
                .setUrl(LoginRequestApi.getUrl("/api/m3092/6596587a6de9c"))
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<CaptchaImageData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CaptchaImageData> data) {
                        // A null body or payload leaves the previous key and image in place, and
                        // so does onFail; the pair stays consistent either way.
                        if (data != null && data.data != null) {
                            captchaKey = data.data.key;
                            ImageLoader.loadNetImage(mContext, LoginRequestApi.getImageUrl(data.data.img), imgCaptcha);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
