/*
 * Holds typed references to the views of the activity_search layout: a LinearLayout root with
 * back, delete and search icons, a title bar, a discover section, four RecyclerViews, an input
 * field and several labels. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and fails fast, giving the resource name of the first view
 * it cannot find. Every field is set once in the private constructor, so a binding can only be
 * obtained through inflate or bind.
 */
package com.ixvera.villagegoods.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.search.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to LinearLayout, so a layout with another
   * root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlDiscover;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final RecyclerView rvLenovo;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Bound as an EditText despite the tv prefix, so callers can read and change its text.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvLsss;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSsfx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlDiscover, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDiscover,
      @NonNull RecyclerView rvLenovo, @NonNull RecyclerView rvRecommend,
      @NonNull EditText tvContent, @NonNull TextView tvLsss, @NonNull TextView tvNoData,
      @NonNull TextView tvRefresh, @NonNull TextView tvSsfx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rlDiscover = rlDiscover;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvDiscover = rvDiscover;
    this.rvLenovo = rvLenovo;
    this.rvRecommend = rvRecommend;
    this.tvContent = tvContent;
    this.tvLsss = tvLsss;
    this.tvNoData = tvNoData;
    this.tvRefresh = tvRefresh;
    this.tvSsfx = tvSsfx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked; the parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed;
    // the order of the steps decides which missing view is reported first.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants by id; null means the inflated layout
      // lacks this view.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_discover;
      RelativeLayout rlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscover == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.rv_lenovo;
      RecyclerView rvLenovo = ViewBindings.findChildViewById(rootView, id);
      if (rvLenovo == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lsss;
      TextView tvLsss = ViewBindings.findChildViewById(rootView, id);
      if (tvLsss == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_ssfx;
      TextView tvSsfx = ViewBindings.findChildViewById(rootView, id);
      if (tvSsfx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivitySearchBinding((LinearLayout) rootView, ivBack, ivDelete, ivSearch,
          rlDiscover, rlTitle, rvContent, rvDiscover, rvLenovo, rvRecommend, tvContent, tvLsss,
          tvNoData, tvRefresh, tvSsfx, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
