/*
 * Wraps the item_index_video layout, the widest layout in this set. bind looks up sixteen required
 * children under a LinearLayout root: three image types, three LinearLayout groups and ten
 * TextViews. It then passes them in one fixed order to the private constructor. inflate only
 * creates the tree and hands it to bind, so bind is the single place where the layout's shape is
 * checked. Any change to the set of ids in the layout must be matched in the fields, the
 * constructor and the lookup chain together.
 */
package com.ixvera.villagegoods.home.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.home.R;

public final class ItemIndexVideoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so changing the layout's root type breaks that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAuthorHeader;

  /**
   * Typed as TextView, and bind assigns its lookup result to a TextView variable, so callers use
   * it through the TextView API.
   */
  @NonNull
  public final TextView ivVideoLiving;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RadiusImageView ivVideoThumb;

  /**
   * The three LinearLayout fields give callers one handle on a whole group of child views, such as
   * for changing its visibility. The TextView fields below each hold a single value.
   */
  @NonNull
  public final LinearLayout llCookInfo;

  @NonNull
  public final LinearLayout llLookNum;

  @NonNull
  public final LinearLayout llVideoAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * tvLookNum and tvVideoLookNum, and likewise tvCommentNum and tvVideoCommentNum, are distinct
   * views with distinct ids, so each must be set on its own.
   */
  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCommentNum;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoLookNum;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Ten parameters are TextViews, several of them next to each other. A swap between them still
   * compiles, so this order and the argument order in bind must be kept aligned.
   */
  private ItemIndexVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAuthorHeader, @NonNull TextView ivVideoLiving,
      @NonNull ImageView ivVideoPlay, @NonNull RadiusImageView ivVideoThumb,
      @NonNull LinearLayout llCookInfo, @NonNull LinearLayout llLookNum,
      @NonNull LinearLayout llVideoAuthor, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCommentNum, @NonNull TextView tvLookNum,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoCommentNum,
      @NonNull TextView tvVideoContent, @NonNull TextView tvVideoLookNum,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivAuthorHeader = ivAuthorHeader;
    this.ivVideoLiving = ivVideoLiving;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumb = ivVideoThumb;
    this.llCookInfo = llCookInfo;
    this.llLookNum = llLookNum;
    this.llVideoAuthor = llVideoAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
    this.tvVideoCommentNum = tvVideoCommentNum;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoLookNum = tvVideoLookNum;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_video, parent, false);
    // A null parent combined with attachToParent true makes addView fail, so callers that attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Sixteen lookups run in the same order as the fields. A missing view stops the chain at that
    // point, so later views are never searched.
    missingId: {
      id = R.id.iv_author_header;
      CircleImageView ivAuthorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHeader == null) {
        break missingId;
      }

      id = R.id.iv_video_living;
      TextView ivVideoLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiving == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      RadiusImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_cook_info;
      LinearLayout llCookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCookInfo == null) {
        break missingId;
      }

      id = R.id.ll_look_num;
      LinearLayout llLookNum = ViewBindings.findChildViewById(rootView, id);
      if (llLookNum == null) {
        break missingId;
      }

      id = R.id.ll_video_author;
      LinearLayout llVideoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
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

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one; adding a view means
      // inserting it in the same position in both places.
      return new ItemIndexVideoBinding((LinearLayout) rootView, ivAuthorHeader, ivVideoLiving,
          ivVideoPlay, ivVideoThumb, llCookInfo, llLookNum, llVideoAuthor, tvAuthorName,
          tvCollectNum, tvCommentNum, tvLookNum, tvTitle, tvVideoCommentNum, tvVideoContent,
          tvVideoLookNum, tvVideoTime);
    }
    // For example, if only tv_video_time is absent, the first fifteen lookups succeed, id holds
    // R.id.tv_video_time, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
