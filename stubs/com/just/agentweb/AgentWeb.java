// Stand-in for AgentWeb (com.just.agentweb): the builder chain over a plain WebView put in the parent the app gives.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/** The WebView sits in a FrameLayout, under an optional progress bar and error view. */
public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(Builder b) {
        FrameLayout frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
        }
        DefaultWebClient client = new DefaultWebClient(b.openOtherPageWays, b.interceptUnknownUrl);
        if (b.errorLayout != 0) {
            View error = LayoutInflater.from(b.activity).inflate(b.errorLayout, frame, false);
            View reload = b.errorClickId == -1 ? error : error.findViewById(b.errorClickId);
            reload.setOnClickListener(v -> webView.reload());
            error.setVisibility(View.GONE);
            frame.addView(error);
            client.errorView = error;
        }
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        if (b.indicator) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setVisibility(View.GONE);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(3 * b.activity.getResources().getDisplayMetrics().density)));
            chrome.indicator = bar;
        }
        webView.setWebChromeClient(chrome);
        b.parent.addView(frame, b.layoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public AgentWeb go(String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /**
     * The loader here offers only loadDataWithBaseURL, which goes straight to the WebView; the
     * library's loader also has loadUrl, reload and other calls.
     */
    public UrlLoader getUrlLoader() {
        return webView::loadDataWithBaseURL;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface UrlLoader {
        void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
    }

    public static class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        WebChromeClient chromeClient;
        int errorLayout;
        int errorClickId = -1;
        SecurityType securityType;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        /** layout shows when the main page fails; a tap on clickId (-1: anywhere on it) reloads. */
        public Builder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /**
         * Does nothing in this stub and returns the same Builder; in AgentWeb this step builds the
         * web view, while here it is built only by get() or go().
         */
        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb get() {
            return new AgentWeb(this);
        }

        public AgentWeb go(String url) {
            return get().go(url);
        }
    }
}
