/*
 * Binds the activity_ex_products layout, where only the LinearLayout root is bound and no child
 * ids are looked up. inflate creates the view tree, adds it to parent when asked, and passes it to
 * bind, which wraps the root.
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

public final class ActivityExProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityExProductsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ex_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExProductsBinding bind(@NonNull View rootView) {
    // This check is explicit because a null root would otherwise cast without error and produce a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityExProductsBinding((LinearLayout) rootView);
  }
}
