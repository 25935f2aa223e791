/*
 * Gives typed access to the views of fragment_purchase_order_item_type: a LinearLayout root with a
 * RecyclerView and a SmartRefreshLayout. bind requires both views and looks up rv_order first.
 * inflate builds the layout and passes its root to bind.
 */
package com.ixvera.villagegoods.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for R.layout.fragment_purchase_order_item_type with a LinearLayout root. */
public final class FragmentPurchaseOrderItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * The lookup searches the whole tree below the root, so rv_order is found even when it is nested
   * inside this refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentPurchaseOrderItemTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so the inflater returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_purchase_order_item_type, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If rv_order is found but srl_refresh is not, the break
    // leaves id equal to R.id.srl_refresh for the message.
    missingId: {
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when both views are non-null; throws a ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentPurchaseOrderItemTypeBinding((LinearLayout) rootView, rvOrder, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
