/*
 * Shows a web page or a block of HTML in a WebView, with a back icon and a title. The title and
 * content come from intent extras, and a TreatyBean extra replaces both. The WebView is set up
 * with JavaScript, DOM storage, zoom and no cache. synCookies then loads the content: an http
 * address gets its existing cookies re-written before loading, and anything else is rendered as
 * HTML. CustomWebViewClient keeps http navigation inside the view, hands other schemes to external
 * apps, and rescales images when each page finishes. Back navigation walks the page history before
 * closing, and onDestroy tears the WebView down.
 */
package com.ixvera.villagegoods.base;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private String link;
    private ImageView imgBack;
    private WebSettings webSettings;
    private JSObject jsObject;
    private CustomWebViewClient webClient;
    private String strTitle;
    private Map<String, String> cookieMap;
    private MyHandler mHandler = new MyHandler();
    private TreatyBean mLinkData;

    @Override
    protected void getIntentData(Intent intent) {
        // Plain title and link extras are read first; a TreatyBean extra overrides both with its
        // name and content, so link may hold HTML text rather than a URL.
        strTitle = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        mLinkData = (TreatyBean) getIntent().getSerializableExtra("TreatyBean");
        if(mLinkData!=null){
            strTitle = mLinkData.getName();
            link = mLinkData.getContent();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        imgBack = findViewById(R.id.img_back);
        webView = findViewById(R.id.web_view);
        // A colour of 0 is fully transparent ARGB, so the activity background shows through.
        webView.setBackgroundColor(0); // 设置背景色

        // The title may be null here; onReceivedTitle below then fills it from the page.
        initTitle(strTitle);

        webClient = new CustomWebViewClient();
        jsObject = new JSObject();
        webSettings = webView.getSettings();
        //启用js
        webSettings.setJavaScriptEnabled(true);
        //启用DOM存储API
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //调试包启用远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is on only when the FLAG_DEBUGGABLE bit is set in this app's flags.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        //支持两指缩放页面
        webSettings.setUseWideViewPort(true); //设定支持viewport,使<meta>标签生效
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //WebSettings.LOAD_NO_CACHE:不使用缓存,只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //支持自适应屏幕
        webSettings.setUseWideViewPort(true);

        //设置JS运行的代理
        webView.addJavascriptInterface(jsObject, "jsObject");
        //设置WebView事件回调接口
        webView.setWebViewClient(webClient);
        //apk下载链接用外部浏览器打开
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (url != null && url.toLowerCase().trim().endsWith("apk")) {
                openByExternalExplorer(url);
            }
        });
        //设置WebView各种事件回调监听器
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is used only when the intent supplied none.
                if (TextUtils.isEmpty(strTitle)) {
                    initTitle(title);
                }

            }

        };
        //设置WebView各种事件回调监听器
        webView.setWebChromeClient(wvcc);

        // The URL is sent as a browsable VIEW intent; if no app can handle it, the exception is
        // only logged.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        // Nothing has been loaded up to this point; synCookies is what loads the link or HTML.
        synCookies(link);
    }


    public void reLoadUrl() {
        // Repeats the full cookie rewrite and load for the same link.
        synCookies(link);
    }

    /**
     * 外部浏览器打开 ，下载apk
     *
     * @param path
     */
    private void openByExternalExplorer(String path) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(path);
        intent.setData(uri);
        startActivity(intent);
    }


    /*ui view*/
    public static void imgReset(WebView webView) {
        if (webView == null) return;
        // The injected script limits each img to the page width and sets its height to auto, so
        // wide images shrink and keep their aspect ratio.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    class JSObject {
        @JavascriptInterface
        public void onClickAction() {
        }
    }

    //<editor-fold desc=">>>> WebViewClient">
    public static class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An Alipay link is opened only when an app resolves it; otherwise it is dropped and
            // the page stays put. Because this nested class is static and holds no activity, it
            // uses the top activity to start intents.
            if (url.contains("alipays://platformapi")) {
                if (checkAliPayInstalled(ActivityUtils.getTopActivity())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ActivityUtils.getTopActivity().startActivity(intent);

                }
            } else {
                // Anything beginning with "http" (including https) stays in this WebView. Other
                // schemes become VIEW intents with component and selector cleared, so the system
                // picks a handler from the URI alone; failures are logged.
                if (url.startsWith("http")) {
                    view.loadUrl(url);

                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        ActivityUtils.getTopActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Returning true every time means the WebView never navigates by itself; each branch
            // above has already handled the URL.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Images are rescaled after every finished page load, including pages reached through
            // links.
            imgReset(view);
        }
    }
    //</editor-fold>


    public static boolean checkAliPayInstalled(Context context) {
        // A sample alipays URI is resolved against the package manager; a non-null component means
        // some installed app claims it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    //<editor-fold desc=">>>> Cookie">
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public void onClickEvent(View view) {
        // The back icon follows the same rule as onBackPressed: go back in history first, and
        // finish only when there is none.
        if (view.getId() == R.id.img_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    public void synCookies(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Text that doesn't start with "http" is rendered as HTML with a null base URL, at 200%
        // text zoom.
        if (!url.startsWith("http")) {
            // Page content, not an address: shown as it is, there is no cookie to sync for it.
            webSettings.setTextZoom(200);
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            return;
        }
        try {
            // The map is rebuilt on every call, so only the cookies currently stored for this URL
            // are carried over.
            cookieMap = new HashMap<>();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            //get Cookies
            String cookie = cookieManager.getCookie(url);
            cookieMap = getCookieMap(cookieMap, cookie);
            //reset cookies;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //sdk21版本之后
                cookieManager.removeSessionCookies(aBoolean -> {
                });
                // On API 21 and up removal is asynchronous, so the cookies are rewritten, flushed
                // and the page loaded inside the removeAllCookies callback, after the store has
                // been cleared.
                cookieManager.removeAllCookies(aBoolean -> {
                    Iterator iterator = cookieMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Each pair is written back as "key=value" for this URL, so attributes
                        // such as expiry or path are not kept.
                        cookieManager.setCookie(url, (String) entry.getKey() + "=" + (String) entry.getValue());
                    }
                    cookieManager.flush();
                    // The callback can arrive after onDestroy has nulled webView, and this check
                    // makes it skip loading then.
                    if (webView != null) {
                        if (url.startsWith("http")) {
                            webView.loadUrl(url);
                        } else {
                            webSettings.setTextZoom(200);
                            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                        }
                    }
                });
            } else {
                //sdk21版本之前
                CookieSyncManager.createInstance(WebViewActivity.this);
                // Before API 21 the removal is synchronous, and the two sleeps block the calling
                // thread for 500 ms in total before sync.
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                Thread.sleep(300);
                Iterator iterator = cookieMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    cookieManager.setCookie(url, (String) entry.getKey() + "=" + (String) entry.getValue());
                }
                Thread.sleep(200);
                CookieSyncManager.getInstance().sync();
                if (webView != null) {
                    if (url.startsWith("http")) {
                        webView.loadUrl(url);

                    } else {

                        webSettings.setTextZoom(200);
                        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                    }
                }

            }
        } catch (Exception e) {
            // If anything above throws, the error is logged and no page is loaded.
            e.printStackTrace();
        }
    }

    /**
     * Splits the cookie string on ";" and each part at its first "=", trimming both sides. For
     * example "a=1; b=x=y" gives a→"1" and b→"x=y", and a repeated key keeps its last value. A
     * part with no "=" gives indexOf -1, so substring throws; the rest of the parts are then
     * skipped and only the entries parsed so far are returned.
     */
    public Map<String, String> getCookieMap(Map<String, String> cookies, String cookieString) {
        try {
            if (!TextUtils.isEmpty(cookieString)) {
                String[] cookie = cookieString.split(";");
                for (String tempStr : cookie) {
                    int location = tempStr.indexOf("=");
                    String key = tempStr.substring(0, location);
                    String value = tempStr.substring(location + 1);
                    cookies.put(key.trim().toString(), value.trim().toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookies;
    }
    //</editor-fold>

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    break;

            }
        }
    }


    @Override
    protected View getBindingContentView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: blank the content, clear history, detach from the parent, destroy, then
        // null the field so late callbacks see no view.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key walks the WebView history before finishing the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
