/*
 * Holds the views of dialog_share_to for a share card: a LinearLayout root, avatars, covers,
 * titles, cancel and confirm text views, and the content block containers. inflate builds the
 * layout and calls bind, which walks the twenty-three required ids one after another. It either
 * constructs the binding with all of them or throws, naming the first id missing.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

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

import com.tencent.qcloud.tuikit.tuicontact.R;

/**
 * Binds dialog_share_to: the share card: the recipient, and one block per shared kind (recipe, video, live, report image, goods).
 */
public final class DialogShareToBinding implements ViewBinding {
  /**
   * The root is stored as a LinearLayout because bind casts the passed view to one; a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is named from its view id in camel case; for example, riv_cover_goods becomes
   * rivCoverGoods and tv_live_title becomes tvLiveTitle.
   */
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView civLiveAvatar;

  /**
   * flVideo, llCookbook, llGoods and rlLive are the block containers, typed FrameLayout,
   * LinearLayout and RelativeLayout to match the layout; a change of container type in the layout
   * must be mirrored here and in bind.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llCookbook;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final ImageView rivAvatar;

  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final ImageView rivCoverGoods;

  @NonNull
  public final ImageView rivImg;

  @NonNull
  public final ImageView rivLiveImg;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final TextView tvAuth;

  /**
   * This class sets no listeners on tvCancel or tvConfirm; click handling is left to whoever holds
   * the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLiveAuth;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGoods;

  /**
   * Only bind calls this private constructor, after every lookup succeeded, so no field is ever
   * null.
   */
  private DialogShareToBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar, @NonNull ImageView civLiveAvatar, @NonNull FrameLayout flVideo, @NonNull ImageView ivPlay, @NonNull ImageView ivReport, @NonNull LinearLayout llCookbook, @NonNull LinearLayout llGoods, @NonNull ImageView rivAvatar, @NonNull ImageView rivCover, @NonNull ImageView rivCoverGoods, @NonNull ImageView rivImg, @NonNull ImageView rivLiveImg, @NonNull RelativeLayout rlLive, @NonNull TextView tvAuth, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLiveAuth, @NonNull TextView tvLiveTitle, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvTitleGoods) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civLiveAvatar = civLiveAvatar;
    this.flVideo = flVideo;
    this.ivPlay = ivPlay;
    this.ivReport = ivReport;
    this.llCookbook = llCookbook;
    this.llGoods = llGoods;
    this.rivAvatar = rivAvatar;
    this.rivCover = rivCover;
    this.rivCoverGoods = rivCoverGoods;
    this.rivImg = rivImg;
    this.rivLiveImg = rivLiveImg;
    this.rlLive = rlLive;
    this.tvAuth = tvAuth;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLiveAuth = tvLiveAuth;
    this.tvLiveTitle = tvLiveTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleGoods = tvTitleGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareToBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root gets no parent layout params from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params, then added by hand if requested;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareToBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still names the view that was missing.
    int id;
    // Lookups run in alphabetical id order from civ_avatar to tv_title_goods; if several views are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById searches below the root, not the root itself.
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_live_avatar;
      ImageView civLiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civLiveAvatar == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_cookbook;
      LinearLayout llCookbook = ViewBindings.findChildViewById(rootView, id);
      if (llCookbook == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      ImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.riv_cover;
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.riv_cover_goods;
      ImageView rivCoverGoods = ViewBindings.findChildViewById(rootView, id);
      if (rivCoverGoods == null) {
        break missingId;
      }

      id = R.id.riv_img;
      ImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.riv_live_img;
      ImageView rivLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (rivLiveImg == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_live_auth;
      TextView tvLiveAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAuth == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-three views were found, so a missing view is
      // reported before a wrong root type.
      return new DialogShareToBinding((LinearLayout) rootView, civAvatar, civLiveAvatar, flVideo, ivPlay, ivReport, llCookbook, llGoods, rivAvatar, rivCover, rivCoverGoods, rivImg, rivLiveImg, rlLive, tvAuth, tvCancel, tvConfirm, tvLiveAuth, tvLiveTitle, tvName, tvNumber, tvPrice, tvTitle, tvTitleGoods);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; for
    // example, a missing tv_price ends the message with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null keeps bind's non-null result for
    // every caller, including both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
