/*
 * Binds fragment_shopping_cart. Its typed fields cover an included empty-state layout, two
 * RecyclerViews, a SmartRefreshLayout, the ll_buy LinearLayout, a RelativeLayout and a row of text
 * views. bind first resolves the include and binds it through LayoutCartNoDataBinding, then
 * resolves the fifteen remaining ids in order and builds the instance. A failure can therefore
 * come from two places: this class's own lookups or the nested bind, each throwing for the first
 * id it misses.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for R.layout.fragment_shopping_cart with a LinearLayout root. */
public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout. Its button text view is reached as
   * includedNoData.tvBuy and its root as includedNoData.getRoot().
   */
  @NonNull
  public final LayoutCartNoDataBinding includedNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSy;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSettlement;

  /**
   * Nine parameters are plain TextViews, so bind must pass them in exactly this order. Swapping
   * two of them compiles but binds the fields to the wrong views.
   */
  private FragmentShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull LayoutCartNoDataBinding includedNoData, @NonNull ImageView ivBack, @NonNull LinearLayout llBuy, @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCollect, @NonNull TextView tvDelete, @NonNull TextView tvManage, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceSy, @NonNull TextView tvPriceTitle, @NonNull TextView tvSelectAll, @NonNull TextView tvSettlement) {
    this.rootView = rootView;
    this.includedNoData = includedNoData;
    this.ivBack = ivBack;
    this.llBuy = llBuy;
    this.rlBar = rlBar;
    this.rvContent = rvContent;
    this.rvRecommend = rvRecommend;
    this.srlRefresh = srlRefresh;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSy = tvPriceSy;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSelectAll = tvSelectAll;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the thrower knows which lookup failed.
    int id;
    missingId: {
      id = R.id.included_no_data;
      // The include is fetched as a plain View because only its root is needed here.
      // LayoutCartNoDataBinding.bind then casts it to LinearLayout and finds tv_buy inside it.
      View includedNoData = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData == null) {
        break missingId;
      }
      // This runs before the other lookups. If tv_buy is missing inside the include, the exception
      // comes from the nested bind and names tv_buy, even when ids such as iv_back are also
      // missing.
      LayoutCartNoDataBinding binding_includedNoData = LayoutCartNoDataBinding.bind(includedNoData);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type acts as a cast. A view of another
      // class under this id throws ClassCastException here instead of taking the null path.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceSy;
      TextView tvPriceSy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSy == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, binding_includedNoData, ivBack, llBuy, rlBar, rvContent, rvRecommend, srlRefresh, tvCollect, tvDelete, tvManage, tvName, tvPrice, tvPriceSy, tvPriceTitle, tvSelectAll, tvSettlement);
    }
    // Reached only from a failed lookup in this class. A failure inside the include has already
    // thrown from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
