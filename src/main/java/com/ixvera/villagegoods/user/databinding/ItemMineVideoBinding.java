/*
 * Wraps the item_mine_video layout: a LinearLayout root with a circular and a rounded image view,
 * an inner LinearLayout and six TextViews. The inflate overloads build the tree and delegate to
 * bind. bind checks the nine children one by one in declaration order, and returns a binding only
 * if all of them are found. Otherwise it throws a NullPointerException that names the first id
 * missing.
 */
package com.ixvera.villagegoods.user.databinding;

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
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;

public final class ItemMineVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view that bind finds under iv_author_header must be a CircleImageView, or the implicit
   * cast fails.
   */
  @NonNull
  public final CircleImageView ivAuthorHeader;

  @NonNull
  public final RadiusImageView ivVideoThumb;

  /**
   * A nested LinearLayout found by id, which is a different object from the root.
   */
  @NonNull
  public final LinearLayout llVideoAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoLookNum;

  @NonNull
  public final TextView tvVideoTime;

  private ItemMineVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAuthorHeader, @NonNull RadiusImageView ivVideoThumb,
      @NonNull LinearLayout llVideoAuthor, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCommentNum, @NonNull TextView tvTitle, @NonNull TextView tvVideoContent,
      @NonNull TextView tvVideoLookNum, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivAuthorHeader = ivAuthorHeader;
    this.ivVideoThumb = ivVideoThumb;
    this.llVideoAuthor = llVideoAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentNum = tvCommentNum;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoLookNum = tvVideoLookNum;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The manual addView below needs it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before it searches, so at any break id names the view that failed.
      // For example, if tv_comment_num is absent, the first four lookups succeed, the fifth
      // breaks, and the error names tv_comment_num; the last four are never searched for.
      id = R.id.iv_author_header;
      CircleImageView ivAuthorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHeader == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      RadiusImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_video_author;
      // The root is itself a LinearLayout, but this lookup searches for a separate child with the
      // id ll_video_author.
      LinearLayout llVideoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMineVideoBinding((LinearLayout) rootView, ivAuthorHeader, ivVideoThumb,
          llVideoAuthor, tvAuthorName, tvCommentNum, tvTitle, tvVideoContent, tvVideoLookNum,
          tvVideoTime);
    }
    // Resolves the id that was current at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
