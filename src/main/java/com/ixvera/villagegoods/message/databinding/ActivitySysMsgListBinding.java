/*
 * Wraps a layout whose root is a LinearLayout with no child views exposed, so bind only checks and
 * casts the root; inflate follows the same detached-then-optionally-added path as the other
 * bindings in this package.
 */
package com.ixvera.villagegoods.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.message.R;

public final class ActivitySysMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySysMsgListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMsgListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, since no child
    // lookup touches rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySysMsgListBinding((LinearLayout) rootView);
  }
}
