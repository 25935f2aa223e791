/*
 * Binds the two child views of the group_manager_item layout, a name TextView and a
 * RadiusImageView, to final fields. The inflate overloads inflate the layout without attaching,
 * optionally add it to parent, then call bind. bind looks up group_manage_name and then
 * group_manager_face and throws a NullPointerException naming the first one missing.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class GroupManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupManageName;

  @NonNull
  public final RadiusImageView groupManagerFace;

  private GroupManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupManageName, @NonNull RadiusImageView groupManagerFace) {
    this.rootView = rootView;
    this.groupManageName = groupManageName;
    this.groupManagerFace = groupManagerFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.group_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.group_manage_name;
      TextView groupManageName = ViewBindings.findChildViewById(rootView, id);
      if (groupManageName == null) {
        break missingId;
      }

      id = R.id.group_manager_face;
      RadiusImageView groupManagerFace = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerFace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // fails here with ClassCastException.
      return new GroupManagerItemBinding((LinearLayout) rootView, groupManageName,
          groupManagerFace);
    }
    // If the name view is absent, id still holds group_manage_name and the face lookup never runs,
    // so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
