/*
 * Binds the activity_kitchen_stock layout so a screen gets a refresh container, a content list, an
 * empty-state block and an upload button as typed fields. inflate builds the tree and passes it to
 * bind; bind can also take an existing view. bind finds each child once and returns a binding only
 * when all four exist. If any one is absent, no binding is made and the exception names that view,
 * so callers never need null checks on these fields.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_kitchen_stock layout: the stock list, its empty view and the upload button.
 */
public final class ActivityKitchenStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SmartRefreshLayout from the scwang refresh library. It is found by id like any other child.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The empty-state container. Showing or hiding it is left to the screen that owns this binding.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvStockUpload;

  private ActivityKitchenStockBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvContent, @NonNull LinearLayout llNoData, @NonNull TextView tvStockUpload) {
    this.rootView = rootView;
    this.srlRefresh = srlRefresh;
    this.rvContent = rvContent;
    this.llNoData = llNoData;
    this.tvStockUpload = tvStockUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitchenStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the next method, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitchenStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. In that
    // case parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_kitchen_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitchenStockBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written into id before its lookup, so the first absent view in this order is the
    // one the exception reports.
    missingId: {
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_stock_upload;
      TextView tvStockUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUpload == null) {
        break missingId;
      }

      // All four views are present. The root is cast to LinearLayout, which throws if the layout's
      // top element is another type.
      return new ActivityKitchenStockBinding((LinearLayout) rootView, srlRefresh, rvContent, llNoData, tvStockUpload);
    }
    // Only a break reaches here. getResourceName gives the readable name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
