/*
 * Holds typed references to the avatar image and name text of the
 * layout_custom_business_card_message layout. Either inflate overload creates the view tree, and
 * bind resolves both children by ID, returning the holder only when each exists. A null lookup
 * makes bind throw a NullPointerException that names the missing resource.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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
import com.tencent.qcloud.tuikit.tuichat.R;

public final class LayoutCustomBusinessCardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivAvatar;

  @NonNull
  public final TextView tvName;

  private LayoutCustomBusinessCardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBusinessCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBusinessCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens explicitly below when requested.
    View root = inflater.inflate(R.layout.layout_custom_business_card_message, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBusinessCardMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.riv_avatar;
      RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // Checked only after the avatar is found, so if both are missing the avatar's ID is the one
      // reported.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout.
      return new LayoutCustomBusinessCardMessageBinding((LinearLayout) rootView, rivAvatar, tvName);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
