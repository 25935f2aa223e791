/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach them without
 * their own findViewById calls. Either inflate method creates the layout and hands its root to
 * bind, or a caller passes an already inflated root to bind directly. bind looks up each required
 * child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all seventeen are found does it build an instance, so
 * no field of a built instance is null.
 */
package com.ixvera.villagegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, because the constructor is private, and hold one reference per
 * bound view plus the root.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to RelativeLayout; a root of another class fails
     * with ClassCastException, but only after all lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final FrameLayout flChange;

    @NonNull
    public final ImageView ivDrinkTab;

    @NonNull
    public final ImageView ivFamilyTab;

    @NonNull
    public final ImageView ivFoodTab;

    @NonNull
    public final ImageView ivMineTab;

    @NonNull
    public final ImageView ivVideoTab;

    @NonNull
    public final LinearLayout llDrinkTab;

    @NonNull
    public final LinearLayout llFamilyTab;

    @NonNull
    public final LinearLayout llFoodTab;

    @NonNull
    public final LinearLayout llMineTab;

    @NonNull
    public final LinearLayout llVideoTab;

    @NonNull
    public final LinearLayout rootFoot;

    @NonNull
    public final TextView tvDrinkTab;

    @NonNull
    public final TextView tvFamilyTab;

    @NonNull
    public final TextView tvFoodTab;

    @NonNull
    public final TextView tvMineTab;

    /**
     * Only stores references; the existence and type checks all happen in bind before this runs.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBottom,
            @NonNull FrameLayout flChange, @NonNull ImageView ivDrinkTab,
            @NonNull ImageView ivFamilyTab, @NonNull ImageView ivFoodTab,
            @NonNull ImageView ivMineTab, @NonNull ImageView ivVideoTab,
            @NonNull LinearLayout llDrinkTab, @NonNull LinearLayout llFamilyTab,
            @NonNull LinearLayout llFoodTab, @NonNull LinearLayout llMineTab,
            @NonNull LinearLayout llVideoTab, @NonNull LinearLayout rootFoot,
            @NonNull TextView tvDrinkTab, @NonNull TextView tvFamilyTab,
            @NonNull TextView tvFoodTab, @NonNull TextView tvMineTab) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.flChange = flChange;
        this.ivDrinkTab = ivDrinkTab;
        this.ivFamilyTab = ivFamilyTab;
        this.ivFoodTab = ivFoodTab;
        this.ivMineTab = ivMineTab;
        this.ivVideoTab = ivVideoTab;
        this.llDrinkTab = llDrinkTab;
        this.llFamilyTab = llFamilyTab;
        this.llFoodTab = llFoodTab;
        this.llMineTab = llMineTab;
        this.llVideoTab = llVideoTab;
        this.rootFoot = rootFoot;
        this.tvDrinkTab = tvDrinkTab;
        this.tvFamilyTab = tvFamilyTab;
        this.tvFoodTab = tvFoodTab;
        this.tvMineTab = tvMineTab;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no LayoutParams for the root, so layout_ attributes on
     * the root element take no effect until some container adds it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false even when attaching: parent still supplies the
        // LayoutParams, and the inflater then returns the layout root instead of parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry these ids; a view found under a matching id but of
     * another class fails with ClassCastException at its assignment, not with the missing-view
     * error below.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup under way, so after a break it names exactly the first
        // view not found.
        int id;
        // Each failed lookup breaks out to the error code after this block; success leaves through
        // the return at its end, so the throw is reached only on a break.
        missingId: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.fl_change;
            FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
            if (flChange == null) {
                break missingId;
            }

            id = R.id.iv_drink_tab;
            ImageView ivDrinkTab = ViewBindings.findChildViewById(rootView, id);
            if (ivDrinkTab == null) {
                break missingId;
            }

            id = R.id.iv_family_tab;
            ImageView ivFamilyTab = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyTab == null) {
                break missingId;
            }

            id = R.id.iv_food_tab;
            ImageView ivFoodTab = ViewBindings.findChildViewById(rootView, id);
            if (ivFoodTab == null) {
                break missingId;
            }

            id = R.id.iv_mine_tab;
            ImageView ivMineTab = ViewBindings.findChildViewById(rootView, id);
            if (ivMineTab == null) {
                break missingId;
            }

            id = R.id.iv_video_tab;
            ImageView ivVideoTab = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoTab == null) {
                break missingId;
            }

            id = R.id.ll_drink_tab;
            LinearLayout llDrinkTab = ViewBindings.findChildViewById(rootView, id);
            if (llDrinkTab == null) {
                break missingId;
            }

            id = R.id.ll_family_tab;
            LinearLayout llFamilyTab = ViewBindings.findChildViewById(rootView, id);
            if (llFamilyTab == null) {
                break missingId;
            }

            id = R.id.ll_food_tab;
            LinearLayout llFoodTab = ViewBindings.findChildViewById(rootView, id);
            if (llFoodTab == null) {
                break missingId;
            }

            id = R.id.ll_mine_tab;
            LinearLayout llMineTab = ViewBindings.findChildViewById(rootView, id);
            if (llMineTab == null) {
                break missingId;
            }

            id = R.id.ll_video_tab;
            LinearLayout llVideoTab = ViewBindings.findChildViewById(rootView, id);
            if (llVideoTab == null) {
                break missingId;
            }

            id = R.id.root_foot;
            LinearLayout rootFoot = ViewBindings.findChildViewById(rootView, id);
            if (rootFoot == null) {
                break missingId;
            }

            id = R.id.tv_drink_tab;
            TextView tvDrinkTab = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkTab == null) {
                break missingId;
            }

            id = R.id.tv_family_tab;
            TextView tvFamilyTab = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyTab == null) {
                break missingId;
            }

            id = R.id.tv_food_tab;
            TextView tvFoodTab = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodTab == null) {
                break missingId;
            }

            id = R.id.tv_mine_tab;
            TextView tvMineTab = ViewBindings.findChildViewById(rootView, id);
            if (tvMineTab == null) {
                break missingId;
            }

            // Reaching this means all seventeen lookups returned views.
            return new ActivityMainBinding((RelativeLayout) rootView, flBottom, flChange, ivDrinkTab,
                    ivFamilyTab, ivFoodTab, ivMineTab, ivVideoTab, llDrinkTab, llFamilyTab, llFoodTab,
                    llMineTab, llVideoTab, rootFoot, tvDrinkTab, tvFamilyTab, tvFoodTab, tvMineTab);
        }
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "com.ixvera.villagegoods:id/fl_bottom" when the very first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException at bind time rather than
        // later when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
