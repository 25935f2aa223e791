/*
 * Wraps the fragment_home layout in typed view references. Either inflate overload builds the view
 * tree and passes it to bind, which looks up nine required children by id and stores them, with
 * the root, in one object of final fields. Callers then reach views through those public fields
 * and give getRoot() to whatever hosts the layout. If any required child is missing, bind throws
 * and no binding is produced.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.TabView;
import com.ixvera.villagegoods.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a layout with a different root type
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final ImageView ivHomeRelease;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final TabView tabHomeFocus;

  @NonNull
  public final TabView tabHomeLive;

  @NonNull
  public final TabView tabHomeLocal;

  @NonNull
  public final TabView tabHomeRecommend;

  @NonNull
  public final TabView tabHomeShopping;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null.
   * Several parameters share a type, so the argument order in bind must follow this order by hand.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHome,
      @NonNull ImageView ivHomeRelease, @NonNull ImageView ivHomeSearch,
      @NonNull LinearLayout llHomeTop, @NonNull TabView tabHomeFocus, @NonNull TabView tabHomeLive,
      @NonNull TabView tabHomeLocal, @NonNull TabView tabHomeRecommend,
      @NonNull TabView tabHomeShopping) {
    this.rootView = rootView;
    this.flHome = flHome;
    this.ivHomeRelease = ivHomeRelease;
    this.ivHomeSearch = ivHomeSearch;
    this.llHomeTop = llHomeTop;
    this.tabHomeFocus = tabHomeFocus;
    this.tabHomeLive = tabHomeLive;
    this.tabHomeLocal = tabHomeLocal;
    this.tabHomeRecommend = tabHomeRecommend;
    this.tabHomeShopping = tabHomeShopping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A non-null parent still lets the inflater build layout params that
    // suit it, while attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. The
    // return at the end of the block is the only exit that produces a binding.
    missingId: {
      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.iv_home_release;
      ImageView ivHomeRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRelease == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      ImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_home_top;
      LinearLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.tab_home_focus;
      TabView tabHomeFocus = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeFocus == null) {
        break missingId;
      }

      id = R.id.tab_home_live;
      TabView tabHomeLive = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeLive == null) {
        break missingId;
      }

      id = R.id.tab_home_local;
      TabView tabHomeLocal = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeLocal == null) {
        break missingId;
      }

      id = R.id.tab_home_recommend;
      TabView tabHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeRecommend == null) {
        break missingId;
      }

      id = R.id.tab_home_shopping;
      TabView tabHomeShopping = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeShopping == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, flHome, ivHomeRelease, ivHomeSearch,
          llHomeTop, tabHomeFocus, tabHomeLive, tabHomeLocal, tabHomeRecommend, tabHomeShopping);
    }
    // For example, if fl_home and both image views are found but ll_home_top is not, id still
    // holds R.id.ll_home_top. The message then ends with that full resource name, in
    // package:id/ll_home_top form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
