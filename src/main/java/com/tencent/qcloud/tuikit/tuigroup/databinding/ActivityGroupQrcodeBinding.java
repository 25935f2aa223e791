/*
 * Binds the activity_group_qrcode layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings here. Its five required children are a ConstraintLayout,
 * two ImageViews, a RadiusImageView and a TextView. inflate builds the tree and hands it to bind,
 * which fetches the five children by id in order. bind throws a NullPointerException naming the
 * first absent id, so only a full set reaches the private constructor.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupQrcodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clQrCode;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RadiusImageView rivAvatar;

    @NonNull
    public final TextView tvNickName;

    private ActivityGroupQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clQrCode,
            @NonNull ImageView ivIcon, @NonNull ImageView ivQrCode, @NonNull RadiusImageView rivAvatar,
            @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.clQrCode = clQrCode;
        this.ivIcon = ivIcon;
        this.ivQrCode = ivQrCode;
        this.rivAvatar = rivAvatar;
        this.tvNickName = tvNickName;
    }

    /**
     * Covariant return: callers get the RelativeLayout without a cast, while the ViewBinding
     * interface only promises a View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is honoured by the addView below, not by the inflater, so a null parent
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_group_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupQrcodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The children may sit at any depth under the root, since findChildViewById searches
            // each child's subtree; the root's own id is not checked. If iv_qrCode were missing,
            // id would be R.id.iv_qrCode at the break and the two views found before it would be
            // discarded.
            id = R.id.cl_qrCode;
            ConstraintLayout clQrCode = ViewBindings.findChildViewById(rootView, id);
            if (clQrCode == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_qrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.riv_avatar;
            RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
            return new ActivityGroupQrcodeBinding((RelativeLayout) rootView, clQrCode, ivIcon, ivQrCode, rivAvatar,
                    tvNickName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
