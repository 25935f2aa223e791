// Stand-in for UGCKit's IVideoRecordKit: the recording view's listener.
package com.tencent.qcloud.ugckit.module.record.interfaces;

import com.tencent.qcloud.ugckit.UGCKitResult;

public interface IVideoRecordKit {
    interface OnRecordListener {
        void onRecordCanceled();

        void onRecordCompleted(UGCKitResult ugcKitResult);
    }
}
