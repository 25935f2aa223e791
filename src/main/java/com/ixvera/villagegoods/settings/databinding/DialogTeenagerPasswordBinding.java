/*
 * Binds dialog_teenager_password to final fields under a LinearLayout root. The views are a close
 * ImageView, a title TextView, a PasswordView, an llPwdForget LinearLayout and a tvOnlineService
 * TextView. PasswordView comes from the com.ixvera.base.widget package and is looked up like any
 * platform view. inflate builds the tree detached, adds it to parent when asked and passes it to
 * bind. bind checks the five children in order and fails on the first absent one.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.PasswordView;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for dialog_teenager_password.
 */
public final class DialogTeenagerPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PasswordView pvPassword;

  @NonNull
  public final LinearLayout llPwdForget;

  @NonNull
  public final TextView tvOnlineService;

  private DialogTeenagerPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull PasswordView pvPassword, @NonNull LinearLayout llPwdForget, @NonNull TextView tvOnlineService) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.pvPassword = pvPassword;
    this.llPwdForget = llPwdForget;
    this.tvOnlineService = tvOnlineService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. parent, if non-null, only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_teenager_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. With iv_close and tv_title found but pv_password
    // absent, id is R.id.pv_password at the break and the last two lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.pv_password;
      // A view under pv_password of another type throws ClassCastException on this assignment
      // instead of taking the missing-view path.
      PasswordView pvPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvPassword == null) {
        break missingId;
      }

      id = R.id.ll_pwd_forget;
      LinearLayout llPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (llPwdForget == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      return new DialogTeenagerPasswordBinding((LinearLayout) rootView, ivClose, tvTitle, pvPassword, llPwdForget, tvOnlineService);
    }
    // The message ends with the missing view's resource name, taken from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
