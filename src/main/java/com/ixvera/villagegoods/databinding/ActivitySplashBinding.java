/*
 * Binds the three views of the activity_splash layout, a Banner from the com.youth.banner library,
 * an ImageView and a TextView, to typed final fields under a RelativeLayout root. The inflate
 * methods create the layout and pass its root to bind, which looks up each view by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.ixvera.villagegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The root given to bind, cast to RelativeLayout only after the three lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final TextView tvSkip;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivStart, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivStart = ivStart;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; parent, if any, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order banner, iv_start, tv_skip, and id holds the one being tried, so
     * with both banner and tv_skip absent the message names banner.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, banner, ivStart, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
