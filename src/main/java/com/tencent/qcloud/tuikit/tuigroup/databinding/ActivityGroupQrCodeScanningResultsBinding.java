/*
 * Binds the activity_group_qr_code_scanning_results layout, a LinearLayout root holding a
 * RadiusImageView and three TextViews. Inflation always ends in bind, which resolves the four ids
 * in order. bind either returns a binding with all four set or throws a NullPointerException
 * naming the first missing one.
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

public final class ActivityGroupQrCodeScanningResultsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView rivAvatar;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ActivityGroupQrCodeScanningResultsBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView rivAvatar, @NonNull TextView tvJoin, @NonNull TextView tvName,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.rivAvatar = rivAvatar;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupQrCodeScanningResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupQrCodeScanningResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params, but attaching is left to the
        // addView below. With attachToParent true, a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_group_qr_code_scanning_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupQrCodeScanningResultsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, and because id was set just before that
        // lookup, it still names the missing view. With tv_name absent, riv_avatar and tv_join are
        // found and dropped, and tv_num is not checked.
        missingId: {
            id = R.id.riv_avatar;
            RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ActivityGroupQrCodeScanningResultsBinding((LinearLayout) rootView, rivAvatar, tvJoin, tvName,
                    tvNum);
        }
        // The message holds the resource's full name rather than the raw integer id, which is
        // easier to match to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
