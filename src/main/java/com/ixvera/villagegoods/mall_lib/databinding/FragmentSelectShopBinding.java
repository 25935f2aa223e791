/*
 * Wraps an inflated fragment_select_shop view tree so callers reach its single included section
 * through a typed field instead of repeated lookups. Both inflate methods end in bind. bind finds
 * the include_recycle child, binds it with LayoutRecyclerRefreshBinding and builds the instance
 * through the private constructor.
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
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.fragment_select_shop with a LinearLayout root. */
public final class FragmentSelectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding rather than a bare View, so the views inside it are
   * reached through this field's fields.
   */
  @NonNull
  public final com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding includeRecycle;

  private FragmentSelectShopBinding(@NonNull LinearLayout rootView, @NonNull com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding includeRecycle) {
    this.rootView = rootView;
    this.includeRecycle = includeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_recycle;
      View includeRecycle = ViewBindings.findChildViewById(rootView, id);
      // On a miss, the break leaves id set to R.id.include_recycle, so the exception below names
      // that id. Any id missing inside the include is reported by the nested bind call instead.
      if (includeRecycle == null) {
        break missingId;
      }
      com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding binding_includeRecycle = com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding.bind(includeRecycle);

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectShopBinding((LinearLayout) rootView, binding_includeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
