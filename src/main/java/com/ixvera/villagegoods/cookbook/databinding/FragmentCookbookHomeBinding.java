/*
 * Binds the cookbook home fragment's layout to typed fields, including a banner, a search view,
 * two lists and a refresh container. inflate builds the tree from the layout resource and hands
 * the root to bind. bind resolves nine ids in a fixed order and constructs the instance only if
 * all are present. Unlike most layouts here, the root is a RelativeLayout, so getRoot and the
 * final cast use that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.villagegoods.cookbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Every view field is final and set once from bind's verified lookups.
 */
public final class FragmentCookbookHomeBinding implements ViewBinding {
  /**
   * A RelativeLayout, not the LinearLayout the other layouts here use at their roots; bind casts
   * to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Banner from the youth banner library, bound like any other view.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared with DrawableTextView from the base widget package, so the view under dtv_search must
   * be that type or a subtype.
   */
  @NonNull
  public final DrawableTextView dtvSearch;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Two RecyclerViews are bound, one for content and one for types, each under its own id.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind.
   */
  private FragmentCookbookHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull DrawableTextView dtvSearch, @NonNull ImageView ivBgTop,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.dtvSearch = dtvSearch;
    this.ivBgTop = ivBgTop;
    this.llTitle = llTitle;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.srlRefresh = srlRefresh;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; attaching happens below under the caller's control.
    View root = inflater.inflate(R.layout.fragment_cookbook_home, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in this order; the first missing one is the one reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dtv_search;
      DrawableTextView dtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dtvSearch == null) {
        break missingId;
      }

      id = R.id.iv_bgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // rv_content and srl_refresh also appear in the cook-selection fragment; each lookup
      // searches only this root's tree, so ids reused across layouts do not clash.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentCookbookHomeBinding((RelativeLayout) rootView, banner, dtvSearch, ivBgTop,
          llTitle, rvContent, rvType, srlRefresh, tvName, tvTitle);
    }
    // The failing id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
