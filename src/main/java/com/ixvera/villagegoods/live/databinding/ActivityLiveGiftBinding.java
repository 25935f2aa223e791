/*
 * Gives the live gift screen its one bound part: the included recycler-and-refresh layout. That
 * part is exposed through the base module's binding, so callers reach its list and refresh views
 * from there. inflate builds activity_live_gift and passes the tree to bind.
 */
package com.ixvera.villagegoods.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.live.R;

/**
 * Binding for activity_live_gift: its views by id.
 */
public final class ActivityLiveGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutRecyclerRefreshBinding includeRecycle;

  private ActivityLiveGiftBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // The include id names the included layout's root, which goes to that layout's own binding; if
    // the include is missing, null is what gets passed.
    includeRecycle = LayoutRecyclerRefreshBinding.bind(rootView.findViewById(R.id.include_recycle));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGiftBinding bind(@NonNull View rootView) {
    return new ActivityLiveGiftBinding(rootView);
  }
}
