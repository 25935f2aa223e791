/*
 * Wraps the layout_common_title_bar_works layout with no child view references: only the
 * RelativeLayout root, returned by getRoot. Both inflate overloads inflate the layout and pass the
 * root to bind, which just checks and casts it.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for layout_common_title_bar_works.
 */
public final class LayoutCommonTitleBarWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCommonTitleBarWorksBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent; the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below runs only for attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_title_bar_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarWorksBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException.
    return new LayoutCommonTitleBarWorksBinding((RelativeLayout) rootView);
  }
}
