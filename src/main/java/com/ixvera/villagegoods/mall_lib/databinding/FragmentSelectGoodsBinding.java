/*
 * Binds fragment_select_goods, whose LinearLayout root holds an included layout plus an ImageView
 * and four TextViews. The include is found as a plain View and wrapped by
 * LayoutRecyclerRefreshBinding.bind from the base module. That nested binding, not the raw view,
 * is what gets stored. The other lookups follow, and the first missing id ends bind with an
 * exception. Both inflate overloads go through bind.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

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
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.fragment_select_goods with a LinearLayout root. */
public final class FragmentSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding, so callers reach the included layout's children through it rather
   * than through this class.
   */
  @NonNull
  public final com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding includeRecycle;

  @NonNull
  public final ImageView ivGoodsFilter;

  @NonNull
  public final TextView tvAddOk;

  @NonNull
  public final TextView tvFilterGoodsAll;

  @NonNull
  public final TextView tvFilterGoodsPrice;

  @NonNull
  public final TextView tvFilterGoodsSales;

  private FragmentSelectGoodsBinding(@NonNull LinearLayout rootView, @NonNull com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding includeRecycle, @NonNull ImageView ivGoodsFilter, @NonNull TextView tvAddOk, @NonNull TextView tvFilterGoodsAll, @NonNull TextView tvFilterGoodsPrice, @NonNull TextView tvFilterGoodsSales) {
    this.rootView = rootView;
    this.includeRecycle = includeRecycle;
    this.ivGoodsFilter = ivGoodsFilter;
    this.tvAddOk = tvAddOk;
    this.tvFilterGoodsAll = tvFilterGoodsAll;
    this.tvFilterGoodsPrice = tvFilterGoodsPrice;
    this.tvFilterGoodsSales = tvFilterGoodsSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // include_recycle is the id set on the include, which Android applies to the included
      // layout's root. The view is fetched as a plain View and wrapped by the nested bind below.
      id = R.id.include_recycle;
      View includeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (includeRecycle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before
      // iv_goods_filter and the TextViews are checked.
      com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding binding_includeRecycle = com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding.bind(includeRecycle);

      id = R.id.iv_goods_filter;
      ImageView ivGoodsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsFilter == null) {
        break missingId;
      }

      id = R.id.tv_add_ok;
      TextView tvAddOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOk == null) {
        break missingId;
      }

      id = R.id.tv_filter_goods_all;
      TextView tvFilterGoodsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGoodsAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_goods_price;
      TextView tvFilterGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGoodsPrice == null) {
        break missingId;
      }

      // Last lookup. If only tv_filter_goods_sales is absent, id is R.id.tv_filter_goods_sales at
      // the break and the message names it.
      id = R.id.tv_filter_goods_sales;
      TextView tvFilterGoodsSales = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGoodsSales == null) {
        break missingId;
      }

      // Passes the nested binding, not the include's View, matching the field type.
      return new FragmentSelectGoodsBinding((LinearLayout) rootView, binding_includeRecycle, ivGoodsFilter, tvAddOk, tvFilterGoodsAll, tvFilterGoodsPrice, tvFilterGoodsSales);
    }
    // Only ids looked up in this method can be reported here. This method looks up nothing inside
    // the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
