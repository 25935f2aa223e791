/*
 * Binds the shop detail layout: a LinearLayout root with a CircleImageView, a RatingBar and four
 * TextViews. inflate creates the view tree and hands it to bind. bind resolves the six children in
 * a fixed order and builds the binding only after every lookup has returned a view. A missing view
 * stops the search at once and raises a NullPointerException that carries the resource name of
 * that id.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.activity_shop_det with a LinearLayout root. */
public final class ActivityShopDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RatingBar rbvMasterStarUser;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  private ActivityShopDetBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar, @NonNull RatingBar rbvMasterStarUser, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvName, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.rbvMasterStarUser = rbvMasterStarUser;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the layout root rather than
    // parent. Attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.activity_shop_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: civ_avatar, rbv_master_star_user, tv_follow, tv_followNum,
    // tv_name, tv_photo. If both tv_follow and tv_name are absent, only tv_follow is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rbv_master_star_user;
      // The assignment casts the found view to RatingBar. A different view type under this id
      // fails with ClassCastException rather than the missing-view error.
      RatingBar rbvMasterStarUser = ViewBindings.findChildViewById(rootView, id);
      if (rbvMasterStarUser == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityShopDetBinding((LinearLayout) rootView, civAvatar, rbvMasterStarUser, tvFollow, tvFollowNum, tvName, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
