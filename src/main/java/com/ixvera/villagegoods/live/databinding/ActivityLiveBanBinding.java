/*
 * Gives the mute list screen typed access to its views. inflate builds the tree from
 * activity_live_ban, and bind wraps it in the constructor. The constructor looks up the list, its
 * refresh container and the total label under the root.
 */
package com.ixvera.villagegoods.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_live_ban: its views by id.
 */
public final class ActivityLiveBanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvBan;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBanTotal;

  /**
   * Each lookup uses findViewById with no check, so a view absent from the layout leaves its field
   * null instead of failing here.
   */
  private ActivityLiveBanBinding(@NonNull View rootView) {
    this.rootView = rootView;
    rvBan = rootView.findViewById(R.id.rv_ban);
    srlRefresh = rootView.findViewById(R.id.srl_refresh);
    tvBanTotal = rootView.findViewById(R.id.tv_ban_total);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBanBinding bind(@NonNull View rootView) {
    return new ActivityLiveBanBinding(rootView);
  }
}
