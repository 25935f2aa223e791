/*
 * Binds the group_member_item_layout views: the ConstraintLayout root plus a RadiusImageView icon
 * and a TextView name. Both inflate overloads inflate the layout, attach it to parent on request
 * and hand it to bind. bind casts the root, resolves group_member_icon then group_member_name, and
 * throws a NullPointerException naming the first ID not found.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class GroupMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and clRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RadiusImageView groupMemberIcon;

  @NonNull
  public final TextView groupMemberName;

  private GroupMemberItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RadiusImageView groupMemberIcon,
      @NonNull TextView groupMemberName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.groupMemberIcon = groupMemberIcon;
    this.groupMemberName = groupMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise parent only supplies layout params
    // for the inflated root.
    View root = inflater.inflate(R.layout.group_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberItemLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the clRoot field; child views are looked up below.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.group_member_icon;
      RadiusImageView groupMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberIcon == null) {
        break missingId;
      }

      id = R.id.group_member_name;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      // rootView and clRoot are the same object here, so this second cast cannot fail once the
      // earlier one succeeded.
      return new GroupMemberItemLayoutBinding((ConstraintLayout) rootView, clRoot, groupMemberIcon,
          groupMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
