/*
 * Holds references to the twelve child views of an item_comment_list row: a ConstraintLayout, a
 * LinearLayout, a NineGridTestLayout, a CircleImageView, a RadiusImageView, a RatingBar and six
 * TextViews. The inflate overloads create the row and delegate to bind. Bind checks each id in
 * turn, and a single absent view aborts the whole binding with an exception naming that id. The
 * private constructor is reached only from bind, so all twelve public fields are non-null in any
 * instance.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCommentListBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. It is distinct from llReply, which is a LinearLayout child
   * found by id inside the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final NineGridTestLayout ngvView;

  @NonNull
  public final CircleImageView rivHeadView;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final RatingBar skbView;

  @NonNull
  public final TextView tvCommentContentName;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvReplyConnet;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Parameter order must match the argument order in bind's final constructor call. Six parameters
   * share the TextView type, so swapping two of them would still compile but would wire the wrong
   * widgets.
   */
  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPlay, @NonNull LinearLayout llReply,
      @NonNull NineGridTestLayout ngvView, @NonNull CircleImageView rivHeadView,
      @NonNull RadiusImageView rivImg, @NonNull RatingBar skbView,
      @NonNull TextView tvCommentContentName, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvPlatform,
      @NonNull TextView tvReplyConnet, @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.clPlay = clPlay;
    this.llReply = llReply;
    this.ngvView = ngvView;
    this.rivHeadView = rivHeadView;
    this.rivImg = rivImg;
    this.skbView = skbView;
    this.tvCommentContentName = tvCommentContentName;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvPlatform = tvPlatform;
    this.tvReplyConnet = tvReplyConnet;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies LayoutParams, so the row's root layout attributes
    // take effect only once a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the row's own root, which bind needs so
    // it can cast it to LinearLayout. The optional addView follows.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from cl_play to tv_specification. For example, if riv_img and
    // tv_platform are both absent, the first four lookups succeed, id is left at R.id.riv_img, and
    // only that id is reported.
    missingId: {
      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ngv_view;
      NineGridTestLayout ngvView = ViewBindings.findChildViewById(rootView, id);
      if (ngvView == null) {
        break missingId;
      }

      id = R.id.riv_head_view;
      CircleImageView rivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadView == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.skb_view;
      RatingBar skbView = ViewBindings.findChildViewById(rootView, id);
      if (skbView == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_name;
      TextView tvCommentContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_reply_connet;
      TextView tvReplyConnet = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyConnet == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // even if every child was found.
      return new ItemCommentListBinding((LinearLayout) rootView, clPlay, llReply, ngvView,
          rivHeadView, rivImg, skbView, tvCommentContentName, tvCommentName, tvCommentTime,
          tvPlatform, tvReplyConnet, tvSpecification);
    }
    // Converts the int id saved before the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
