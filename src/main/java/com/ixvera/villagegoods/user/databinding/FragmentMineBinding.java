/*
 * Inflates or wraps the fragment_mine layout and exposes 24 typed child views under a
 * NestedScrollView root. They cover the account header, its follow, fans and likes counts, the row
 * of entries to other screens, the video and recipe tab labels with their shared list, and the
 * message entry. inflate always routes through bind, which checks each required id in a fixed
 * order and throws on the first absent one, so every public field of a built instance is non-null.
 * MineFragment reads these fields to fill the header, register taps and swap the list's adapter.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.user.R;

/**
 * Binding for the fragment_mine layout: the account header, the entries to the account's screens and the list of its videos or recipes.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to NestedScrollView, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The header block. MineFragment adds a top margin to it and opens the personal screen when it
   * is tapped.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * MineFragment loads the account's head_img into it, passing the ava_default mipmap along with
   * the URL.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * MineFragment writes "ID：" followed by user_code here, or only the prefix when the code is
   * null.
   */
  @NonNull
  public final TextView tvUserCode;

  /**
   * Tapping this or llFans opens the same follow/fans list screen. MineFragment passes type 1 for
   * this one and type 2 for llFans.
   */
  @NonNull
  public final LinearLayout llFollow;

  /**
   * This, tvFansNum and tvLikesNum receive the account's counts after they pass through
   * StringUtils.getWanStr.
   */
  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFootprint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvMedical;

  @NonNull
  public final TextView tvMyVideo;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvSettings;

  /**
   * This and tvTabCook form the tab pair. The selected one is coloured main_color and the other
   * color_666666, and the choice decides which adapter rvMine shows.
   */
  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final TextView tvTabCook;

  /**
   * Laid out by MineFragment as a two-column vertical staggered grid. It holds either the video
   * adapter or the recipe adapter, never both.
   */
  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, after all 24 lookups have succeeded.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llUserInfo, @NonNull CircleImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvUserCode, @NonNull LinearLayout llFollow, @NonNull TextView tvFollowNum, @NonNull LinearLayout llFans, @NonNull TextView tvFansNum, @NonNull TextView tvLikesNum, @NonNull TextView tvOrder, @NonNull TextView tvWallet, @NonNull TextView tvCoupon, @NonNull TextView tvCollection, @NonNull TextView tvFootprint, @NonNull TextView tvAddress, @NonNull TextView tvKitchen, @NonNull TextView tvMedical, @NonNull TextView tvMyVideo, @NonNull TextView tvQrCode, @NonNull TextView tvSettings, @NonNull TextView tvTabVideo, @NonNull TextView tvTabCook, @NonNull RecyclerView rvMine, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvUserCode = tvUserCode;
    this.llFollow = llFollow;
    this.tvFollowNum = tvFollowNum;
    this.llFans = llFans;
    this.tvFansNum = tvFansNum;
    this.tvLikesNum = tvLikesNum;
    this.tvOrder = tvOrder;
    this.tvWallet = tvWallet;
    this.tvCoupon = tvCoupon;
    this.tvCollection = tvCollection;
    this.tvFootprint = tvFootprint;
    this.tvAddress = tvAddress;
    this.tvKitchen = tvKitchen;
    this.tvMedical = tvMedical;
    this.tvMyVideo = tvMyVideo;
    this.tvQrCode = tvQrCode;
    this.tvSettings = tvSettings;
    this.tvTabVideo = tvTabVideo;
    this.tvTabCook = tvTabCook;
    this.rvMine = rvMine;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params, and addView below
    // does the attaching. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the message names the first missing view. For example,
    // if only tv_wallet were absent, the ten earlier lookups pass and the exception reports
    // tv_wallet's resource name.
    int id;
    missingId: {
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_footprint;
      TextView tvFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootprint == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_kitchen;
      TextView tvKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tv_medical;
      TextView tvMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvMedical == null) {
        break missingId;
      }

      id = R.id.tv_my_video;
      TextView tvMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVideo == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.tv_tab_cook;
      TextView tvTabCook = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCook == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. A new view needs a lookup here, a
      // constructor parameter and a field, all added in matching positions.
      return new FragmentMineBinding((NestedScrollView) rootView, llUserInfo, ivAvatar, tvNickname, tvUserCode, llFollow, tvFollowNum, llFans, tvFansNum, tvLikesNum, tvOrder, tvWallet, tvCoupon, tvCollection, tvFootprint, tvAddress, tvKitchen, tvMedical, tvMyVideo, tvQrCode, tvSettings, tvTabVideo, tvTabCook, rvMine, tvMessage);
    }
    // Reached only through a break. getResourceName turns the int held in id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
