/*
 * Binds the dialog_qrcode layout: a LinearLayout root with five required TextViews. Either inflate
 * overload produces the tree and passes it to bind, which checks the children in field order. bind
 * throws a NullPointerException naming the first missing id; otherwise the private constructor
 * stores all five in final fields.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;

public final class DialogQrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRest;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvScaning;

    @NonNull
    public final TextView tvTransmit;

    private DialogQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvRest,
            @NonNull TextView tvSave, @NonNull TextView tvScaning, @NonNull TextView tvTransmit) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvRest = tvRest;
        this.tvSave = tvSave;
        this.tvScaning = tvScaning;
        this.tvTransmit = tvTransmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView after inflation, so bind always receives the layout's own
        // root rather than the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides which id is reported: with tv_save and tv_transmit both
        // absent, the break happens at tv_save and tv_transmit is never searched for.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_rest;
            TextView tvRest = ViewBindings.findChildViewById(rootView, id);
            if (tvRest == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_scaning;
            TextView tvScaning = ViewBindings.findChildViewById(rootView, id);
            if (tvScaning == null) {
                break missingId;
            }

            id = R.id.tv_transmit;
            TextView tvTransmit = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmit == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast needs the layout root to be a
            // LinearLayout.
            return new DialogQrcodeBinding((LinearLayout) rootView, tvCancel, tvRest, tvSave, tvScaning, tvTransmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
