package com.ixvera.villagegoods.login.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView of the login screens: JavaScript and DOM storage on, UTF-8, pages fitted to the
 * view, links kept in the view, transparent background.
 */
public class MineWebViewSetting {

    public MineWebViewSetting(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient());
    }
}
