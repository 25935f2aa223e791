/*
 * Uploads local files in one multipart request and reports the stored records or an error to a
 * CommonBack. The shared instance keeps no state, so concurrent uploads do not interfere.
 */
package com.ixvera.villagegoods.base.utils.ossutils;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads local files to the server's upload endpoint and hands back the stored records.
 */
public class ImageUploadUtils {
    private static final ImageUploadUtils INSTANCE = new ImageUploadUtils();

    public static ImageUploadUtils getInstance() {
        return INSTANCE;
    }

    public void imageUplad(Activity activity, List<String> paths, CommonBack<List<ImageBean>> back) {
        Map<String, Object> files = new HashMap<>();
        // Every path goes under the single "file" key as one list, which the request sends as
        // files.
        files.put("file", paths);
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("/api/m3092/5d5fa8984f0c2"))
                .upLoadImages(files)
                .build()
                .uploadFiles(new ICallback<BaseBean<List<ImageBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ImageBean>> data) {
                        // A success needs a non-null response marked successful that carries data.
                        // Anything else goes to getError with code -1, and with a null message
                        // when there was no response.
                        if (data != null && data.isSucc() && data.data != null) {
                            back.getSucc(data.data);
                        } else {
                            back.getError(-1, data == null ? null : data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Transport failures pass their own code and message through unchanged.
                        back.getError(code, msg);
                    }
                });
    }
}
