package com.ixvera.base.imageload;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvera.base.R;

/**
 * Image loading over Glide. The load* methods take the image's source (a url, a path or anything else
 * Glide loads) before the ImageView; the display* methods take the ImageView first.
 */
public class ImageLoader {

    public static void loadNetImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadNetImage(Context context, Object url, int placeholder, ImageView imageView) {
        loadNetImage(context, url, placeholder, placeholder, imageView);
    }

    public static void loadNetImage(Context context, Object url, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /** A user's avatar, cropped to a circle; the default avatar while it loads or when there is none. */
    public static void loadAvatarImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.base_default_avatar).error(R.drawable.base_default_avatar).into(imageView);
    }

    /** A frame of the video (at one second) as its cover. */
    public static void loadVideoImage(Context context, Object videoUrl, ImageView imageView) {
        Glide.with(context).load(videoUrl).apply(RequestOptions.frameOf(1000 * 1000)).into(imageView);
    }

    public static void display(Context context, ImageView imageView, Object url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, Object url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .error(R.drawable.base_default_avatar).into(imageView);
    }

    /** The image cropped to fill the view, with corners rounded by radius dp. */
    public static void displayRound(Context context, ImageView imageView, Object url, int radius) {
        int px = Math.max(1, Math.round(radius * Resources.getSystem().getDisplayMetrics().density));
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px)).into(imageView);
    }
}
