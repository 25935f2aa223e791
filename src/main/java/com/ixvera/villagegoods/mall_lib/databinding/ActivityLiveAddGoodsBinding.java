/*
 * Binds the activity_live_add_goods layout: four TextViews, two ImageViews, two RelativeLayouts,
 * two LinearLayouts, two plain Views, a ViewPager and an included layout, all under a LinearLayout
 * root. inflate builds the tree and calls bind, which looks up the fourteen children by id in
 * field order and throws at the first missing one. The included layout is found as a plain View
 * and wrapped in a LayoutCommonSearchBarBinding, so its own views are reached through
 * includeSearch. Once built, the binding's fields are final and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.villagegoods.base.databinding.LayoutCommonSearchBarBinding;
import com.ixvera.villagegoods.mall_lib.R;

public final class ActivityLiveAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is a nested binding rather than a View, so the included layout's children are reached as
   * fields of includeSearch.
   */
  @NonNull
  public final LayoutCommonSearchBarBinding includeSearch;

  @NonNull
  public final ImageView ivLiveGoodsSearch;

  @NonNull
  public final LinearLayout llTabGoods;

  @NonNull
  public final LinearLayout llTabShop;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final ViewPager selectViewpager;

  @NonNull
  public final TextView tvTabGoods;

  @NonNull
  public final TextView tvTabShop;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTabGoods;

  @NonNull
  public final View vTabShop;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it does so
   * after every lookup has succeeded.
   */
  private ActivityLiveAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack,
      @NonNull LayoutCommonSearchBarBinding includeSearch, @NonNull ImageView ivLiveGoodsSearch,
      @NonNull LinearLayout llTabGoods, @NonNull LinearLayout llTabShop,
      @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlStatusBar, @NonNull ViewPager selectViewpager,
      @NonNull TextView tvTabGoods, @NonNull TextView tvTabShop, @NonNull View vTabGoods,
      @NonNull View vTabShop) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.includeSearch = includeSearch;
    this.ivLiveGoodsSearch = ivLiveGoodsSearch;
    this.llTabGoods = llTabGoods;
    this.llTabShop = llTabShop;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlStatusBar = rlStatusBar;
    this.selectViewpager = selectViewpager;
    this.tvTabGoods = tvTabGoods;
    this.tvTabShop = tvTabShop;
    this.vTabGoods = vTabGoods;
    this.vTabShop = vTabShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, made only when attachToParent is
    // true; passing parent still lets the inflater create layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_live_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAddGoodsBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, that id
    // is the one reported; for example, if only v_tab_shop is absent, all thirteen earlier lookups
    // succeed and the message names v_tab_shop.
    int id;
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_search;
      // The include's root is looked up like any other child and must be found before
      // LayoutCommonSearchBarBinding.bind is called on it.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // This call is outside the null checks guarded by the missingId label, so any failure inside
      // it propagates as it is instead of producing the message below.
      LayoutCommonSearchBarBinding binding_includeSearch = LayoutCommonSearchBarBinding.bind(includeSearch);

      id = R.id.iv_live_goods_search;
      ImageView ivLiveGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGoodsSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab_goods;
      LinearLayout llTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (llTabGoods == null) {
        break missingId;
      }

      id = R.id.ll_tab_shop;
      LinearLayout llTabShop = ViewBindings.findChildViewById(rootView, id);
      if (llTabShop == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_status_bar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.select_viewpager;
      ViewPager selectViewpager = ViewBindings.findChildViewById(rootView, id);
      if (selectViewpager == null) {
        break missingId;
      }

      id = R.id.tv_tab_goods;
      TextView tvTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGoods == null) {
        break missingId;
      }

      id = R.id.tv_tab_shop;
      TextView tvTabShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTabShop == null) {
        break missingId;
      }

      id = R.id.v_tab_goods;
      View vTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (vTabGoods == null) {
        break missingId;
      }

      id = R.id.v_tab_shop;
      View vTabShop = ViewBindings.findChildViewById(rootView, id);
      if (vTabShop == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLiveAddGoodsBinding((LinearLayout) rootView, centerTitle, imgBack,
          binding_includeSearch, ivLiveGoodsSearch, llTabGoods, llTabShop, rightTitle, rlBack,
          rlStatusBar, selectViewpager, tvTabGoods, tvTabShop, vTabGoods, vTabShop);
    }
    // This is reached only through a break, so the resource name describes the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
