/*
 * Binds the forward_select_group_contact layout to eight typed fields. Unlike the other bindings
 * here, its root is a RelativeLayout. The inflate overloads build the tree and hand it to bind,
 * which searches for each ID in a fixed order. bind creates the binding only when all eight are
 * found; otherwise it throws an exception naming the first missing ID. Several of the bound views
 * are custom widgets, so each lookup also depends on the view with that ID having the expected
 * class.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.tuikit.webang.common.widget.MaxLimitRecyclerView;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;

public final class ForwardSelectGroupContactBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind can only succeed on a tree whose root has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgOk;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaxLimitRecyclerView forwardContactSelectList;

  @NonNull
  public final RelativeLayout forwardContactSelectListLayout;

  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final TitleBarLayout groupCreateTitleBar;

  @NonNull
  public final LineControllerView groupTypeJoin;

  @NonNull
  public final LinearLayout llForwardContactSelectList;

  /**
   * Parameter order must match the call in bind; the root and forwardContactSelectListLayout are
   * both RelativeLayouts, so swapping them would compile but give wrong references.
   */
  private ForwardSelectGroupContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMsgOk, @NonNull EditText etSearch,
      @NonNull MaxLimitRecyclerView forwardContactSelectList,
      @NonNull RelativeLayout forwardContactSelectListLayout,
      @NonNull ContactListView groupCreateMemberList, @NonNull TitleBarLayout groupCreateTitleBar,
      @NonNull LineControllerView groupTypeJoin, @NonNull LinearLayout llForwardContactSelectList) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.etSearch = etSearch;
    this.forwardContactSelectList = forwardContactSelectList;
    this.forwardContactSelectListLayout = forwardContactSelectListLayout;
    this.groupCreateMemberList = groupCreateMemberList;
    this.groupCreateTitleBar = groupCreateTitleBar;
    this.groupTypeJoin = groupTypeJoin;
    this.llForwardContactSelectList = llForwardContactSelectList;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardSelectGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardSelectGroupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root proper layout params yet makes
    // the inflater return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.forward_select_group_contact, parent, false);
    // Attaching by hand requires a non-null parent; a null one here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardSelectGroupContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that yields null breaks to the error path below, with id still holding the ID
    // that was just searched for.
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.forward_contact_select_list;
      // The result is cast to MaxLimitRecyclerView through the variable's type; a plain view with
      // this ID would throw ClassCastException rather than return null.
      MaxLimitRecyclerView forwardContactSelectList = ViewBindings.findChildViewById(rootView, id);
      if (forwardContactSelectList == null) {
        break missingId;
      }

      id = R.id.forward_contact_select_list_layout;
      // This RelativeLayout is a separate child found by its own ID and is never the root, even
      // though both have the same type.
      RelativeLayout forwardContactSelectListLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardContactSelectListLayout == null) {
        break missingId;
      }

      id = R.id.group_create_member_list;
      ContactListView groupCreateMemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateMemberList == null) {
        break missingId;
      }

      id = R.id.group_create_title_bar;
      TitleBarLayout groupCreateTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateTitleBar == null) {
        break missingId;
      }

      id = R.id.group_type_join;
      LineControllerView groupTypeJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeJoin == null) {
        break missingId;
      }

      id = R.id.ll_forward_contact_select_list;
      LinearLayout llForwardContactSelectList = ViewBindings.findChildViewById(rootView, id);
      if (llForwardContactSelectList == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the tree's root is any other type.
      return new ForwardSelectGroupContactBinding((RelativeLayout) rootView, btnMsgOk, etSearch,
          forwardContactSelectList, forwardContactSelectListLayout, groupCreateMemberList,
          groupCreateTitleBar, groupTypeJoin, llForwardContactSelectList);
    }
    // Example: if group_type_join is missing, the first six lookups have matched, id stays
    // R.id.group_type_join, and getResourceName puts that resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, since the block stops at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
