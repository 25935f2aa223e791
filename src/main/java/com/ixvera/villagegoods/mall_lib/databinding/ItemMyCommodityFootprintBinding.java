/*
 * Binds a row from R.layout.item_my_commodity_footprint that pairs a time label with a nested
 * RecyclerView, under a LinearLayout root. The inflate overloads build the layout and pass it to
 * bind. bind looks up rv_content and then tv_time; if either is missing, it throws a
 * NullPointerException naming that id. The caller is responsible for giving rvContent an adapter
 * and layout manager, since none are set here.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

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

import com.ixvera.villagegoods.mall_lib.R;

public final class ItemMyCommodityFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list inside this row; the binding only exposes it and does not configure it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTime;

  private ItemMyCommodityFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommodityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommodityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below performs any attachment, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_commodity_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommodityFootprintBinding bind(@NonNull View rootView) {
    // Because rv_content is checked first, a layout missing both views reports rv_content.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemMyCommodityFootprintBinding((LinearLayout) rootView, rvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
