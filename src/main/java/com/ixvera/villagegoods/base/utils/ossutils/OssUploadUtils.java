package com.ixvera.villagegoods.base.utils.ossutils;

import android.app.Activity;

import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads local files through the server's upload endpoint and hands back their stored paths;
 * getPicId turns such paths back into the records the upload returned.
 */
public class OssUploadUtils {
    private static final OssUploadUtils INSTANCE = new OssUploadUtils();
    private final Map<String, ImageBean> uploaded = new HashMap<>();

    public static OssUploadUtils getInstance() {
        return INSTANCE;
    }

    public void uploadOss(Activity activity, List<String> paths, OssCallBack callBack) {
        uploadOss(activity, paths, new ArrayList<>(), callBack);
    }

    /**
     * The stored paths are added to result, which goes to onSuccess (at once when there is nothing
     * to upload).
     */
    public void uploadOss(Activity activity, List<String> paths, List<String> result, OssCallBack callBack) {
        if (paths.isEmpty()) {
            callBack.onSuccess(result);
            return;
        }
        ImageUploadUtils.getInstance().imageUplad(activity, paths, new CommonBack<List<ImageBean>>() {
            @Override
            public void getSucc(List<ImageBean> data) {
                for (ImageBean bean : data) {
                    uploaded.put(bean.getPath(), bean);
                    result.add(bean.getPath());
                }
                callBack.onSuccess(result);
            }

            @Override
            public void getError(int code, String msg) {
                callBack.onErroe();
            }
        });
    }

    public void getPicId(Activity activity, List<String> paths, CommonBack<List<ImageBean>> back) {
        List<ImageBean> beans = new ArrayList<>();
        for (String path : paths) {
            ImageBean bean = uploaded.get(path);
            if (bean == null) {
                back.getError(-1, "not uploaded: " + path);
                return;
            }
            beans.add(bean);
        }
        back.getSucc(beans);
    }

    public interface OssCallBack {
        void onSuccess(List<String> paths);

        void onErroe();
    }
}
