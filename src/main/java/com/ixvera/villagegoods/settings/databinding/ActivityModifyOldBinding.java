/*
 * Binds activity_modify_old, a LinearLayout holding two EditTexts (edtPassword, edtConfirm) and a
 * submit TextView, to final fields. inflate builds the tree detached, adds it to parent only on
 * request, then calls bind. bind looks up the three children in the order edt_password,
 * edt_confirm, tv_submit, and returns a binding only when all three are found.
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
 * Binding for activity_modify_old.
 */
public final class ActivityModifyOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtConfirm;

  @NonNull
  public final TextView tvSubmit;

  private ActivityModifyOldBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword, @NonNull EditText edtConfirm, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.edtConfirm = edtConfirm;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. addView then does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOldBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call, and id still holds the id of the failed lookup. For
    // example, id is tv_submit when both EditTexts are present but the TextView is not.
    missingId: {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityModifyOldBinding((LinearLayout) rootView, edtPassword, edtConfirm, tvSubmit);
    }
    // The failure is thrown as a NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
