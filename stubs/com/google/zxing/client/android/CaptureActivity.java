// Stand-in for ZXing's CaptureActivity (com.google.zxing.client.android): the camera is a device, so the preview is a plain view; a picture from the album is decoded with ZXing core.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;

/**
 * A decoded code is shown and returned to the caller as the "SCAN_RESULT" extra with RESULT_OK.
 * A picture without a code says so.
 */
public class CaptureActivity extends Activity {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    private static final int PICK_PICTURE = 1;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new ViewfinderView(this, null), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setGravity(Gravity.CENTER_HORIZONTAL);
        status = new TextView(this);
        status.setTextColor(Color.WHITE);
        status.setText("将二维码放入框内，或从相册选择图片");
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE));
        bar.addView(status);
        bar.addView(album);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String text = decode(data.getData());
        if (text == null) {
            status.setText("未发现二维码");
            return;
        }
        status.setText(text);
        // ZXing's CaptureActivity also returns the barcode format and other extras with the text.
        // This stub returns only SCAN_RESULT.
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        finish();
    }

    private String decode(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
