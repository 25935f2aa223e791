/*
 * Binds activity_modify_pwd_pay, a LinearLayout root with edtOldPassword and edtPassword EditTexts
 * and a submit TextView, to final fields. A binding comes either from inflate or from bind on an
 * existing tree. inflate builds the tree, adds it to parent only when asked, then calls bind. bind
 * checks the three children in order and throws, naming the first absent one.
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
 * Binding for activity_modify_pwd_pay.
 */
public final class ActivityModifyPwdPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView tvSubmit;

  private ActivityModifyPwdPayBinding(@NonNull LinearLayout rootView, @NonNull EditText edtOldPassword, @NonNull EditText edtPassword, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtOldPassword = edtOldPassword;
    this.edtPassword = edtPassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. With false, parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_modify_pwd_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after the block report which view was
    // missing. For example, it reports edt_password if edt_old_password was found but edt_password
    // was not.
    missingId: {
      id = R.id.edt_old_password;
      EditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityModifyPwdPayBinding((LinearLayout) rootView, edtOldPassword, edtPassword, tvSubmit);
    }
    // Only the first missing id is reported, because the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
