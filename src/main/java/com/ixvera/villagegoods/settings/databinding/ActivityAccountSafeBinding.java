/*
 * Exposes the account-safety layout's three RelativeLayout rows as typed fields. inflate builds
 * the layout and passes its root to bind, and bind alone can wrap a tree that already exists.
 * Either way, bind finds every row before calling the private constructor, so a returned instance
 * never holds a null field.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_account_safe.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlModifyPay;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlModifyPay, @NonNull RelativeLayout rlModifyPhone) {
    this.rootView = rootView;
    this.rlModifyPwd = rlModifyPwd;
    this.rlModifyPay = rlModifyPay;
    this.rlModifyPhone = rlModifyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself instead of parent. attachToParent
    // true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id still names
    // that missing row for the message below.
    missingId: {
      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_modify_pay;
      RelativeLayout rlModifyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPay == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the layout's expected top-level type.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, rlModifyPwd, rlModifyPay, rlModifyPhone);
    }
    // The resource name, not the bare integer, goes into the NullPointerException, so the message
    // shows which row the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
