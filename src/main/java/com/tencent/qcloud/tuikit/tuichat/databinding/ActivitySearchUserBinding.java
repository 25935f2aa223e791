/*
 * Holds typed references to the views of the activity_search_user layout, including a nested
 * binding for an included sub-layout. inflate produces the view tree and passes it to bind, which
 * resolves twelve child IDs in a fixed order and builds the holder only when every one is present.
 * The first null lookup stops bind and raises a NullPointerException carrying that resource's
 * name, so if both iv_clear and tv_name were absent only iv_clear would be reported.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.base.databinding.LayoutInformationViewNoDataBinding;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Wraps the included layout in its own binding rather than exposing the raw View.
   */
  @NonNull
  public final LayoutInformationViewNoDataBinding included;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RadiusImageView rivAvatar;

  @NonNull
  public final ConstraintLayout rlBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private; instances come only from bind, which supplies every argument already checked
   * non-null.
   */
  private ActivitySearchUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LayoutInformationViewNoDataBinding included, @NonNull ImageView ivClear,
      @NonNull LinearLayout llResult, @NonNull RadiusImageView rivAvatar,
      @NonNull ConstraintLayout rlBar, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvFrom, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.included = included;
    this.ivClear = ivClear;
    this.llResult = llResult;
    this.rivAvatar = rivAvatar;
    this.rlBar = rlBar;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvFrom = tvFrom;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View because only its presence is checked before it is wrapped below.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even if a later
      // view turns out to be missing.
      LayoutInformationViewNoDataBinding binding_included = LayoutInformationViewNoDataBinding.bind(included);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      ConstraintLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several parameters share
      // the TextView type and a swap would still compile.
      return new ActivitySearchUserBinding((LinearLayout) rootView, etInput, binding_included, ivClear,
          llResult, rivAvatar, rlBar, tvAdd, tvCancel, tvFrom, tvId, tvName, tvRemarks);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
