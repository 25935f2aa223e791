/*
 * Ties the activity_forget_password layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up six required children by id and hands them with the root to
 * the private constructor. A caller then reads the phone, code, new password and confirmation from
 * the fields and wires the get-code and confirm views. A missing view makes bind throw instead of
 * returning a partial binding, so every field is non-null once an instance exists.
 */
package com.ixvera.villagegoods.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.login.R;

/**
 * Binding for the activity_forget_password layout.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tvConfirm;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull TextView tvGetCode, @NonNull EditText etPassword, @NonNull EditText etConfirmPassword, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first view not found. Views after a
    // miss are never looked up.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails at this cast.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etPhone, etCode, tvGetCode, etPassword, etConfirmPassword, tvConfirm);
    }
    // Turns the failing id into its resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
