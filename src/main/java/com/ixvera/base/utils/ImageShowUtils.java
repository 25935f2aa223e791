/*
 * Turns each string into a LocalMedia and opens PictureSelector's preview with the Glide engine.
 * Nothing happens when there is no top activity or no image.
 */
package com.ixvera.base.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Full-screen preview of images (urls or local paths), opened at one of them, over the top activity. */
public class ImageShowUtils {

    public static void showImage(List<String> images, int position) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String image : images) {
            // Any string starting with "http" (https included) becomes network media; other
            // strings, and null, are treated as local paths.
            medias.add(image != null && image.startsWith("http")
                    ? LocalMedia.generateHttpAsLocalMedia(image) : LocalMedia.generateLocalMedia(activity, image));
        }
        // The start index is clamped into range. For example, position 5 with 3 images opens at
        // index 2, and -1 opens at 0.
        PictureSelector.create(activity).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(Math.max(0, Math.min(position, medias.size() - 1)), false, medias);
    }
}
