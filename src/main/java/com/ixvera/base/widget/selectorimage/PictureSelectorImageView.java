/*
 * Keeps the picked pictures in one list that backs a four-column grid, and the adapter adds an add
 * cell after them while fewer than nine are held. Pictures come in from the gallery callback or
 * from a host passing its onActivityResult through, and both routes go through addPictures, which
 * drops any beyond nine. A tap on a thumbnail previews all the pictures at its position; the
 * delete mark removes it from the list and reports its index. The nested compress engine shrinks
 * each pick before PictureSelector returns it.
 */
package com.ixvera.base.widget.selectorimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a form: a grid of thumbnails, each with a delete mark, and a "+" cell that
 * opens PictureSelector's gallery (up to nine pictures). A tap on a thumbnail previews them.
 */
public class PictureSelectorImageView extends RecyclerView {
    /**
     * Cap on held pictures: the gallery is asked only for the free slots, and addPictures drops
     * any extras.
     */
    private static final int MAX = 9;
    private static final int COLUMNS = 4;
    /**
     * The grid's only source: item i is picture i, and the position after the last is the add
     * cell. getSelectImageList hands out this same list, so changes made through it appear only
     * when the adapter is next refreshed.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();
    private DelListener delListener;
    /**
     * onActivityResult takes only results that carry this code.
     */
    private int requestCode = 188;
    private boolean camera = true;

    public interface DelListener {
        void onDel(int position);
    }

    public PictureSelectorImageView(Context context) {
        this(context, null);
    }

    public PictureSelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setNestedScrollingEnabled(false);
        setAdapter(new ImageAdapter());
    }

    public void setDelListener(DelListener delListener) {
        this.delListener = delListener;
    }

    /** The code under which a host hands PictureSelector's result to onActivityResult. */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Shows these pictures (urls or local paths) instead of the current ones. */
    public void setSelectImageUrlList(List<String> urls) {
        // Replaces rather than appends, with no cap at nine. Strings starting with "http" become
        // remote entries; anything else is read as a local path.
        selectList.clear();
        for (String url : urls) {
            selectList.add(url != null && url.startsWith("http")
                    ? LocalMedia.generateHttpAsLocalMedia(url) : LocalMedia.generateLocalMedia(getContext(), url));
        }
        getAdapter().notifyDataSetChanged();
    }

    public List<LocalMedia> getSelectImageList() {
        return selectList;
    }

    /** The pictures' paths as shown (compressed or cropped copies where there are). */
    public List<String> getSelectImageUrlList() {
        List<String> urls = new ArrayList<>();
        for (LocalMedia media : selectList) {
            urls.add(media.getAvailablePath());
        }
        return urls;
    }

    /** The same paths as getSelectImageUrlList (the feedback screen's name for it). */
    public List<String> getSelectsImageList() {
        return getSelectImageUrlList();
    }

    /** Whether the gallery offers a camera cell to take a new picture. */
    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    /** The pictures' original file paths. */
    public List<String> getSelectImageRealUrlList() {
        List<String> urls = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // Falls back to the available path when no real path is set.
            urls.add(media.getRealPath() != null ? media.getRealPath() : media.getAvailablePath());
        }
        return urls;
    }

    /** Takes a PictureSelector result the host received under this view's request code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other code, a cancelled pick or missing data is ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            addPictures(PictureSelector.obtainSelectorList(data));
        }
    }

    private void addPictures(List<LocalMedia> pictures) {
        for (LocalMedia media : pictures) {
            // Pictures beyond nine are dropped and do not replace held ones: with seven held and
            // three returned, only the first two are added.
            if (selectList.size() < MAX) {
                selectList.add(media);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    private void openGallery() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until it reaches an Activity,
        // and passes that to PictureSelector.create; if there is none, the innermost base context
        // is used.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Asks only for the free slots (with five held, at most four more); the pick comes back
        // through this callback, not through onActivityResult.
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setMaxSelectNum(MAX - selectList.size())
                .isDisplayCamera(camera)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        addPictures(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private class ImageAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            // One extra item for the add cell while under nine; at nine the add cell goes away.
            return selectList.size() < MAX ? selectList.size() + 1 : selectList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a picture and type 1 is the add cell at the end.
            return position < selectList.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is a quarter of the grid's width tall, so cells come out roughly square;
            // before the grid is laid out its width is zero and the height falls back to wrap
            // content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS : ViewGroup.LayoutParams.WRAP_CONTENT;
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(pad, pad, pad, pad);
            if (viewType == 1) {
                TextView add = new TextView(parent.getContext());
                add.setText("+");
                add.setTextSize(28);
                add.setGravity(Gravity.CENTER);
                add.setTextColor(Color.parseColor("#999999"));
                add.setBackgroundColor(Color.parseColor("#F2F2F2"));
                cell.addView(add, new FrameLayout.LayoutParams(-1, -1));
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
                TextView del = new TextView(parent.getContext());
                del.setText("×");
                del.setTextColor(Color.WHITE);
                del.setGravity(Gravity.CENTER);
                del.setBackgroundColor(Color.parseColor("#99000000"));
                int delSize = (int) (18 * getResources().getDisplayMetrics().density);
                cell.addView(del, new FrameLayout.LayoutParams(delSize, delSize, Gravity.END | Gravity.TOP));
            }
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            if (getItemViewType(position) == 1) {
                // The add cell needs only its click; returning here skips the picture binding,
                // which would read past the end of the list.
                cell.setOnClickListener(v -> openGallery());
                return;
            }
            ImageLoader.loadNetImage(getContext(), selectList.get(position).getAvailablePath(), (ImageView) cell.getChildAt(0));
            // The position is read when tapped, not fixed at bind, so the preview still opens on
            // the right picture after earlier ones were removed.
            cell.setOnClickListener(v -> ImageShowUtils.showImage(getSelectImageUrlList(), holder.getBindingAdapterPosition()));
            cell.getChildAt(1).setOnClickListener(v -> {
                // The position can be NO_POSITION (-1) or stale while the list changes, so it is
                // checked against the list before anything is removed.
                int index = holder.getBindingAdapterPosition();
                if (index < 0 || index >= selectList.size()) {
                    return;
                }
                selectList.remove(index);
                // A full refresh is used because removing one picture can also bring back the add
                // cell, for example when going from nine to eight.
                notifyDataSetChanged();
                if (delListener != null) {
                    // The listener gets the index the picture had before it was removed.
                    delListener.onDel(index);
                }
            });
        }
    }

    /**
     * PictureSelector's compress step: each picked image is scaled down to at most 1280 px on its
     * long side and saved as a JPEG (quality 80) in the cache; an image that can't be read keeps its
     * original.
     */
    public static class ImageCompressEngine implements CompressFileEngine {
        /**
         * Target length of the long side, in pixels.
         */
        private static final int MAX_SIDE = 1280;

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                String compressed = null;
                try {
                    // The first pass reads only the dimensions, so the sample size can be chosen
                    // without decoding the full image.
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        BitmapFactory.decodeStream(in, null, bounds);
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    // Doubles the sample size while the long side would still exceed twice the
                    // target: a 6000 px side goes 6000 > 2560 to sample 2, then 3000 > 2560 to
                    // sample 4, and stops at 1500.
                    while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE * 2) {
                        options.inSampleSize *= 2;
                    }
                    Bitmap bitmap;
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    // The exact scale then brings the long side down to 1280 at most: 1500 becomes
                    // 1280 and the short side follows in proportion; images already within the
                    // limit keep their size.
                    float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    if (scale < 1f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                                Math.round(bitmap.getHeight() * scale), true);
                    }
                    // nanoTime keeps each copy's name distinct, so earlier copies are not
                    // overwritten.
                    File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    try (FileOutputStream fos = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    }
                    compressed = out.getAbsolutePath();
                } catch (Exception ignored) {
                    // not an image this can read: PictureSelector keeps the original
                }
                // Each source gets one callback keyed by its uri string, with null as the path
                // when compression failed.
                if (call != null) {
                    call.onCallback(uri.toString(), compressed);
                }
            }
        }
    }
}
