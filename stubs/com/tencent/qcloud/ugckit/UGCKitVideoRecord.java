// Stand-in for UGCKit's UGCKitVideoRecord: the video recording view of the video pages. There is no
// camera here, so it records nothing: it says so, and "返回" cancels.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.module.record.interfaces.IVideoRecordKit;

public class UGCKitVideoRecord extends FrameLayout {
    private IVideoRecordKit.OnRecordListener listener;

    public UGCKitVideoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView note = new TextView(context);
        note.setText("没有可用的摄像头");
        column.addView(note);
        column.addView(UGCKitVideoCut.button(context, "返回", () -> listener.onRecordCanceled()));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRecordListener(IVideoRecordKit.OnRecordListener listener) {
        this.listener = listener;
    }
}
