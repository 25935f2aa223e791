/*
 * View binding for activity_user_index: a FrameLayout root with a transparent title bar include,
 * an avatar, a video RecyclerView, four TabViews and five TextViews for counts, follow and user
 * name. Either inflate overload inflates the layout and calls bind. bind resolves the include
 * first, then each remaining child in field order. The binding is built only when all twelve
 * children are found. Otherwise a NullPointerException names the first missing id, and later ids
 * are not checked.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.TabView;
import com.ixvera.villagegoods.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.villagegoods.home.R;

public final class ActivityUserIndexBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included title bar, not a single view.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding includeTitle;

  @NonNull
  public final CircleImageView ivIndexAvatar;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TabView tabIndexCollect;

  @NonNull
  public final TabView tabIndexCook;

  @NonNull
  public final TabView tabIndexLike;

  @NonNull
  public final TabView tabIndexWorks;

  @NonNull
  public final TextView tvIndexFansNum;

  @NonNull
  public final TextView tvIndexFollow;

  @NonNull
  public final TextView tvIndexFollowNum;

  @NonNull
  public final TextView tvIndexLikeNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityUserIndexBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTransparentTitleBarBinding includeTitle,
      @NonNull CircleImageView ivIndexAvatar, @NonNull RecyclerView rvVideo,
      @NonNull TabView tabIndexCollect, @NonNull TabView tabIndexCook,
      @NonNull TabView tabIndexLike, @NonNull TabView tabIndexWorks,
      @NonNull TextView tvIndexFansNum, @NonNull TextView tvIndexFollow,
      @NonNull TextView tvIndexFollowNum, @NonNull TextView tvIndexLikeNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivIndexAvatar = ivIndexAvatar;
    this.rvVideo = rvVideo;
    this.tabIndexCollect = tabIndexCollect;
    this.tabIndexCook = tabIndexCook;
    this.tabIndexLike = tabIndexLike;
    this.tabIndexWorks = tabIndexWorks;
    this.tvIndexFansNum = tvIndexFansNum;
    this.tvIndexFollow = tvIndexFollow;
    this.tvIndexFollowNum = tvIndexFollowNum;
    this.tvIndexLikeNum = tvIndexLikeNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so passing a parent only affects layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_index, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is fetched as a View and bound by LayoutTransparentTitleBarBinding. That
      // binding throws its own exception if any of its inner views is missing.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTransparentTitleBarBinding binding_includeTitle = LayoutTransparentTitleBarBinding.bind(includeTitle);

      // Check order matters for the error: if iv_index_avatar and tv_user_name are both absent,
      // only iv_index_avatar is reported.
      id = R.id.iv_index_avatar;
      CircleImageView ivIndexAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexAvatar == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tab_index_collect;
      TabView tabIndexCollect = ViewBindings.findChildViewById(rootView, id);
      if (tabIndexCollect == null) {
        break missingId;
      }

      id = R.id.tab_index_cook;
      TabView tabIndexCook = ViewBindings.findChildViewById(rootView, id);
      if (tabIndexCook == null) {
        break missingId;
      }

      id = R.id.tab_index_like;
      TabView tabIndexLike = ViewBindings.findChildViewById(rootView, id);
      if (tabIndexLike == null) {
        break missingId;
      }

      id = R.id.tab_index_works;
      TabView tabIndexWorks = ViewBindings.findChildViewById(rootView, id);
      if (tabIndexWorks == null) {
        break missingId;
      }

      id = R.id.tv_index_fans_num;
      TextView tvIndexFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFansNum == null) {
        break missingId;
      }

      id = R.id.tv_index_follow;
      TextView tvIndexFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFollow == null) {
        break missingId;
      }

      id = R.id.tv_index_follow_num;
      TextView tvIndexFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_index_like_num;
      TextView tvIndexLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLikeNum == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup succeeded.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityUserIndexBinding((FrameLayout) rootView, binding_includeTitle,
          ivIndexAvatar, rvVideo, tabIndexCollect, tabIndexCook, tabIndexLike, tabIndexWorks,
          tvIndexFansNum, tvIndexFollow, tvIndexFollowNum, tvIndexLikeNum, tvUserName);
    }
    // Turns the numeric id into its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
