/*
 * Exposes the views of fragment_shop_home as typed fields: a Banner, a NestedScrollView, two
 * RecyclerViews, a SmartRefreshLayout and a set of image, text and layout views. Construction runs
 * through inflate into bind. bind resolves all twenty-four ids in a fixed order before calling the
 * private constructor once, so a caller gets either every field set or an exception naming the
 * first absent id. Nothing here listens to or changes the views; the instance only holds
 * references to them.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** Binding for R.layout.fragment_shop_home with a LinearLayout root. */
public final class FragmentShopHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot so callers can attach it or hand it to the framework.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner, so callers use its API on this field without
   * casting.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJiage;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivStoreBackdrop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivXiaoliang;

  @NonNull
  public final LinearLayout llJiage;

  @NonNull
  public final LinearLayout llXiaoliang;

  /**
   * AndroidX NestedScrollView found inside the root.
   */
  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RatingBar rbvMasterStarUser;

  @NonNull
  public final RelativeLayout rlHotTitle;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * SmartRefreshLayout from the scwang library, typed as such so its refresh API is reachable
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvShop;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Several parameters share a type (six ImageViews and six plain TextViews), so the argument
   * order in bind's constructor call must match this list exactly. Swapping two same-typed
   * arguments would still compile but would silently point the fields at the wrong views.
   */
  private FragmentShopHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull CircleImageView civAvatar, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivJiage, @NonNull ImageView ivShoppingCart, @NonNull ImageView ivStoreBackdrop, @NonNull ImageView ivTop, @NonNull ImageView ivXiaoliang, @NonNull LinearLayout llJiage, @NonNull LinearLayout llXiaoliang, @NonNull NestedScrollView nsvView, @NonNull RatingBar rbvMasterStarUser, @NonNull RelativeLayout rlHotTitle, @NonNull RecyclerView rvCommodity, @NonNull RecyclerView rvHot, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvJiage, @NonNull TextView tvName, @NonNull DrawableTextView tvShop, @NonNull TextView tvXiaoliang, @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.banner = banner;
    this.civAvatar = civAvatar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivJiage = ivJiage;
    this.ivShoppingCart = ivShoppingCart;
    this.ivStoreBackdrop = ivStoreBackdrop;
    this.ivTop = ivTop;
    this.ivXiaoliang = ivXiaoliang;
    this.llJiage = llJiage;
    this.llXiaoliang = llXiaoliang;
    this.nsvView = nsvView;
    this.rbvMasterStarUser = rbvMasterStarUser;
    this.rlHotTitle = rlHotTitle;
    this.rvCommodity = rvCommodity;
    this.rvHot = rvHot;
    this.srlRefresh = srlRefresh;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvJiage = tvJiage;
    this.tvName = tvName;
    this.tvShop = tvShop;
    this.tvXiaoliang = tvXiaoliang;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still names the failed lookup after the
    // break.
    int id;
    // Each null check breaks out at the first missing view, so at most one id is reported per
    // call. For example, with iv_top and tv_zonghe both missing, the break happens at iv_top and
    // tv_zonghe is never looked up.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the declared local type acts as a cast. If the layout
      // used a different view class for this id, a ClassCastException is thrown at this assignment
      // rather than the null path being taken.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jiage;
      ImageView ivJiage = ViewBindings.findChildViewById(rootView, id);
      if (ivJiage == null) {
        break missingId;
      }

      id = R.id.iv_shoppingCart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_store_backdrop;
      ImageView ivStoreBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_xiaoliang;
      ImageView ivXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaoliang == null) {
        break missingId;
      }

      id = R.id.ll_jiage;
      LinearLayout llJiage = ViewBindings.findChildViewById(rootView, id);
      if (llJiage == null) {
        break missingId;
      }

      id = R.id.ll_xiaoliang;
      LinearLayout llXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoliang == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.rbv_master_star_user;
      RatingBar rbvMasterStarUser = ViewBindings.findChildViewById(rootView, id);
      if (rbvMasterStarUser == null) {
        break missingId;
      }

      id = R.id.rl_hot_title;
      RelativeLayout rlHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHotTitle == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = ViewBindings.findChildViewById(rootView, id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      DrawableTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang;
      TextView tvXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The cast assumes the root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentShopHomeBinding((LinearLayout) rootView, banner, civAvatar, etSearch, ivBack, ivJiage, ivShoppingCart, ivStoreBackdrop, ivTop, ivXiaoliang, llJiage, llXiaoliang, nsvView, rbvMasterStarUser, rlHotTitle, rvCommodity, rvHot, srlRefresh, tvFollow, tvFollowNum, tvJiage, tvName, tvShop, tvXiaoliang, tvZonghe);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
