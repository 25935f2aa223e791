/*
 * Binds the adapter_search_goods_history layout: a LinearLayout root with an ImageView ivDel and a
 * TextView tvAdapterSearch. inflate builds the view tree, and bind finds both children by ID. If
 * either is missing, bind throws a NullPointerException naming it.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

public final class AdapterSearchGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAdapterSearch;

  private AdapterSearchGoodsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvAdapterSearch) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAdapterSearch = tvAdapterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added to it just when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_search_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if iv_del is present but tv_adapter_search is not, id holds
    // R.id.tv_adapter_search when the block breaks, so the message names that view. iv_del is
    // always checked first.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_adapter_search;
      TextView tvAdapterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new AdapterSearchGoodsHistoryBinding((LinearLayout) rootView, ivDel, tvAdapterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
