/*
 * Binds the group_manager_item layout, a LinearLayout root holding a TextView and a
 * RadiusImageView, so code can reach both without its own lookups. Both inflate overloads end in
 * bind, which requires both IDs to be present. If either is absent, bind throws an exception
 * naming the missing ID.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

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
import com.tencent.qcloud.tuikit.tuicontact.R;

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
    // Attach stays false so the returned view is the item's root; a given parent only supplies its
    // layout params unless attachToParent asks for a manual add.
    View root = inflater.inflate(R.layout.group_manager_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction; id then holds the ID of the lookup that
    // returned null.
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new GroupManagerItemBinding((LinearLayout) rootView, groupManageName,
          groupManagerFace);
    }
    // Example: if group_manager_face is missing, group_manage_name has already been found, the
    // break leaves id at R.id.group_manager_face, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
