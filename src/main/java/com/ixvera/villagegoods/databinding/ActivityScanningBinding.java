/*
 * Binds the views of the activity_scanning layout to typed final fields, among them a SurfaceView,
 * an EditText, two Buttons and a ViewfinderView from the ZXing Android library. Both inflate
 * methods create the layout and pass its root to bind, and bind can also be given a root inflated
 * elsewhere. bind resolves twenty-nine children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. One further field, captureView, is taken from
 * the root itself without a lookup. An instance is built only when every lookup succeeds, so none
 * of its fields are null.
 */
package com.ixvera.villagegoods.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.R;
import com.google.zxing.client.android.ViewfinderView;

/**
 * Constructed only by bind through the private constructor; holds thirty public view fields
 * besides the root, one of which, captureView, is the root object itself.
 */
public final class ActivityScanningBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView barcodeImageView;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final FrameLayout captureIsbn;

    /**
     * Same object as rootView, not a separate child; changes made through either field affect the
     * one root view.
     */
    @NonNull
    public final FrameLayout captureView;

    @NonNull
    public final TextView contentsTextView;

    /**
     * Typed TextView, so a view of an unrelated class under the divider id would fail with
     * ClassCastException in bind.
     */
    @NonNull
    public final TextView divider;

    /**
     * Declared as plain View, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final EditText etISBN;

    @NonNull
    public final TextView formatTextView;

    @NonNull
    public final TextView formatTextViewLabel;

    @NonNull
    public final RelativeLayout inputOperation;

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMyQrCode;

    @NonNull
    public final LinearLayout manualInputIsbn;

    @NonNull
    public final TextView metaTextView;

    @NonNull
    public final TextView metaTextViewLabel;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final LinearLayout resultButtonView;

    @NonNull
    public final LinearLayout resultView;

    @NonNull
    public final Button shopperButton;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView timeTextViewLabel;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView typeTextView;

    @NonNull
    public final TextView typeTextViewLabel;

    /**
     * Its class comes from the ZXing Android library, so the layout must declare that custom view
     * for the lookup to match both id and type.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Only assigns; rootView and captureView receive the same object from bind.
     */
    private ActivityScanningBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView barcodeImageView, @NonNull Button btnSearch,
            @NonNull FrameLayout captureIsbn, @NonNull FrameLayout captureView,
            @NonNull TextView contentsTextView, @NonNull TextView divider, @NonNull View emptyView,
            @NonNull EditText etISBN, @NonNull TextView formatTextView,
            @NonNull TextView formatTextViewLabel, @NonNull RelativeLayout inputOperation,
            @NonNull ImageView ivAlbum, @NonNull ImageView ivClose, @NonNull ImageView ivMyQrCode,
            @NonNull LinearLayout manualInputIsbn, @NonNull TextView metaTextView,
            @NonNull TextView metaTextViewLabel, @NonNull SurfaceView previewView,
            @NonNull LinearLayout resultButtonView, @NonNull LinearLayout resultView,
            @NonNull Button shopperButton, @NonNull TextView statusView,
            @NonNull TextView timeTextView, @NonNull TextView timeTextViewLabel,
            @NonNull RelativeLayout titleBar, @NonNull TextView tvClose, @NonNull TextView tvTitle,
            @NonNull TextView typeTextView, @NonNull TextView typeTextViewLabel,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.barcodeImageView = barcodeImageView;
        this.btnSearch = btnSearch;
        this.captureIsbn = captureIsbn;
        this.captureView = captureView;
        this.contentsTextView = contentsTextView;
        this.divider = divider;
        this.emptyView = emptyView;
        this.etISBN = etISBN;
        this.formatTextView = formatTextView;
        this.formatTextViewLabel = formatTextViewLabel;
        this.inputOperation = inputOperation;
        this.ivAlbum = ivAlbum;
        this.ivClose = ivClose;
        this.ivMyQrCode = ivMyQrCode;
        this.manualInputIsbn = manualInputIsbn;
        this.metaTextView = metaTextView;
        this.metaTextViewLabel = metaTextViewLabel;
        this.previewView = previewView;
        this.resultButtonView = resultButtonView;
        this.resultView = resultView;
        this.shopperButton = shopperButton;
        this.statusView = statusView;
        this.timeTextView = timeTextView;
        this.timeTextViewLabel = timeTextViewLabel;
        this.titleBar = titleBar;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
        this.typeTextView = typeTextView;
        this.typeTextViewLabel = typeTextViewLabel;
        this.viewfinderView = viewfinderView;
    }

    /**
     * Narrows the return type to FrameLayout, the class bind casts the root to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the inflater builds no LayoutParams for the root from a container.
     */
    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so addView is never reached on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: with a parent and attachToRoot true it would
        // return parent, not the layout root bind needs, so parent only supplies LayoutParams
        // here.
        View root = inflater.inflate(R.layout.activity_scanning, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order from barcode_image_view to viewfinder_view, and only the first
     * missing view is reported: if both etISBN and tvTitle were absent, the message names etISBN
     * because it is looked up earlier. A view found under its id but of a different class fails
     * with ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityScanningBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, which the error path reads after a break.
        int id;
        // A break from any failed lookup jumps to the error code below; the block otherwise ends
        // in the return, so the throw runs only after a break.
        missingId: {
            id = R.id.barcode_image_view;
            ImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImageView == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.captureIsbn;
            FrameLayout captureIsbn = ViewBindings.findChildViewById(rootView, id);
            if (captureIsbn == null) {
                break missingId;
            }

            // The root itself is used rather than a lookup, so this step never takes the
            // missing-view path and leaves id unchanged; a root that is not a FrameLayout throws
            // ClassCastException here, before the remaining lookups run.
            FrameLayout captureView = (FrameLayout) rootView;

            id = R.id.contents_text_view;
            TextView contentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentsTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.etISBN;
            EditText etISBN = ViewBindings.findChildViewById(rootView, id);
            if (etISBN == null) {
                break missingId;
            }

            id = R.id.format_text_view;
            TextView formatTextView = ViewBindings.findChildViewById(rootView, id);
            if (formatTextView == null) {
                break missingId;
            }

            id = R.id.format_text_view_label;
            TextView formatTextViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (formatTextViewLabel == null) {
                break missingId;
            }

            id = R.id.inputOperation;
            RelativeLayout inputOperation = ViewBindings.findChildViewById(rootView, id);
            if (inputOperation == null) {
                break missingId;
            }

            id = R.id.iv_Album;
            ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbum == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_myQrCode;
            ImageView ivMyQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivMyQrCode == null) {
                break missingId;
            }

            id = R.id.manualInputIsbn;
            LinearLayout manualInputIsbn = ViewBindings.findChildViewById(rootView, id);
            if (manualInputIsbn == null) {
                break missingId;
            }

            id = R.id.meta_text_view;
            TextView metaTextView = ViewBindings.findChildViewById(rootView, id);
            if (metaTextView == null) {
                break missingId;
            }

            id = R.id.meta_text_view_label;
            TextView metaTextViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (metaTextViewLabel == null) {
                break missingId;
            }

            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.result_button_view;
            LinearLayout resultButtonView = ViewBindings.findChildViewById(rootView, id);
            if (resultButtonView == null) {
                break missingId;
            }

            id = R.id.result_view;
            LinearLayout resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.shopper_button;
            Button shopperButton = ViewBindings.findChildViewById(rootView, id);
            if (shopperButton == null) {
                break missingId;
            }

            id = R.id.status_view;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.time_text_view_label;
            TextView timeTextViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeTextViewLabel == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.type_text_view;
            TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            id = R.id.type_text_view_label;
            TextView typeTextViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (typeTextViewLabel == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // This cast of rootView repeats the one made for captureView, so it cannot fail at
            // this point.
            return new ActivityScanningBinding((FrameLayout) rootView, barcodeImageView, btnSearch,
                    captureIsbn, captureView, contentsTextView, divider, emptyView, etISBN,
                    formatTextView, formatTextViewLabel, inputOperation, ivAlbum, ivClose, ivMyQrCode,
                    manualInputIsbn, metaTextView, metaTextViewLabel, previewView, resultButtonView,
                    resultView, shopperButton, statusView, timeTextView, timeTextViewLabel, titleBar,
                    tvClose, tvTitle, typeTextView, typeTextViewLabel, viewfinderView);
        }
        // For example, "com.ixvera.villagegoods:id/viewfinder_view" when only the last lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException, thrown at bind time rather
        // than when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
