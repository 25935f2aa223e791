/*
 * Binds fragment_shop_search_result: a LinearLayout root holding a SmartRefreshLayout and the shop
 * RecyclerView. inflate passes the tree to bind, which requires rv_shop and then srl_refresh and
 * throws with the name of the first one missing.
 */
package com.ixvera.villagegoods.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.search.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShopSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view that shop results are shown in.
   */
  @NonNull
  public final RecyclerView rvShop;

  /**
   * SmartRefreshLayout from the third-party refresh library, exposed so callers can control
   * refresh and load-more.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentShopSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvShop = rvShop;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to the parent by hand only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_shop_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // rv_shop is looked up before srl_refresh, so when both are missing the message names rv_shop.
    missingId: {
      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast fails if the layout root is not a
      // LinearLayout.
      return new FragmentShopSearchResultBinding((LinearLayout) rootView, rvShop, srlRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
