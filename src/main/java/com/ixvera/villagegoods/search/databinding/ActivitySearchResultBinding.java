/*
 * Holds typed references to the views of activity_search_result: a LinearLayout root with a top
 * bar, an input field, back, clear and search icons, a class button, a tab strip and a ViewPager.
 * inflate builds the tree and hands it to bind, which requires nine child views in a fixed order
 * and throws with the resource name of the first one missing. SearchResultActivity reads these
 * fields to lay out its tabs and wire its clicks.
 */
package com.ixvera.villagegoods.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.villagegoods.search.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The ConstraintLayout bar that SearchResultActivity offsets with addTopMargin.
   */
  @NonNull
  public final ConstraintLayout rlBar;

  /**
   * SearchResultActivity reaches into this strip's children by index to bold the first tab title,
   * so that code depends on the strip's child structure.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Typed as the base module's DrawableTextView; shown only for shop-scoped searches.
   */
  @NonNull
  public final DrawableTextView tvClass;

  /**
   * Pager driven by the tab strip through setViewPager.
   */
  @NonNull
  public final ViewPager vpContent;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flRight, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout rlBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull DrawableTextView tvClass,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flRight = flRight;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rlBar = rlBar;
    this.tabLayout = tabLayout;
    this.tvClass = tvClass;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent is still passed so the root's layout params are built
    // for it, and the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      ConstraintLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      DrawableTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etInput, flRight, ivBack,
          ivClear, ivSearch, rlBar, tabLayout, tvClass, vpContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
