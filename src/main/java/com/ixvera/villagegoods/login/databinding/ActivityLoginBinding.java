/*
 * Ties the activity_login layout to typed fields. inflate builds the tree and bind resolves twelve
 * required children, from the two mode tabs through the register and forget links, before calling
 * the private constructor. The password group and the code group, including captchaView, are both
 * required children, so bind succeeds only when the layout carries both. The first id that is not
 * found stops the lookups and raises a NullPointerException naming that resource. A caller
 * therefore never receives a binding with a null field.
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
import com.ixvera.villagegoods.login.widget.CodeCaptchaView;

/**
 * Binding for the activity_login layout: the two login modes (password, SMS code with a picture captcha) and the links to register and reset.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final EditText etPhone;

  /**
   * Container of the password input, bound separately from etPassword, which it holds.
   */
  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Container of the code-mode inputs: the captcha view, the code field and the get-code view.
   */
  @NonNull
  public final LinearLayout llCode;

  /**
   * A view class of this module, found through the same generic lookup. If the view with this id
   * is of another class, the assignment throws ClassCastException instead of taking the missing-id
   * path.
   */
  @NonNull
  public final CodeCaptchaView captchaView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvForget;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPasswordLogin, @NonNull TextView tvCodeLogin, @NonNull EditText etPhone, @NonNull LinearLayout llPassword, @NonNull EditText etPassword, @NonNull LinearLayout llCode, @NonNull CodeCaptchaView captchaView, @NonNull EditText etCode, @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.etPhone = etPhone;
    this.llPassword = llPassword;
    this.etPassword = etPassword;
    this.llCode = llCode;
    this.captchaView = captchaView;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching is done below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view that was
    // not found. The throw after the block reports that view.
    missingId: {
      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.captcha_view;
      CodeCaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type fails at this cast.
      return new ActivityLoginBinding((LinearLayout) rootView, tvPasswordLogin, tvCodeLogin, etPhone, llPassword, etPassword, llCode, captchaView, etCode, tvGetCode, tvLogin, tvRegister, tvForget);
    }
    // getResourceName gives the package:id/entry form, for example the package name followed by
    // :id/captcha_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
