/*
 * Wraps the activity_integral_products layout, binding only its LinearLayout root. Both inflate
 * overloads end in bind, which checks for null and casts, and it performs no id lookups, so the
 * binding has no child view fields.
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

public final class ActivityIntegralProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIntegralProductsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralProductsBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unnoticed, because casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this throws ClassCastException.
    return new ActivityIntegralProductsBinding((LinearLayout) rootView);
  }
}
