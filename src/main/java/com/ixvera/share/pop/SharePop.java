package com.ixvera.share.pop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.ixvera.base.R;
import com.ixvera.share.utils.WXHelper;

/**
 * The share panel at the bottom of the screen: WeChat chat and Moments (sent with the share config
 * set last; nothing is sent before one is set), and the other actions, which go to the caller's
 * listener: 0 share to a family group, 1 report, 2 block.
 */
public class SharePop {
    private final Activity activity;
    private final Dialog dialog;
    private String title;
    private String content;
    private String thumbs;
    private String url;
    private OnShareOtherListener listener;

    public interface OnShareOtherListener {
        void shareClick(int type);
    }

    public SharePop(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_pop);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.findViewById(R.id.tv_share_wx).setOnClickListener(v -> shareToWx(0));
        dialog.findViewById(R.id.tv_share_circle).setOnClickListener(v -> shareToWx(1));
        dialog.findViewById(R.id.tv_share_family).setOnClickListener(v -> other(0));
        dialog.findViewById(R.id.tv_share_report).setOnClickListener(v -> other(1));
        dialog.findViewById(R.id.tv_share_black).setOnClickListener(v -> other(2));
        dialog.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void setShareConfig(String title, String content, String thumbs, String url) {
        this.title = title;
        this.content = content;
        this.thumbs = thumbs;
        this.url = url;
    }

    /** Opens the panel (type 0: the live room viewer's panel, the one kind the app opens). */
    public void show(int type, OnShareOtherListener listener) {
        this.listener = listener;
        dialog.show();
    }

    private void shareToWx(int scene) {
        if (url != null) {
            WXHelper.shareInstance().sendWebMessage(activity, title, content, thumbs, url, scene);
            dialog.dismiss();
        }
    }

    private void other(int type) {
        dialog.dismiss();
        if (listener != null) {
            listener.shareClick(type);
        }
    }
}
