/*
 * Turns the activity_complaint layout into an object that holds its root LinearLayout and four
 * required child views, so callers reach them through fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id and
 * fails fast with a NullPointerException naming the first id it cannot find. Only after every
 * child is found does it call the private constructor, so every field is final and non-null once
 * an instance exists.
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

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityComplaintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PictureSelectorImageView psiImg;

    @NonNull
    public final TextView tvSumbit;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found.
     */
    private ActivityComplaintBinding(@NonNull LinearLayout rootView, @NonNull PictureSelectorImageView psiImg,
            @NonNull TextView tvSumbit, @NonNull TextView tvTips, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.psiImg = psiImg;
        this.tvSumbit = tvSumbit;
        this.tvTips = tvTips;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params that fit it;
        // attaching is done separately below. With attachToParent true the parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplaintBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the first missing
        // view; views found earlier are dropped.
        missingId: {
            id = R.id.psi_img;
            PictureSelectorImageView psiImg = ViewBindings.findChildViewById(rootView, id);
            if (psiImg == null) {
                break missingId;
            }

            id = R.id.tv_sumbit;
            TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
            if (tvSumbit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ActivityComplaintBinding((LinearLayout) rootView, psiImg, tvSumbit, tvTips, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
