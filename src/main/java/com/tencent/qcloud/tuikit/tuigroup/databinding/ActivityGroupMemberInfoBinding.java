/*
 * Binds the activity_group_member_info layout: a LinearLayout root with a RadiusImageView and five
 * TextViews, all required. Both inflate overloads inflate the layout and hand the result to bind.
 * bind looks up the six children in field order and constructs the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first absent id.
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

import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupMemberInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView rivAvatar;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvJoinType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemarks;

    /**
     * Private; bind is the only caller and calls it only after finding all six views, so no field
     * is ever null.
     */
    private ActivityGroupMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView rivAvatar,
            @NonNull TextView tvFrom, @NonNull TextView tvId, @NonNull TextView tvJoinType, @NonNull TextView tvName,
            @NonNull TextView tvRemarks) {
        this.rootView = rootView;
        this.rivAvatar = rivAvatar;
        this.tvFrom = tvFrom;
        this.tvId = tvId;
        this.tvJoinType = tvJoinType;
        this.tvName = tvName;
        this.tvRemarks = tvRemarks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the root is returned detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order: riv_avatar, tv_from, tv_id, tv_joinType, tv_name,
            // tv_remarks. If both tv_id and tv_remarks were absent, the break happens at tv_id and
            // only that id is reported. The root itself is never matched, since the search covers
            // only its descendants.
            id = R.id.riv_avatar;
            RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_joinType;
            TextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a LinearLayout, matching the type
            // getRoot returns.
            return new ActivityGroupMemberInfoBinding((LinearLayout) rootView, rivAvatar, tvFrom, tvId, tvJoinType,
                    tvName, tvRemarks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
