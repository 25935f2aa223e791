/*
 * Binds fragment_commodity_search_result with only its LinearLayout root. Because no child views
 * are looked up, bind fails only for a null root or a root that is not a LinearLayout, never for a
 * missing child.
 */
package com.ixvera.villagegoods.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.search.R;

public final class FragmentCommoditySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root, since this binding exposes no child views.
   */
  private FragmentCommoditySearchResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommoditySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommoditySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; the root is added to
    // the parent by hand, and only when asked.
    View root = inflater.inflate(R.layout.fragment_commodity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommoditySearchResultBinding bind(@NonNull View rootView) {
    // The only check is on the root itself, and the exception carries the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentCommoditySearchResultBinding((LinearLayout) rootView);
  }
}
