/*
 * Gives the end-of-live screen typed access to its views: labels for time, people, gift and point,
 * tvLiveEndHome, and the llEndGift container. inflate builds activity_live_end, and bind hands the
 * tree to the constructor, which looks up every view once by id.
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
 * Binding for activity_live_end: its views by id.
 */
public final class ActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field is typed as plain View, so callers get visibility and click handling but need a
   * cast for layout-specific methods.
   */
  @NonNull
  public final View llEndGift;

  @NonNull
  public final TextView tvLiveEndHome;

  @NonNull
  public final TextView tvLiveEndTime;

  @NonNull
  public final TextView tvLiveEndPeople;

  @NonNull
  public final TextView tvLiveEndGift;

  @NonNull
  public final TextView tvLiveEndPoint;

  /**
   * No lookup is checked, so a missing id leaves its field null rather than throwing.
   */
  private ActivityLiveEndBinding(@NonNull View rootView) {
    this.rootView = rootView;
    llEndGift = rootView.findViewById(R.id.ll_end_gift);
    tvLiveEndHome = rootView.findViewById(R.id.tv_live_end_home);
    tvLiveEndTime = rootView.findViewById(R.id.tv_live_end_time);
    tvLiveEndPeople = rootView.findViewById(R.id.tv_live_end_people);
    tvLiveEndGift = rootView.findViewById(R.id.tv_live_end_gift);
    tvLiveEndPoint = rootView.findViewById(R.id.tv_live_end_point);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attachToParent true then
    // adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    return new ActivityLiveEndBinding(rootView);
  }
}
