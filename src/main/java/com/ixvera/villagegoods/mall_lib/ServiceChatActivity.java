/*
 * Hosts a customer-service chat page in a WebView and bridges the page's file-upload requests to
 * the device picker or camera. getBundleData fills the shop and goods fields, then
 * initViewsAndEvents configures the WebView, builds the chat URL with the user token and hands it
 * to synCookies, which clears and rewrites the cookies before loading the page. When the page asks
 * for a file, the chrome client stores its callback in filesPathCallback, and
 * openCustomServiceProcess starts either a content picker or, through sendCameraIntent, a camera
 * capture. onActivityResult or cancelFileChooser later answers that stored callback and sets it
 * back to null.
 */
package com.ixvera.villagegoods.mall_lib;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.dialog.CallPhoneDialog;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityServiceChatBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客服
 */
public class ServiceChatActivity extends BaseActivity<ActivityServiceChatBinding> {

    /**
     * Sent as the member_id query parameter of the chat URL.
     */
    private String uid;
    private String shopName;
    private String shopPhone;
    /**
     * goods_id and sku_id are optional; each is appended to the URL only when non-empty.
     */
    private String goods_id;
    private String sku_id;


    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Opts out of the base class's default title bar; the title and the right-hand icon come
        // from this screen's own binding.
        return false;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // A key missing from the bundle leaves its field null; initViewsAndEvents treats a null or
        // empty phone, goods_id or sku_id as absent.
        uid = bundle.getString("uid");
        shopName = bundle.getString("shopName");
        shopPhone = bundle.getString("shopPhone");
        goods_id = bundle.getString("goods_id");
        sku_id = bundle.getString("sku_id");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(shopName);
        // Without a phone number the call icon is hidden, so the call dialog can never open with
        // an empty number.
        if (TextUtils.isEmpty(shopPhone)) {
            binding.ivRight.setVisibility(View.GONE);
        } else {
            binding.ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(ServiceChatActivity.this).asCustom(new CallPhoneDialog(ServiceChatActivity.this, shopPhone)).show();
                }
            });
        }
//        1.初始化配置
        webSettings = binding.webView.getSettings();
        // imgReset later runs script through a javascript: URL, which only works with JavaScript
        // enabled here.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // CustomWebViewClient keeps http(s) navigation inside this WebView and resizes images
        // after each page finishes.
        binding.webView.setWebViewClient(new CustomWebViewClient());

        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback stays pending until onActivityResult or cancelFileChooser answers
                // it and nulls it. If the params or their accept types are null, no chooser is
                // opened. Returning true tells the WebView this activity takes over the request.
                filesPathCallback = callback;
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
                    // The accept types are checked only for null; the capture flag alone chooses
                    // between the camera path and the image picker.
                    if (fileChooserParams.isCaptureEnabled()) {
                        openCustomServiceProcess("camera/*");
                    } else {
                        openCustomServiceProcess("image/*");
                    }
                }
                return true;
            }
        };
        binding.webView.setWebChromeClient(webChromeClient);


        // The single-column layout is applied only below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // With LOAD_NO_CACHE, each load fetches the page from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);

        // Remote debugging of the page is turned on only when the app is built as debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Downloads are handed to an external app through ACTION_VIEW; if no app can take the URL,
        // the exception is logged and the download is dropped.
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            //调用系统浏览器下载
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        // Token and uid are joined as-is, without URL encoding. Optional ids are added only when
        // non-empty, e.g. goods_id "12" with an empty sku_id gives
        // "...&member_id=<uid>&goods_id=12". The chat's host is system property chat.host.
        link = System.getProperty("chat.host", "https://chat.example") + "/onlineservice/Chat/index?token="
                + AccountManger.getInstance().getUserToken() + "&member_id=" + uid;
        if (!TextUtils.isEmpty(goods_id)) {
            link += "&goods_id=" + goods_id;
        }

        if (!TextUtils.isEmpty(sku_id)) {
            link += "&sku_id=" + sku_id;
        }
        // synCookies both prepares the cookies and starts the page load, so it must run only after
        // link is fully built.
        synCookies(link);
        // Applies the utility library's soft-keyboard resize workaround so the chat input stays
        // above the keyboard.
        KeyboardUtils.fixAndroidBug5497(this);
    }

    /**
     * Full chat URL built in initViewsAndEvents, including the token and the optional ids.
     */
    private String link;

    @Override
    protected void onClickEvent(View view) {
    }


    /**
     * Single-URI form of the upload callback; when non-null, onActivityResult answers it once and
     * then clears it.
     */
    private ValueCallback<Uri> filePathCallback;

    /**
     * Multi-URI upload callback set by onShowFileChooser. Every path that answers it also sets it
     * back to null, so a stale callback is never answered twice.
     */
    private ValueCallback<Uri[]> filesPathCallback;

    /**
     * Content or file URI of the camera output; onActivityResult returns it when a camera result
     * comes back without data.
     */
    private Uri imageUri;
    /**
     * Created on the first capture and then reused for later captures in this activity instance.
     */
    private File mCameraFile;
    /**
     * The two request codes let onActivityResult tell camera results from picker results.
     */
    private static final int REQUEST_CODE_CAMERA = 111;
    private static final int REQUEST_CODE_FILE = 110;

    private WebSettings webSettings;

    /**
     * Cookies parsed from the current cookie string; read again inside the asynchronous
     * removeAllCookies callback.
     */
    private Map<String, String> cookieMap;
    /**
     * 同步Cookie并加载页面
     *
     * @param url 页面地址或html内容
     */
    public void synCookies(String url) {
        // An empty URL returns at once, so nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // A fresh map each call keeps cookies from an earlier call from being written again.
            cookieMap = new HashMap<>();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // getCookie returns only name=value pairs, or null when there are none; in that case
            // getCookieMap leaves the map empty.
            String cookieStr = cookieManager.getCookie(url);
            cookieMap = getCookieMap(cookieMap, cookieStr);

            // From Lollipop on, removal is asynchronous, so the rewrite and the load run inside
            // the removeAllCookies callback and start only after clearing finishes. The
            // session-cookie callback does nothing and is not waited for.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(aBoolean -> {

                });
                cookieManager.removeAllCookies(aBoolean -> {
//                    2.重新写入原有Cookie
                    for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                        // Each cookie is written back as a bare name=value pair, so it carries no
                        // expiry, path or domain attributes of its own.
                        cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                    }
                    cookieManager.flush();
                    if (binding.webView != null) {
//                        3.加载
                        if (url.startsWith("http")) {
                            binding.webView.loadUrl(url);
                        } else {
                            webSettings.setTextZoom(200);
                            binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                        }
                    }
                });
            } else {
                // Below Lollipop the synchronous API is used. The thread pauses 300 ms after
                // clearing and 200 ms after rewriting, then syncs, and then always calls loadUrl,
                // even for HTML text.
                CookieSyncManager.createInstance(this);
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                Thread.sleep(300);
//                2.重新写入原有Cookie
                for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                    cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                }
                Thread.sleep(200);
                CookieSyncManager.getInstance().sync();
//                3.加载
                binding.webView.loadUrl(url);
            }
        } catch (Exception e) {
            // Any exception is only logged, in which case the page may never load.
            e.printStackTrace();
        }
    }

    /**
     * Turns "a=1; b=2" into {a=1, b=2}. Only the first "=" splits, so "k=x=y" keeps "x=y" as the
     * value. A piece without "=" is skipped.
     */
    public Map<String, String> getCookieMap(Map<String, String> cookieMap, String cookieStr) {
        try {
            // A null or empty string leaves the map unchanged. Entries are added to the caller's
            // map and the same instance is returned.
            if (!TextUtils.isEmpty(cookieStr)) {
                String[] cookies = cookieStr.split(";");
                for (String s : cookies) {
                    String str = s.trim();
                    int index = str.indexOf("=");
                    if (index < 0) {
                        continue;
                    }
                    String key = str.substring(0, index);
                    String value = str.substring(index + 1);
                    // Keys and values are trimmed, and a later duplicate overwrites an earlier
                    // one, so "a = 1; a=2" yields {a=2}.
                    cookieMap.put(key.trim().toString(), value.trim().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookieMap;
    }

    /**
     * 页面初始化的时候就样式调整 WebViewClient
     */
    class CustomWebViewClient extends WebViewClient {
        /**
         * Runs imgReset after every finished page load, including pages reached by following
         * links.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //加载完页面后，重置图片大小，要onPageFinished执行后才有效
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http schemes are sent to the system through ACTION_VIEW, and a failure there is
            // only logged. Links starting with http or https are reloaded in this WebView.
            // Returning true in both cases stops the WebView's own handling.
            if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.webView.loadUrl(url);

            }
            return true;
        }
    }

    //使图片跟随webview自动放大缩小
    private void imgReset() {
        // The script caps each img element at 100% width with auto height. It affects only the
        // images present when it runs.
        if (binding.webView == null)
            return;
        binding.webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];   "
                + " img.style.maxWidth = '100%';img.style.height='auto';" + "}" + "})()");
    }

    private void openCustomServiceProcess(String fileType) {


        Log.e("api2", "openCustomServiceProcess:" + fileType);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        if (!TextUtils.isEmpty(fileType)) {
            i.setType(fileType);
            if (fileType.equals("image/*")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    i.addCategory(Intent.CATEGORY_OPENABLE);
                }
            } else if (fileType.equals("camera/*")) {
                // If the camera permission is already granted, the capture starts at once.
                // Otherwise an explanation dialog is shown first: confirming starts the system
                // request in sendCameraIntent, and cancelling answers the page with an empty
                // result.
                if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    sendCameraIntent(REQUEST_CODE_CAMERA);
                } else {
                    new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asConfirm("提示", "请授予相机权限，用于拍照", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            sendCameraIntent(REQUEST_CODE_CAMERA);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            cancelFileChooser();
                        }
                    }).show();
                }

                return;
            }
        } else {
            i.setType("*/*");
        }

        // The picker's result comes back to onActivityResult under REQUEST_CODE_FILE.
        startActivityForResult(Intent.createChooser(i, "请选择文件"), REQUEST_CODE_FILE);
    }

    /**
     * Answers the pending upload with an empty array and clears it; does nothing when no upload is
     * pending.
     */
    private void cancelFileChooser() {
        if (filesPathCallback != null) {
            filesPathCallback.onReceiveValue(new Uri[0]);
            filesPathCallback = null;
        }
    }

    private void sendCameraIntent(final int requestCode) {
        // Once granted, this builds the output file and its URI and starts the capture. On denial
        // it answers the page with an empty result and shows a toast, and a permanent denial also
        // opens the permission settings screen for the permissions involved.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (mCameraFile == null) {
                    mCameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            System.currentTimeMillis() + "_KF.jpg");
                }

                // Creates the app's external pictures directory if it does not exist yet, so the
                // camera has somewhere to write.
                mCameraFile.getParentFile().mkdirs();

                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // From Android N on, a FileProvider content URI is used, with the authority formed
                // as package name plus ".share.fileprovider"; that authority must match a provider
                // declared in the manifest. Older versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(ServiceChatActivity.this,
                            getApplicationContext().getPackageName() + ".share.fileprovider", mCameraFile);
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(mCameraFile);
                }

                if (requestCode == REQUEST_CODE_CAMERA) {
                    captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                }
                // EXTRA_OUTPUT makes the camera write into imageUri; when the result then arrives
                // without data, onActivityResult falls back to imageUri.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureIntent, requestCode);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                cancelFileChooser();
                if (never) {
                    ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                    XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                } else {
                    ToastUtils.showLong("获取定位权限失败");
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker and camera request codes are handled here; results for any other code
        // are left to the base class.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILE || requestCode == REQUEST_CODE_CAMERA) {
                //正式返回上传结果
                if (filePathCallback != null) {
                    // A null intent or a missing URI is answered with Uri.EMPTY instead of null.
                    Uri result = (data == null) ? null : data.getData();
                    if (result != null) {
                        filePathCallback.onReceiveValue(result);
                    } else {
                        filePathCallback.onReceiveValue(Uri.EMPTY);
                    }
                    filePathCallback = null;
                }
                if (filesPathCallback != null) {
                    Uri[] uris = null;
                    // A clip-data list yields one URI per item, so a pick of 3 files gives 3 URIs.
                    // If a data string is also present, it replaces that list with a single URI.
                    if (data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            uris = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                uris[i] = item.getUri();
                            }
                        }

                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                        }
                    } else if (requestCode == REQUEST_CODE_CAMERA) {
                        uris = new Uri[]{imageUri};
                    }
                    // A null result is still answered, with an empty array, so the page's pending
                    // upload always gets a reply.
                    if (uris == null) {
                        //没有选择结果
                        filesPathCallback.onReceiveValue(new Uri[0]);
                    } else {
                        //返回选择结果
                        filesPathCallback.onReceiveValue(uris);
                    }
                    filesPathCallback = null;
                }
            }
        } else {
            // A cancelled or failed picker or camera run answers both callbacks with empty values
            // and clears them.
            if (requestCode == REQUEST_CODE_FILE || requestCode == REQUEST_CODE_CAMERA) {
                //未成功，返回空结果
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(Uri.EMPTY);
                    filePathCallback = null;
                }
                if (filesPathCallback != null) {
                    filesPathCallback.onReceiveValue(new Uri[0]);
                    filesPathCallback = null;
                }
            }
        }
    }
}
