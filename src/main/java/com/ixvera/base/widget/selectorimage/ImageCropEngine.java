/*
 * Crops in place of a crop screen: it decodes the source, cuts a centred region of the requested
 * ratio, writes it to the destination as a JPEG, then posts the result to the fragment's
 * onActivityResult on the main thread. On success the result carries the output uri and the cut
 * size; on any exception it carries a crop-error code and the exception.
 */
package com.ixvera.base.widget.selectorimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's crop step: the picked image is cut to the aspect ratio (width:height, centred;
 * none given keeps the whole image) and saved as a JPEG where PictureSelector asks, which then gets
 * the result as if from a crop screen.
 */
public class ImageCropEngine implements CropFileEngine {
    /**
     * Ratio parts; if either is zero or less, the whole image is kept.
     */
    private final int aspectX;
    private final int aspectY;

    public ImageCropEngine() {
        this(0, 0);
    }

    public ImageCropEngine(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                // If the stream can't be decoded, source is null, the next line throws, and the
                // catch turns that into a crop error.
                source = BitmapFactory.decodeStream(in);
            }
            int w = source.getWidth(), h = source.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                // Compares the ratios by cross-multiplying in long: a 4000x3000 image at 1:1 gives
                // 4000 > 3000, so it is too wide and w becomes 3000; otherwise the height is cut
                // instead.
                if ((long) w * aspectY > (long) h * aspectX) {
                    w = h * aspectX / aspectY;
                } else {
                    h = w * aspectY / aspectX;
                }
            }
            // The offsets centre the region: a width of 4000 cut to 3000 starts at x 500.
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra("output", destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, w);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, h);
            // The reported ratio is that of the region actually cut, which integer division can
            // leave slightly off the requested one.
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) w / h);
        } catch (Exception e) {
            resultCode = Crop.RESULT_CROP_ERROR;
            data.putExtra(Crop.EXTRA_ERROR, e);
        }
        int code = resultCode;
        // The result is posted, not delivered directly, so it reaches the fragment on the main
        // thread after this method returns; the code is copied to a final local for the lambda.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }
}
