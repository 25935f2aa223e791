/*
 * Binds a layout whose root is also its only bound view: flRoot and the root are the same
 * FrameLayout.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ActivityTuiContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityTuiContactBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, returning a detached root.
   */
  @NonNull
  public static ActivityTuiContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tui_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here: bind only checks rootView for null and casts it, so a root that
   * is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public static ActivityTuiContactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRoot refers to the same object as rootView, so changes made through either reference
    // affect one view.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityTuiContactBinding((FrameLayout) rootView, flRoot);
  }
}
