/*
 * Binds fragment_mall_home, resolving fifteen children of a LinearLayout root: a Banner, two
 * ConstraintLayouts, a DrawableTextView, an ImageView, a LinearLayout, four RecyclerViews, a
 * SmartRefreshLayout and four TextViews. bind checks them in the same order as the constructor's
 * parameters and stops at the first missing id, so one absent view prevents the whole binding.
 * Both inflate overloads go through bind. The finished instance holds only final references, each
 * set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** Binding for R.layout.fragment_mall_home with a LinearLayout root. */
public final class FragmentMallHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner and SmartRefreshLayout come from outside libraries, and DrawableTextView from
   * com.ixvera.base.widget. The layout must declare these exact classes for the assignments in
   * bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clSeckill;

  @NonNull
  public final DrawableTextView dtvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSeckill;

  /**
   * rvSeckill and rvSeckillTime are distinct RecyclerViews with distinct ids. Swapping their ids
   * in the layout would not be caught, because the lookups check only for null and type.
   */
  @NonNull
  public final RecyclerView rvSeckillTime;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final TextView tvSeckillTimeName;

  /**
   * Takes sixteen views in lookup order, with the root first. Adding a view means adding a field,
   * a parameter here, a lookup in bind and an argument in bind's final constructor call.
   */
  private FragmentMallHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clSeckill, @NonNull DrawableTextView dtvSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSeckill, @NonNull RecyclerView rvSeckillTime, @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvSeckillTime, @NonNull TextView tvSeckillTimeName) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.clSeckill = clSeckill;
    this.dtvSearch = dtvSearch;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rvContent = rvContent;
    this.rvSeckill = rvSeckill;
    this.rvSeckillTime = rvSeckillTime;
    this.rvType = rvType;
    this.srlRefresh = srlRefresh;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSeckillTime = tvSeckillTime;
    this.tvSeckillTimeName = tvSeckillTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params do not come from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens only through the addView below. That addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the missing view. For
    // example, if the eleven views before tv_more are found but tv_more is absent, id is
    // R.id.tv_more at the break and the exception names it.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_seckill;
      ConstraintLayout clSeckill = ViewBindings.findChildViewById(rootView, id);
      if (clSeckill == null) {
        break missingId;
      }

      id = R.id.dtv_search;
      DrawableTextView dtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dtvSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_seckill;
      RecyclerView rvSeckill = ViewBindings.findChildViewById(rootView, id);
      if (rvSeckill == null) {
        break missingId;
      }

      id = R.id.rv_seckill_time;
      RecyclerView rvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (rvSeckillTime == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_seckill_time and tv_seckill_time_name are separate ids, and the longer one is checked
      // last.
      id = R.id.tv_seckill_time;
      TextView tvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_seckill_time_name;
      TextView tvSeckillTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTimeName == null) {
        break missingId;
      }

      return new FragmentMallHomeBinding((LinearLayout) rootView, banner, clBanner, clSeckill, dtvSearch, ivBack, llTitle, rvContent, rvSeckill, rvSeckillTime, rvType, srlRefresh, tvMore, tvName, tvSeckillTime, tvSeckillTimeName);
    }
    // Resolves the missing id to its resource name, so the message is readable rather than a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
