/*
 * Binds the cook-selection screen's layout to typed fields, including a nested binding for an
 * included search bar. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind resolves each required id in a fixed order, wraps the included layout's root in
 * its own binding, and builds the instance only when every lookup succeeds. Otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.ixvera.villagegoods.cookbook.databinding;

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
import com.ixvera.villagegoods.cookbook.R;

/**
 * Every field is set once from values bind has verified as non-null; the search bar is reached
 * through includeSearch rather than through fields of its own here.
 */
public final class ActivitySelectCookBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, returned by getRoot and cast to that type in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * A binding object rather than a view: the included search bar's children are read through it.
   */
  @NonNull
  public final LayoutCommonSearchBarBinding includeSearch;

  @NonNull
  public final ImageView ivLiveGoodsSearch;

  @NonNull
  public final LinearLayout llTabDrink;

  @NonNull
  public final LinearLayout llTabFood;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStatusBar;

  /**
   * The ViewPager that pages the screen's content; the two tab rows above and below sit beside it
   * in the same tree.
   */
  @NonNull
  public final ViewPager selectViewpager;

  @NonNull
  public final TextView tvTabDrink;

  @NonNull
  public final TextView tvTabFood;

  @NonNull
  public final ImageView vTabDrink;

  @NonNull
  public final ImageView vTabFood;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivitySelectCookBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
      @NonNull ImageView imgBack, @NonNull LayoutCommonSearchBarBinding includeSearch,
      @NonNull ImageView ivLiveGoodsSearch, @NonNull LinearLayout llTabDrink,
      @NonNull LinearLayout llTabFood, @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlStatusBar, @NonNull ViewPager selectViewpager,
      @NonNull TextView tvTabDrink, @NonNull TextView tvTabFood, @NonNull ImageView vTabDrink,
      @NonNull ImageView vTabFood) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.includeSearch = includeSearch;
    this.ivLiveGoodsSearch = ivLiveGoodsSearch;
    this.llTabDrink = llTabDrink;
    this.llTabFood = llTabFood;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlStatusBar = rlStatusBar;
    this.selectViewpager = selectViewpager;
    this.tvTabDrink = tvTabDrink;
    this.tvTabFood = tvTabFood;
    this.vTabDrink = vTabDrink;
    this.vTabFood = vTabFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_cook, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing child still throws after the
    // attach.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout built from this layout; the cast at the end fails otherwise.
   */
  @NonNull
  public static ActivitySelectCookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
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
      // The include is found as a plain View because only its root is needed here; its children
      // are bound separately.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before the remaining lookups run.
      LayoutCommonSearchBarBinding binding_includeSearch = LayoutCommonSearchBarBinding.bind(includeSearch);

      id = R.id.iv_live_goods_search;
      ImageView ivLiveGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGoodsSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab_drink;
      LinearLayout llTabDrink = ViewBindings.findChildViewById(rootView, id);
      if (llTabDrink == null) {
        break missingId;
      }

      id = R.id.ll_tab_food;
      LinearLayout llTabFood = ViewBindings.findChildViewById(rootView, id);
      if (llTabFood == null) {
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

      id = R.id.tv_tab_drink;
      TextView tvTabDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDrink == null) {
        break missingId;
      }

      id = R.id.tv_tab_food;
      TextView tvTabFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFood == null) {
        break missingId;
      }

      id = R.id.v_tab_drink;
      ImageView vTabDrink = ViewBindings.findChildViewById(rootView, id);
      if (vTabDrink == null) {
        break missingId;
      }

      id = R.id.v_tab_food;
      ImageView vTabFood = ViewBindings.findChildViewById(rootView, id);
      if (vTabFood == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, counting the include as one.
      return new ActivitySelectCookBinding((LinearLayout) rootView, centerTitle, imgBack,
          binding_includeSearch, ivLiveGoodsSearch, llTabDrink, llTabFood, rightTitle, rlBack,
          rlStatusBar, selectViewpager, tvTabDrink, tvTabFood, vTabDrink, vTabFood);
    }
    // id holds the first id whose lookup failed, turned into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
