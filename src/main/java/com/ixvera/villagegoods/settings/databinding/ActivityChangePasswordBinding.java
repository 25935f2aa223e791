/*
 * Gives the change-password layout's old-password and phone TextViews as typed fields. inflate
 * builds the layout and routes it through bind, which is also usable alone on an existing view
 * tree. bind returns an instance only after both views are found.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_change_password.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvPhone;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOldPassword, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvOldPassword = tvOldPassword;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched when a break happens, so the error below reports the first
    // missing view.
    missingId: {
      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, tvOldPassword, tvPhone);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
