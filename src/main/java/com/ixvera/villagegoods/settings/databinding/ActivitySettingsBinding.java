/*
 * Binds activity_settings to final fields under a LinearLayout root. The fields are six
 * RelativeLayout rows (rlAccountSafe, rlBlackList, rlLanguage, rlHelper, rlAbout, rlClearAccount)
 * and a tvLogout TextView. inflate builds the tree detached, adds it to parent on request and
 * hands it to bind. bind looks up the seven children in that order, stops at the first one missing
 * and reports it by resource name. Otherwise it returns a binding whose fields are all non-null.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAccountSafe;

  @NonNull
  public final RelativeLayout rlBlackList;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlHelper;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClearAccount;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAccountSafe, @NonNull RelativeLayout rlBlackList, @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlHelper, @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlClearAccount, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.rlAccountSafe = rlAccountSafe;
    this.rlBlackList = rlBlackList;
    this.rlLanguage = rlLanguage;
    this.rlHelper = rlHelper;
    this.rlAbout = rlAbout;
    this.rlClearAccount = rlClearAccount;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the inflater itself is
    // told not to attach.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable. With the first five rows found and rl_clear_account
    // missing, the break leaves id on R.id.rl_clear_account and tv_logout is never searched.
    missingId: {
      id = R.id.rl_account_safe;
      // A view under rl_account_safe that is not a RelativeLayout throws ClassCastException here,
      // since the generic lookup is cast on assignment.
      RelativeLayout rlAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSafe == null) {
        break missingId;
      }

      id = R.id.rl_black_list;
      RelativeLayout rlBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackList == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_helper;
      RelativeLayout rlHelper = ViewBindings.findChildViewById(rootView, id);
      if (rlHelper == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_account;
      RelativeLayout rlClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlClearAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, rlAccountSafe, rlBlackList, rlLanguage, rlHelper, rlAbout, rlClearAccount, tvLogout);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message shows which
    // row or button was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
