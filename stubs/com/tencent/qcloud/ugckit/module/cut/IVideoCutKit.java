// Stand-in for UGCKit's IVideoCutKit: the cutting view's listener.
package com.tencent.qcloud.ugckit.module.cut;

import com.tencent.qcloud.ugckit.UGCKitResult;

public interface IVideoCutKit {
    interface OnCutListener {
        void onCutterCompleted(UGCKitResult ugcKitResult);

        void onCutterCanceled();
    }
}
