// Stand-in for UGCKit's UGCKitVideoCut: the video cutting view of the video pages. There is no decoder
// here (and cutting is a licensed feature of the UGC SDK), so it shows the picked file and hands it on
// whole with a plain one-colour cover: "下一步" completes with them, "取消" cancels.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.module.cut.IVideoCutKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UGCKitVideoCut extends FrameLayout {
    private final TextView file;
    private String videoPath;
    private IVideoCutKit.OnCutListener listener;

    public UGCKitVideoCut(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        file = new TextView(context);
        column.addView(file);
        column.addView(button(context, "下一步", () -> {
            UGCKitResult result = new UGCKitResult();
            result.outputVideoPath = videoPath;
            result.coverPath = cover(context);
            listener.onCutterCompleted(result);
        }));
        column.addView(button(context, "取消", () -> listener.onCutterCanceled()));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    static TextView button(Context context, String word, Runnable action) {
        TextView button = new TextView(context);
        button.setText(word);
        button.setPadding(48, 24, 48, 24);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /** No decoder takes a frame here: the cover is a plain picture of one colour, in the app's cache. */
    private static String cover(Context context) {
        File file = new File(context.getCacheDir(), "cover_" + System.currentTimeMillis() + ".png");
        Bitmap picture = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF02B574);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        file.setText(videoPath == null ? "" : new File(videoPath).getName());
    }

    public void setOnCutListener(IVideoCutKit.OnCutListener listener) {
        this.listener = listener;
    }
}
