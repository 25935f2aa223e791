/*
 * Wraps the dialog_live_user_card layout so callers reach the card's header image and its five
 * text views as fields. Inflating, with or without a parent, ends in bind, which looks each view
 * up once under the root.
 */
package com.ixvera.villagegoods.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.live.R;

/**
 * Binding for dialog_live_user_card: its views by id.
 */
public final class DialogLiveUserCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLiveUserHeader;

  @NonNull
  public final TextView tvLiveUserControl;

  @NonNull
  public final TextView tvLiveUserFocus;

  @NonNull
  public final TextView tvLiveUserId;

  @NonNull
  public final TextView tvLiveUserName;

  @NonNull
  public final TextView tvLiveUserStatistics;

  /**
   * The six views are found under this root alone, so the binding only covers views inside the
   * card layout.
   */
  private DialogLiveUserCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
    ivLiveUserHeader = rootView.findViewById(R.id.iv_live_user_header);
    tvLiveUserControl = rootView.findViewById(R.id.tv_live_user_control);
    tvLiveUserFocus = rootView.findViewById(R.id.tv_live_user_focus);
    tvLiveUserId = rootView.findViewById(R.id.tv_live_user_id);
    tvLiveUserName = rootView.findViewById(R.id.tv_live_user_name);
    tvLiveUserStatistics = rootView.findViewById(R.id.tv_live_user_statistics);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so a given parent only supplies layout params; when
    // attachToParent is true the root is added next by hand, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserCardBinding bind(@NonNull View rootView) {
    return new DialogLiveUserCardBinding(rootView);
  }
}
