/*
 * Holds typed references to the cover image, number text and title text of the
 * layout_custom_cookcoob_message layout. inflate builds the views and hands them to bind, which
 * looks the three children up by ID and returns the holder only when all are found. The first one
 * missing causes a NullPointerException naming its resource, so renaming an ID in the XML breaks
 * binding at runtime.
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

public final class LayoutCustomCookcoobMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivCover;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomCookcoobMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rivCover, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCookcoobMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCookcoobMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the explicit addView below does so on request.
    View root = inflater.inflate(R.layout.layout_custom_cookcoob_message, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCookcoobMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.riv_cover;
      RadiusImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // Runs only once rivCover is found, so the reported ID follows the order cover, number,
      // title.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutCustomCookcoobMessageBinding((LinearLayout) rootView, rivCover, tvNumber,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
