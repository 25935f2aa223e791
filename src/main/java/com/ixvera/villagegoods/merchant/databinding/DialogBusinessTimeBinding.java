/*
 * Binds the dialog_business_time layout: inflate or bind resolves a title, two text views and two
 * WheelView instances from the imported wheelview library and keeps them in final fields. bind
 * checks the five ids in declaration order and throws on the first one absent, so every field of a
 * returned binding is non-null. Nothing here fills the wheels or sets listeners; callers do that
 * through the public fields.
 */
package com.ixvera.villagegoods.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.merchant.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogBusinessTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWheelTitle;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  private DialogBusinessTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvWheelTitle, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvWheelTitle = tvWheelTitle;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own LinearLayout, which bind casts;
    // attaching happens afterwards with addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_business_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, with tv_cancel, tv_submit and tv_wheel_title present but wheel_hour absent,
    // control breaks with id equal to R.id.wheel_hour and wheel_min is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_wheel_title;
      TextView tvWheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTitle == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_min;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      // Only reachable once all five views were found; throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new DialogBusinessTimeBinding((LinearLayout) rootView, tvCancel, tvSubmit,
          tvWheelTitle, wheelHour, wheelMin);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
