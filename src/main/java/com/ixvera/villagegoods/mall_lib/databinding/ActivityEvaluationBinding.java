/*
 * Binds the activity_evaluation layout, whose only bound view is its LinearLayout root. inflate
 * builds the view tree and passes it to bind, which needs no id lookups, so binding fails only on
 * a null root or a root that is not a LinearLayout.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.mall_lib.R;

public final class ActivityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  private ActivityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the root itself, so getRoot() and llRoot return the same object.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new ActivityEvaluationBinding((LinearLayout) rootView, llRoot);
  }
}
