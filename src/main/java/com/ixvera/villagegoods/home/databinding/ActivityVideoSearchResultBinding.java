/*
 * View binding for activity_video_search_result: a LinearLayout root with an included search bar,
 * a SmartRefreshLayout, a content RecyclerView and four TabViews. inflate hands the new root to
 * bind. bind binds the search bar include through LayoutCommonSearchBarBinding, then looks up the
 * other six children in a fixed order. As soon as one lookup fails it throws a
 * NullPointerException naming that id, so later children are never checked.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.TabView;
import com.ixvera.villagegoods.base.databinding.LayoutCommonSearchBarBinding;
import com.ixvera.villagegoods.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVideoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so search bar children are reached through this field.
   */
  @NonNull
  public final LayoutCommonSearchBarBinding includeSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabView tabSearchFocus;

  @NonNull
  public final TabView tabSearchLive;

  @NonNull
  public final TabView tabSearchLocal;

  @NonNull
  public final TabView tabSearchRecommend;

  private ActivityVideoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonSearchBarBinding includeSearch, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TabView tabSearchFocus,
      @NonNull TabView tabSearchLive, @NonNull TabView tabSearchLocal,
      @NonNull TabView tabSearchRecommend) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tabSearchFocus = tabSearchFocus;
    this.tabSearchLive = tabSearchLive;
    this.tabSearchLocal = tabSearchLocal;
    this.tabSearchRecommend = tabSearchRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only provides layout params until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_video_search_result, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_search;
      // Fetched as a plain View so the search bar's own binding can resolve its children; a
      // failure there throws from that binding.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      LayoutCommonSearchBarBinding binding_includeSearch = LayoutCommonSearchBarBinding.bind(includeSearch);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Lookups search the whole tree under rootView, so rv_content is found whether or not it
      // sits inside srl_refresh.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // If tab_search_focus and tab_search_recommend are both missing, the message names
      // tab_search_focus, because it is checked earlier.
      id = R.id.tab_search_focus;
      TabView tabSearchFocus = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchFocus == null) {
        break missingId;
      }

      id = R.id.tab_search_live;
      TabView tabSearchLive = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchLive == null) {
        break missingId;
      }

      id = R.id.tab_search_local;
      TabView tabSearchLocal = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchLocal == null) {
        break missingId;
      }

      id = R.id.tab_search_recommend;
      TabView tabSearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchRecommend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVideoSearchResultBinding((LinearLayout) rootView, binding_includeSearch,
          rvContent, srlRefresh, tabSearchFocus, tabSearchLive, tabSearchLocal,
          tabSearchRecommend);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
