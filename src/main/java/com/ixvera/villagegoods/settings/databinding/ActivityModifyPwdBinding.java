/*
 * Binds activity_modify_pwd to final fields for eight views under a LinearLayout root. They are
 * the tvPhone TextView, the edtCode EditText, the tvCode TextView, the llPassword LinearLayout,
 * the edtPassword, edtConfirm and edtNewPhone EditTexts, and the tvSubmit TextView. bind treats
 * each of the eight as required. inflate builds the tree without attaching, adds it to parent on
 * request and passes it to bind. bind does the lookups one by one and builds the binding only
 * after the last one succeeds.
 */
package com.ixvera.villagegoods.settings.databinding;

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

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_modify_pwd.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtConfirm;

  @NonNull
  public final EditText edtNewPhone;

  @NonNull
  public final TextView tvSubmit;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone, @NonNull EditText edtCode, @NonNull TextView tvCode, @NonNull LinearLayout llPassword, @NonNull EditText edtPassword, @NonNull EditText edtConfirm, @NonNull EditText edtNewPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.edtCode = edtCode;
    this.tvCode = tvCode;
    this.llPassword = llPassword;
    this.edtPassword = edtPassword;
    this.edtConfirm = edtConfirm;
    this.edtNewPhone = edtNewPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call. parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. With tv_phone found but edt_code
    // missing, id is R.id.edt_code at the break and the later six views are never searched.
    missingId: {
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.ll_password;
      // findChildViewById is generic, so a view under ll_password that is not a LinearLayout
      // throws ClassCastException at this assignment instead of breaking out.
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_confirm;
      EditText edtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirm == null) {
        break missingId;
      }

      id = R.id.edt_new_phone;
      EditText edtNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The nine arguments go in constructor order. rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, tvPhone, edtCode, tvCode, llPassword, edtPassword, edtConfirm, edtNewPhone, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
