/*
 * Wraps the activity_live_user_list layout so callers reach its user list and its pull-to-refresh
 * container as fields. Every path to a binding ends in bind, which looks the views up once under
 * the given root.
 */
package com.ixvera.villagegoods.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_live_user_list: its views by id.
 */
public final class ActivityLiveUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Each view is found once here under the root, so later reads of the fields are plain field
   * reads.
   */
  private ActivityLiveUserListBinding(@NonNull View rootView) {
    this.rootView = rootView;
    rvUser = rootView.findViewById(R.id.rv_user);
    srlRefresh = rootView.findViewById(R.id.srl_refresh);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // params; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUserListBinding bind(@NonNull View rootView) {
    return new ActivityLiveUserListBinding(rootView);
  }
}
