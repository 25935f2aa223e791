/*
 * Binds the views of the dialog_usertreaty layout to typed final fields: a check ImageView, two
 * LinearLayouts and five TextViews under a LinearLayout root. The inflate methods create the
 * layout and pass its root to bind, which resolves seven children by id in order and throws a
 * NullPointerException naming the first one absent. One field, llView, is the root itself rather
 * than a looked-up child, so it is never the subject of that error.
 */
package com.ixvera.villagegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.R;

public final class DialogUsertreatyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAgreeCheck;

    @NonNull
    public final LinearLayout llCheckAgreement;

    /**
     * Same object as rootView; either field reaches the one root LinearLayout.
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGaree;

    @NonNull
    public final TextView tvRegistrationProtocol;

    @NonNull
    public final TextView tvRivacyProtocol;

    /**
     * Only assigns; bind passes the root twice, as rootView and as llView.
     */
    private DialogUsertreatyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeCheck,
            @NonNull LinearLayout llCheckAgreement, @NonNull LinearLayout llView,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvGaree,
            @NonNull TextView tvRegistrationProtocol, @NonNull TextView tvRivacyProtocol) {
        this.rootView = rootView;
        this.ivAgreeCheck = ivAgreeCheck;
        this.llCheckAgreement = llCheckAgreement;
        this.llView = llView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvGaree = tvGaree;
        this.tvRegistrationProtocol = tvRegistrationProtocol;
        this.tvRivacyProtocol = tvRivacyProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUsertreatyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUsertreatyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-based LayoutParams while
        // still returning the layout root that bind needs.
        View root = inflater.inflate(R.layout.dialog_usertreaty, parent, false);
        // Requires a non-null parent when true; addView runs before bind, so a missing view still
        // throws after the root has been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view found under one of these ids but of another class, such as an ImageView under
     * tv_cancel, fails with ClassCastException at its assignment rather than with the missing-view
     * error.
     */
    @NonNull
    public static DialogUsertreatyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_agree_check;
            ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeCheck == null) {
                break missingId;
            }

            id = R.id.ll_check_agreement;
            LinearLayout llCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAgreement == null) {
                break missingId;
            }

            // Cast rather than looked up, so this step cannot take the missing-view path; a root
            // of another class throws ClassCastException here, before the five TextView lookups.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_garee;
            TextView tvGaree = ViewBindings.findChildViewById(rootView, id);
            if (tvGaree == null) {
                break missingId;
            }

            id = R.id.tv_registration_protocol;
            TextView tvRegistrationProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationProtocol == null) {
                break missingId;
            }

            id = R.id.tv_rivacy_protocol;
            TextView tvRivacyProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvRivacyProtocol == null) {
                break missingId;
            }

            // This cast repeats the one for llView and so cannot fail here.
            return new DialogUsertreatyBinding((LinearLayout) rootView, ivAgreeCheck, llCheckAgreement,
                    llView, tvCancel, tvContent, tvGaree, tvRegistrationProtocol, tvRivacyProtocol);
        }
        // For example, "com.ixvera.villagegoods:id/tv_content" when that view is absent and the
        // three lookups before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
