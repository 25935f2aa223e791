/*
 * Wraps the dialog_live_user_controller layout so callers reach its close button and four action
 * texts as fields. Inflating, with or without a parent, ends in bind, which looks each view up
 * once under the root.
 */
package com.ixvera.villagegoods.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.live.R;

/**
 * Binding for dialog_live_user_controller: its views by id.
 */
public final class DialogLiveUserControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUserBan;

  @NonNull
  public final TextView tvUserBlack;

  @NonNull
  public final TextView tvUserKick;

  @NonNull
  public final TextView tvUserReport;

  /**
   * The five views are found under this root alone, so the binding covers only the controller
   * layout's own views.
   */
  private DialogLiveUserControllerBinding(@NonNull View rootView) {
    this.rootView = rootView;
    tvClose = rootView.findViewById(R.id.tv_close);
    tvUserBan = rootView.findViewById(R.id.tv_user_ban);
    tvUserBlack = rootView.findViewById(R.id.tv_user_black);
    tvUserKick = rootView.findViewById(R.id.tv_user_kick);
    tvUserReport = rootView.findViewById(R.id.tv_user_report);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUserControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so a given parent only supplies layout params; attaching, if
    // asked for, is done next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_user_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserControllerBinding bind(@NonNull View rootView) {
    return new DialogLiveUserControllerBinding(rootView);
  }
}
