/*
 * Gives typed access to the views of fragment_shop_class: two RecyclerViews, a SmartRefreshLayout,
 * a RelativeLayout, a rating bar and several image and text views. inflate builds the view tree
 * and always finishes in bind. bind resolves eleven ids one after another and passes them all to
 * the private constructor, so every field of a returned instance is set. A layout lacking any of
 * these ids makes bind throw instead of returning a partial binding.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for R.layout.fragment_shop_class with a LinearLayout root. */
public final class FragmentShopClassBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot so callers can attach it or hand it to the framework.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final DrawableTextView dtvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar rbvMasterStarUser;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvLeftType;

  @NonNull
  public final RecyclerView rvRightType;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, which means every view argument was
   * found before construction.
   */
  private FragmentShopClassBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar, @NonNull DrawableTextView dtvSearch, @NonNull ImageView ivBack, @NonNull RatingBar rbvMasterStarUser, @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvLeftType, @NonNull RecyclerView rvRightType, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.dtvSearch = dtvSearch;
    this.ivBack = ivBack;
    this.rbvMasterStarUser = rbvMasterStarUser;
    this.rlBar = rlBar;
    this.rvLeftType = rvLeftType;
    this.rvRightType = rvRightType;
    this.srlRefresh = srlRefresh;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopClassBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a lookup
    // fails and control jumps past the block.
    int id;
    // The lookups run in this fixed order and the first null exits the block, so later ids are
    // never checked. For example, if both rv_left_type and tv_name are missing, id holds
    // R.id.rv_left_type at the break and only that name is reported.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.dtv_search;
      DrawableTextView dtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dtvSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rbv_master_star_user;
      RatingBar rbvMasterStarUser = ViewBindings.findChildViewById(rootView, id);
      if (rbvMasterStarUser == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rv_left_type;
      RecyclerView rvLeftType = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftType == null) {
        break missingId;
      }

      id = R.id.rv_right_type;
      RecyclerView rvRightType = ViewBindings.findChildViewById(rootView, id);
      if (rvRightType == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShopClassBinding((LinearLayout) rootView, civAvatar, dtvSearch, ivBack, rbvMasterStarUser, rlBar, rvLeftType, rvRightType, srlRefresh, tvFollow, tvFollowNum, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows a
    // readable id. This is reached only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
