package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat through its open SDK: scene 0 is a chat (session), 1 is Moments
 * (timeline). The app's WeChat AppID comes from the system property "wechat.appid" (none is set
 * here). The thumbnail is fetched first, off the main thread, so sending is asynchronous.
 */
public class WXHelper {
    static final String NOT_INSTALLED = "微信未安装";
    static final String SENT = "已发送到微信";
    static final String FAILED = "分享失败";
    private static final int THUMB_SIZE = 150;
    private static WXHelper instance;

    /** Hears what WeChat's SDK answered the share with. */
    interface Callback {
        void onResult(String info);
    }

    public static WXHelper shareInstance() {
        if (instance == null) {
            instance = new WXHelper();
        }
        return instance;
    }

    public void sendWebMessage(Context context, String title, String content, String thumb, String url, int scene) {
        sendWebMessage(context, title, content, thumb, 0, url, scene, null);
    }

    /** As above; without a thumbnail url the iconRes image is the thumbnail. The callback may be null. */
    void sendWebMessage(Context context, String title, String content, String thumb, int iconRes, String url, int scene, Callback callback) {
        Context app = context.getApplicationContext();
        String appId = System.getProperty("wechat.appid", "");
        IWXAPI api = WXAPIFactory.createWXAPI(app, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            if (callback != null) {
                callback.onResult(NOT_INSTALLED);
            }
            return;
        }
        new Thread(() -> {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(page);
            message.title = title;
            message.description = content;
            Bitmap bitmap = loadThumb(app, thumb, iconRes);
            if (bitmap != null) {
                message.thumbData = toJpeg(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            boolean sent = api.sendReq(req);
            if (callback != null) {
                callback.onResult(sent ? SENT : FAILED);
            }
        }).start();
    }

    private static Bitmap loadThumb(Context context, String thumb, int iconRes) {
        if (!TextUtils.isEmpty(thumb)) {
            try {
                FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(thumb).submit(THUMB_SIZE, THUMB_SIZE);
                try {
                    return target.get().copy(Bitmap.Config.ARGB_8888, false);
                } finally {
                    Glide.with(context).clear(target);
                }
            } catch (Exception ignored) {
                // the page goes without its picture, or with the icon
            }
        }
        return iconRes != 0 ? BitmapFactory.decodeResource(context.getResources(), iconRes) : null;
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
