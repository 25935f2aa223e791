/*
 * Binds the views of the group_info layout to typed fields, so callers reach each child without
 * calling findViewById. Both inflate overloads inflate R.layout.group_info_layout and pass the
 * result to bind. bind looks up all 32 required child IDs in a fixed order and builds an instance
 * through the private constructor only when every lookup succeeds. A missing child stops binding
 * with a NullPointerException naming the first absent ID. Instances hold no state beyond the final
 * view references captured at bind time.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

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

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class GroupInfoLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field holds a child view found by bind and is final and non-null once
   * construction succeeds, so callers can use them without null checks.
   */
  @NonNull
  public final LineControllerView chatProhibitAddingFriends;

  @NonNull
  public final LineControllerView chatProhibitComplaint;

  @NonNull
  public final LineControllerView chatSpeakSwitch;

  @NonNull
  public final LineControllerView chatToTopSwitch;

  @NonNull
  public final LineControllerView findChatRecords;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final TextView groupAccountTag;

  @NonNull
  public final TextView groupChangeOwnerButton;

  @NonNull
  public final TextView groupClearMsgButton;

  @NonNull
  public final RelativeLayout groupDetailArea;

  @NonNull
  public final ImageView groupDetailArrow;

  @NonNull
  public final TextView groupDissolveButton;

  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  @NonNull
  public final LineControllerView groupManage;

  @NonNull
  public final LineControllerView groupMemberBar;

  @NonNull
  public final RecyclerView groupMembers;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final LineControllerView groupRemarks;

  @NonNull
  public final LineControllerView groupTypeBar;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final LineControllerView joinTypeBar;

  @NonNull
  public final LineControllerView lcvGroupAvatar;

  @NonNull
  public final LineControllerView lcvGroupName;

  @NonNull
  public final LineControllerView lcvGroupQrCode;

  @NonNull
  public final LineControllerView msgRevOption;

  @NonNull
  public final RelativeLayout rlGroupAvatar;

  @NonNull
  public final RelativeLayout rlGroupQrCode;

  @NonNull
  public final LineControllerView selfNicknameBar;

  @NonNull
  public final LinearLayout viewMoreGroupMembers;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * lookups returned non-null. The parameters follow field order; many share the
   * LineControllerView type, so swapping two of them would still compile but assign the wrong
   * views.
   */
  private GroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView chatProhibitAddingFriends,
      @NonNull LineControllerView chatProhibitComplaint,
      @NonNull LineControllerView chatSpeakSwitch, @NonNull LineControllerView chatToTopSwitch,
      @NonNull LineControllerView findChatRecords, @NonNull TextView groupAccount,
      @NonNull TextView groupAccountTag, @NonNull TextView groupChangeOwnerButton,
      @NonNull TextView groupClearMsgButton, @NonNull RelativeLayout groupDetailArea,
      @NonNull ImageView groupDetailArrow, @NonNull TextView groupDissolveButton,
      @NonNull ShadeImageView groupIcon, @NonNull TitleBarLayout groupInfoTitleBar,
      @NonNull LineControllerView groupManage, @NonNull LineControllerView groupMemberBar,
      @NonNull RecyclerView groupMembers, @NonNull TextView groupName,
      @NonNull LinearLayout groupNotice, @NonNull TextView groupNoticeText,
      @NonNull LineControllerView groupRemarks, @NonNull LineControllerView groupTypeBar,
      @NonNull ImageView ivGroupAvatar, @NonNull LineControllerView joinTypeBar,
      @NonNull LineControllerView lcvGroupAvatar, @NonNull LineControllerView lcvGroupName,
      @NonNull LineControllerView lcvGroupQrCode, @NonNull LineControllerView msgRevOption,
      @NonNull RelativeLayout rlGroupAvatar, @NonNull RelativeLayout rlGroupQrCode,
      @NonNull LineControllerView selfNicknameBar, @NonNull LinearLayout viewMoreGroupMembers) {
    this.rootView = rootView;
    // Plain assignments; no view is inspected or changed during construction.
    this.chatProhibitAddingFriends = chatProhibitAddingFriends;
    this.chatProhibitComplaint = chatProhibitComplaint;
    this.chatSpeakSwitch = chatSpeakSwitch;
    this.chatToTopSwitch = chatToTopSwitch;
    this.findChatRecords = findChatRecords;
    this.groupAccount = groupAccount;
    this.groupAccountTag = groupAccountTag;
    this.groupChangeOwnerButton = groupChangeOwnerButton;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDetailArea = groupDetailArea;
    this.groupDetailArrow = groupDetailArrow;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupManage = groupManage;
    this.groupMemberBar = groupMemberBar;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupRemarks = groupRemarks;
    this.groupTypeBar = groupTypeBar;
    this.ivGroupAvatar = ivGroupAvatar;
    this.joinTypeBar = joinTypeBar;
    this.lcvGroupAvatar = lcvGroupAvatar;
    this.lcvGroupName = lcvGroupName;
    this.lcvGroupQrCode = lcvGroupQrCode;
    this.msgRevOption = msgRevOption;
    this.rlGroupAvatar = rlGroupAvatar;
    this.rlGroupQrCode = rlGroupQrCode;
    this.selfNicknameBar = selfNicknameBar;
    this.viewMoreGroupMembers = viewMoreGroupMembers;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes have no
   * parent to resolve against and callers must add the view to a container themselves.
   */
  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params here and attaching is done explicitly below; the view handed to bind is then
    // the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.group_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a required ID is still added to parent
    // before bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all 32 IDs, not only one produced by inflate; the root
   * must be a LinearLayout for the final cast.
   */
  @NonNull
  public static GroupInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order sets which ID the error names: if both group_notice and group_remarks were
      // absent, the group_notice check comes first, so the message reports only that ID.
      id = R.id.chat_prohibit_adding_friends;
      LineControllerView chatProhibitAddingFriends = ViewBindings.findChildViewById(rootView, id);
      if (chatProhibitAddingFriends == null) {
        break missingId;
      }

      id = R.id.chat_prohibit_complaint;
      LineControllerView chatProhibitComplaint = ViewBindings.findChildViewById(rootView, id);
      if (chatProhibitComplaint == null) {
        break missingId;
      }

      id = R.id.chat_speak_switch;
      LineControllerView chatSpeakSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakSwitch == null) {
        break missingId;
      }

      id = R.id.chat_to_top_switch;
      LineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.find_chat_records;
      LineControllerView findChatRecords = ViewBindings.findChildViewById(rootView, id);
      if (findChatRecords == null) {
        break missingId;
      }

      id = R.id.group_account;
      TextView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_account_tag;
      TextView groupAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountTag == null) {
        break missingId;
      }

      id = R.id.group_change_owner_button;
      TextView groupChangeOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeOwnerButton == null) {
        break missingId;
      }

      id = R.id.group_clear_msg_button;
      TextView groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      // The found view is cast to the declared type by generic inference at this assignment, so a
      // view with this ID but another class, such as a LinearLayout, fails with ClassCastException
      // rather than the missing-view error.
      id = R.id.group_detail_area;
      RelativeLayout groupDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailArea == null) {
        break missingId;
      }

      id = R.id.group_detail_arrow;
      ImageView groupDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailArrow == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      TextView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ShadeImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      TitleBarLayout groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_manage;
      LineControllerView groupManage = ViewBindings.findChildViewById(rootView, id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      LineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_members;
      RecyclerView groupMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // groupNoticeText is looked up from rootView like the rest, not from within groupNotice, so
      // it is found wherever it sits in the hierarchy.
      id = R.id.group_notice;
      LinearLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_text;
      TextView groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_remarks;
      LineControllerView groupRemarks = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarks == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      LineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.iv_groupAvatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      LineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.lcv_groupAvatar;
      LineControllerView lcvGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lcvGroupAvatar == null) {
        break missingId;
      }

      id = R.id.lcv_groupName;
      LineControllerView lcvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (lcvGroupName == null) {
        break missingId;
      }

      id = R.id.lcv_groupQrCode;
      LineControllerView lcvGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (lcvGroupQrCode == null) {
        break missingId;
      }

      id = R.id.msg_rev_option;
      LineControllerView msgRevOption = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOption == null) {
        break missingId;
      }

      id = R.id.rl_groupAvatar;
      RelativeLayout rlGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupAvatar == null) {
        break missingId;
      }

      id = R.id.rl_groupQrCode;
      RelativeLayout rlGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupQrCode == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      LineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      // This is the last of the 32 checks; getting past it means every field argument below is
      // non-null.
      id = R.id.view_more_group_members;
      LinearLayout viewMoreGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreGroupMembers == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of the wrong type surfaces
      // as ClassCastException here, never as the missing-view error.
      return new GroupInfoLayoutBinding((LinearLayout) rootView, chatProhibitAddingFriends,
          chatProhibitComplaint, chatSpeakSwitch, chatToTopSwitch, findChatRecords, groupAccount,
          groupAccountTag, groupChangeOwnerButton, groupClearMsgButton, groupDetailArea,
          groupDetailArrow, groupDissolveButton, groupIcon, groupInfoTitleBar, groupManage,
          groupMemberBar, groupMembers, groupName, groupNotice, groupNoticeText, groupRemarks,
          groupTypeBar, ivGroupAvatar, joinTypeBar, lcvGroupAvatar, lcvGroupName, lcvGroupQrCode,
          msgRevOption, rlGroupAvatar, rlGroupQrCode, selfNicknameBar, viewMoreGroupMembers);
    }
    // Reached only through a break, with id holding the constant that failed; getResourceName
    // gives the package:type/entry form, so the message reads like Missing required view with ID:
    // <package>:id/group_name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so bind never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
