/*
 * Binds the activity_fragment layout, whose only bound view is its FrameLayout root. That root is
 * exposed both through getRoot and as flConter. inflate creates the root from the layout, and bind
 * wraps it without any ID lookup.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.base.R;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flConter;

  private ActivityFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flConter) {
    this.rootView = rootView;
    this.flConter = flConter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A non-null view is accepted and cast, and the cast throws
    // ClassCastException if the view is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;

    return new ActivityFragmentBinding((FrameLayout) rootView, rootView1);
  }
}
