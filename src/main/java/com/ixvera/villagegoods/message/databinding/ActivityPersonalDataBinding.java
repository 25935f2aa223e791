/*
 * Wraps one inflated view tree rooted at a LinearLayout and exposes sixteen of its descendant
 * views as final public fields, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind. The short overload passes no parent. The long one inflates unattached,
 * adds the root to the parent when asked, then binds. bind looks up each required id in a fixed
 * order, and either builds the binding through the private constructor or throws naming the first
 * id it could not find.
 */
package com.ixvera.villagegoods.message.databinding;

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

import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.villagegoods.message.R;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;

/**
 * Instances are immutable: every field is assigned once in the constructor and never changed, so a
 * binding stays tied to the single view tree it was built from, and inflating again yields a new
 * binding with new views.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind returns only after
   * every lookup has succeeded.
   */
  @NonNull
  public final DrawableTextView btnChat;

  @NonNull
  public final DrawableTextView btnVoice;

  @NonNull
  public final TextView friendAccount;

  @NonNull
  public final TextView friendAccountTag;

  @NonNull
  public final RelativeLayout friendDetailArea;

  @NonNull
  public final ShadeImageView friendIcon;

  @NonNull
  public final TextView friendNickName;

  @NonNull
  public final LineControllerView friendRemarkLv;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LineControllerView lcvAddBlack;

  @NonNull
  public final LineControllerView lcvGdxx;

  @NonNull
  public final LineControllerView lcvGxqm;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final RecyclerView rvPyq;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance passes through bind and its null checks; the arguments arrive
   * already found and typed.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView btnChat, @NonNull DrawableTextView btnVoice,
      @NonNull TextView friendAccount, @NonNull TextView friendAccountTag,
      @NonNull RelativeLayout friendDetailArea, @NonNull ShadeImageView friendIcon,
      @NonNull TextView friendNickName, @NonNull LineControllerView friendRemarkLv,
      @NonNull ImageView ivSex, @NonNull LineControllerView lcvAddBlack,
      @NonNull LineControllerView lcvGdxx, @NonNull LineControllerView lcvGxqm,
      @NonNull LinearLayout llPyq, @NonNull RecyclerView rvPyq, @NonNull TextView tvCity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnVoice = btnVoice;
    this.friendAccount = friendAccount;
    this.friendAccountTag = friendAccountTag;
    this.friendDetailArea = friendDetailArea;
    this.friendIcon = friendIcon;
    this.friendNickName = friendNickName;
    this.friendRemarkLv = friendRemarkLv;
    this.ivSex = ivSex;
    this.lcvAddBlack = lcvAddBlack;
    this.lcvGdxx = lcvGdxx;
    this.lcvGxqm = lcvGxqm;
    this.llPyq = llPyq;
    this.rvPyq = rvPyq;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails with a NullPointerException at addView,
   * so a parent is required whenever attaching.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the inflated root; passing the parent still lets the root's
    // layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails with a ClassCastException at construction, after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss: if btn_chat is found but btn_voice is not, id is left
      // holding btn_voice's id, no later id is searched, and the exception names btn_voice.
      id = R.id.btn_chat;
      DrawableTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      DrawableTextView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.friend_account;
      TextView friendAccount = ViewBindings.findChildViewById(rootView, id);
      if (friendAccount == null) {
        break missingId;
      }

      id = R.id.friend_account_tag;
      TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (friendAccountTag == null) {
        break missingId;
      }

      id = R.id.friend_detail_area;
      RelativeLayout friendDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (friendDetailArea == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      ShadeImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_nick_name;
      TextView friendNickName = ViewBindings.findChildViewById(rootView, id);
      if (friendNickName == null) {
        break missingId;
      }

      id = R.id.friend_remark_lv;
      LineControllerView friendRemarkLv = ViewBindings.findChildViewById(rootView, id);
      if (friendRemarkLv == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lcv_addBlack;
      LineControllerView lcvAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (lcvAddBlack == null) {
        break missingId;
      }

      id = R.id.lcv_gdxx;
      LineControllerView lcvGdxx = ViewBindings.findChildViewById(rootView, id);
      if (lcvGdxx == null) {
        break missingId;
      }

      id = R.id.lcv_gxqm;
      LineControllerView lcvGxqm = ViewBindings.findChildViewById(rootView, id);
      if (lcvGxqm == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.rv_pyq;
      RecyclerView rvPyq = ViewBindings.findChildViewById(rootView, id);
      if (rvPyq == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPersonalDataBinding((LinearLayout) rootView, btnChat, btnVoice,
          friendAccount, friendAccountTag, friendDetailArea, friendIcon, friendNickName,
          friendRemarkLv, ivSex, lcvAddBlack, lcvGdxx, lcvGxqm, llPyq, rvPyq, tvCity, tvName);
    }
    // Turns the numeric id left by the failed lookup into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
