// Stand-in for UGCKit's TXUGCPublishTypeDef: the publish parameters, result and listener.
package com.tencent.qcloud.ugckit.module.upload;

public class TXUGCPublishTypeDef {
    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_UPLOAD_VIDEO_FAILED = 1002;
    public static final int PUBLISH_RESULT_PUBLISH_PREPARE_ERROR = 1012;
    public static final int PUBLISH_RESULT_SIGNATURE_EMPTY = 1013;
    public static final int PUBLISH_RESULT_FILE_NOT_EXIST = 1014;

    public static final class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    public static final class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
