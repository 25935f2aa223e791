/*
 * Uploads a local video to Tencent cloud VOD in two steps. It first posts the caller's params to
 * the backend to get an upload signature, then passes that signature and the file path to
 * TXUGCPublish. Results reach the caller only through OnUploadListener: onComplete with the video
 * id and URL when publishing returns code 0, or onUploadFail for a failed request, an empty
 * response, a publish that never started or a failed publish. One lazily created instance is
 * shared.
 */
package com.ixvera.villagegoods.video.utils;

import android.app.Activity;
import android.util.Log;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.VideoRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.video.bean.VideoSignData;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;

import java.util.Map;

public class TxUploadUtil {

    /**
     * Created on the first getInstance call; the second null check inside the lock stops two
     * racing threads from each building one.
     */
    private static TxUploadUtil instance;

    public static TxUploadUtil getInstance() {
        if (instance == null) {
            synchronized (TxUploadUtil.class) {
                if (instance == null) {
                    instance = new TxUploadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * uri becomes the video path and uploadTitle the cover path; params must hold a non-null
     * "title" entry, which is used as the file name, or the success path throws.
     */
    public void upload(Activity context, String uri, String uploadTitle, Map<String, Object> params, OnUploadListener listener) {
        ProRequest.get(context).setUrl(VideoRequestApi.getUrl("/api/m3092/643a043f3928a"))
                .addParams(params)
                .build().postAsync(new ICallback<MyBaseResponse<VideoSignData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<VideoSignData> data) {
                        // Without a body or payload there is no signature, so failure is reported
                        // and no upload starts.
                        if (data != null && data.data != null) {
                            TXUGCPublish publish = new TXUGCPublish(context, "independence_android");
                            publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                                @Override
                                public void onPublishProgress(long uploadBytes, long totalBytes) {

                                }

                                @Override
                                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                                    Log.e("api2", result.descMsg+"    "+result.retCode);
                                    // Only retCode 0 counts as success; any other code reaches
                                    // onUploadFail.
                                    if (result.retCode == 0) {
                                        listener.onComplete(result.videoId, result.videoURL);
                                    } else {
                                        //发布失败
                                        listener.onUploadFail();
                                    }
                                }
                            });
                            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                            param.signature = data.data.upload_sign;
                            param.videoPath = uri;
                            param.coverPath = uploadTitle;
                            param.fileName = params.get("title").toString();
                            // A nonzero return means publishing was not started, so failure is
                            // reported here along with a toast.
                            int publishCode = publish.publishVideo(param);
                            Log.e("api2", "publishCode: " + publishCode);
                            if (publishCode != 0) {
                                listener.onUploadFail();
                                ToastUtils.showCustom(context, "发布失败");
                            }
                        } else {
                            listener.onUploadFail();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Network or server errors end the upload before any publish begins.
                        listener.onUploadFail();
                    }
                });
    }

    public interface OnUploadListener {
        void onUploadFail();

        void onComplete(String videoId, String videoUrl);
    }


}
