/*
 * Holds the shop main layout's LinearLayout root, the view dtvService and a CommonTabLayout. bind
 * checks dtv_service, then tabLayout, and returns a binding only if both exist under the root.
 * inflate feeds a freshly inflated tree into bind.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.activity_shop_main with a LinearLayout root. */
public final class ActivityShopMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under dtv_service is accepted and no cast can fail for it.
   * Callers get only the View API.
   */
  @NonNull
  public final View dtvService;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityShopMainBinding(@NonNull LinearLayout rootView, @NonNull View dtvService, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.dtvService = dtvService;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dtv_service;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // An id placed on the root would therefore not count as found.
      View dtvService = ViewBindings.findChildViewById(rootView, id);
      if (dtvService == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityShopMainBinding((LinearLayout) rootView, dtvService, tabLayout);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. A missing
    // tabLayout, for example, is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
