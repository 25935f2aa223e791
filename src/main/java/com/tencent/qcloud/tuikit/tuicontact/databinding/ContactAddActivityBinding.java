/*
 * Holds typed references to the views of the contact_add_activity layout so callers can reach them
 * without repeated findViewById lookups. Both inflate overloads create the view tree and hand it
 * to bind. bind looks up twenty child views by ID and, when every one is present, passes them with
 * the root to the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. Once built, the binding never changes: every field is final and points into
 * the same tree that getRoot returns. A tree lacking any of the IDs produces no binding, only an
 * exception naming the first ID that failed.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.DrawableTextView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ContactAddActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts whatever view it receives to LinearLayout only after all
   * lookups succeed, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout addFriendTitlebar;

  @NonNull
  public final DrawableTextView dtvSearch;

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
  public final TextView groupType;

  @NonNull
  public final TextView groupTypeTag;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView ivMyQrCode;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llScanning;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView notFoundTip;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvSearch;

  private ContactAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout addFriendTitlebar, @NonNull DrawableTextView dtvSearch,
      @NonNull TextView friendAccount, @NonNull TextView friendAccountTag,
      @NonNull RelativeLayout friendDetailArea, @NonNull ShadeImageView friendIcon,
      @NonNull TextView friendNickName, @NonNull TextView groupType, @NonNull TextView groupTypeTag,
      @NonNull TextView idLabel, @NonNull ImageView imgvDelete, @NonNull ImageView ivMyQrCode,
      @NonNull LinearLayout llId, @NonNull LinearLayout llScanning, @NonNull LinearLayout llSearch,
      @NonNull TextView notFoundTip, @NonNull RelativeLayout rlSearch,
      @NonNull TextView searchButton, @NonNull EditText searchEdit, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.addFriendTitlebar = addFriendTitlebar;
    this.dtvSearch = dtvSearch;
    this.friendAccount = friendAccount;
    this.friendAccountTag = friendAccountTag;
    this.friendDetailArea = friendDetailArea;
    this.friendIcon = friendIcon;
    this.friendNickName = friendNickName;
    this.groupType = groupType;
    this.groupTypeTag = groupTypeTag;
    this.idLabel = idLabel;
    this.imgvDelete = imgvDelete;
    this.ivMyQrCode = ivMyQrCode;
    this.llId = llId;
    this.llScanning = llScanning;
    this.llSearch = llSearch;
    this.notFoundTip = notFoundTip;
    this.rlSearch = rlSearch;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the very view object that was passed to bind, with the return type narrowed from View
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it itself.
   */
  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes can be turned into
    // layout params. Attaching is kept false here because inflating with attach true would return
    // the parent instead of the root, and bind needs the root.
    View root = inflater.inflate(R.layout.contact_add_activity, parent, false);
    // With attachToParent true the parent must be non-null despite its @Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the layout's IDs one at a time in a fixed order and builds the binding only when all
   * twenty are found.
   */
  @NonNull
  public static ContactAddActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it. Because
    // id is reassigned before every lookup, after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.add_friend_titlebar;
      // Returns null when no view under rootView has this ID. The expected type is taken from the
      // variable, so a view with this ID but a different class throws ClassCastException rather
      // than giving null.
      TitleBarLayout addFriendTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTitlebar == null) {
        break missingId;
      }

      id = R.id.dtv_search;
      DrawableTextView dtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dtvSearch == null) {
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

      id = R.id.group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.group_type_tag;
      TextView groupTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeTag == null) {
        break missingId;
      }

      id = R.id.id_label;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.iv_myQrCode;
      ImageView ivMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_scanning;
      LinearLayout llScanning = ViewBindings.findChildViewById(rootView, id);
      if (llScanning == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.not_found_tip;
      TextView notFoundTip = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTip == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order; many share the type TextView, so swapping two would still compile but
      // wire the wrong views.
      return new ContactAddActivityBinding((LinearLayout) rootView, addFriendTitlebar, dtvSearch,
          friendAccount, friendAccountTag, friendDetailArea, friendIcon, friendNickName, groupType,
          groupTypeTag, idLabel, imgvDelete, ivMyQrCode, llId, llScanning, llSearch, notFoundTip,
          rlSearch, searchButton, searchEdit, tvSearch);
    }
    // Example: if the tree lacks friend_icon, the block breaks with id still set to
    // R.id.friend_icon, and getResourceName turns it into that resource's full name for the
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a broken layout fail at bind time instead of later, when a field is
    // first used. Only the first missing ID is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
