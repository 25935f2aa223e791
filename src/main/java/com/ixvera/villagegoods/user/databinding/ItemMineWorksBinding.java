/*
 * Wraps the item_mine_works layout: a LinearLayout root with a delete ImageView, a rounded
 * thumbnail, a nested RelativeLayout and seven TextViews. The inflate overloads produce the tree
 * and call bind. bind looks up all ten children in a fixed order, and the first lookup that fails
 * ends the search and raises a NullPointerException naming that id. A binding that is returned
 * holds every view, none of them null.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;

public final class ItemMineWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final RadiusImageView ivVideoThumb;

  /**
   * This is a child RelativeLayout found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlVideoAudit;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCommentNum;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoLookNum;

  @NonNull
  public final TextView tvVideoStatus;

  @NonNull
  public final TextView tvVideoTime;

  private ItemMineWorksBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoDelete,
      @NonNull RadiusImageView ivVideoThumb, @NonNull RelativeLayout rlVideoAudit,
      @NonNull TextView tvAuditDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoCommentNum, @NonNull TextView tvVideoContent,
      @NonNull TextView tvVideoLookNum, @NonNull TextView tvVideoStatus,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoThumb = ivVideoThumb;
    this.rlVideoAudit = rlVideoAudit;
    this.tvAuditDesc = tvAuditDesc;
    this.tvTitle = tvTitle;
    this.tvVideoCommentNum = tvVideoCommentNum;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoLookNum = tvVideoLookNum;
    this.tvVideoStatus = tvVideoStatus;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMineWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, from iv_video_delete to
      // tv_video_time. If, for example, tv_video_status and tv_video_time are both missing, the
      // eight lookups before them succeed and the error names only tv_video_status.
      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      RadiusImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.rl_video_audit;
      // If a view with this id exists but is not a RelativeLayout, the cast into this variable
      // throws ClassCastException rather than being reported as missing.
      RelativeLayout rlVideoAudit = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoAudit == null) {
        break missingId;
      }

      id = R.id.tv_audit_desc;
      TextView tvAuditDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_comment_num;
      TextView tvVideoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_look_num;
      TextView tvVideoLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLookNum == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // This throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemMineWorksBinding((LinearLayout) rootView, ivVideoDelete, ivVideoThumb,
          rlVideoAudit, tvAuditDesc, tvTitle, tvVideoCommentNum, tvVideoContent, tvVideoLookNum,
          tvVideoStatus, tvVideoTime);
    }
    // id holds the id of the first lookup that failed, and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
