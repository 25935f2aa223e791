/*
 * Joins two child fragments, a sort bar and a commodity list, to show commodity results. Arguments
 * read in getBundleData decide three things: whether the list runs in search mode, whether it is
 * limited to one shop, and whether it starts in grid or linear layout. initViewsAndEvents then
 * forwards every sort, layout and filter change from the sort bar to the list and starts the first
 * query. setSearchKey reruns the query on the same list, so initViewsAndEvents must have run
 * first.
 */
package com.ixvera.villagegoods.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CommoditySortFragment;
import com.ixvera.villagegoods.search.databinding.FragmentCommoditySearchResultBinding;

public class SearchCommodityResultFragment extends BaseFragment<FragmentCommoditySearchResultBinding> {

    private String searchKey = null;
    private String shopId;
    private String sortId = null;
    private boolean isSearch = false;
    private boolean isShop = false;
    private CommodityListFragment fragmentList;
    private CommoditySortFragment fragmentSort;

    @Override
    protected void getBundleData(Bundle bundle) {
        shopId = bundle.getString("shopId");
        // A missing or empty shopId means the list is not limited to a shop.
        isShop = !TextUtils.isEmpty(shopId);
        isSearch = bundle.getBoolean("isSearch", false);
        searchKey = bundle.getString("searchKey", null);
        sortId = bundle.getString("sortId", null);
    }

    @Override
    public void lazyInit(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        // Expects the child fragment list to hold the sort fragment at index 0 and the list at
        // index 1. Any other order throws ClassCastException, and fewer than two children throws
        // IndexOutOfBoundsException.
        fragmentSort = (CommoditySortFragment) getChildFragmentManager().getFragments().get(0);
        fragmentList = (CommodityListFragment) getChildFragmentManager().getFragments().get(1);
        fragmentList.setSearch(isSearch);
        if (isShop) {
            fragmentList.setShopId(shopId);
            fragmentList.setLayoutType(CommoditySortFragment.LayoutType.GridLayout);
        } else {
            fragmentList.setLayoutType(CommoditySortFragment.LayoutType.LinearLayout);
        }
        fragmentSort.setSorListener(new CommoditySortFragment.SorListener() {
            @Override
            public void changSort(CommoditySortFragment.SortType type) {
                fragmentList.setSortType(type);
            }

            @Override
            public void changLayout(CommoditySortFragment.LayoutType type) {
                fragmentList.setLayoutType(type);
            }

            @Override
            public void sift(String minprice, int sift, int newstore) {
                fragmentList.setSift(minprice, sift, newstore);
            }
        });
        if (isSearch) {
            fragmentSort.getSiftView().setVisibility(View.GONE);
            fragmentSort.getLineView().setVisibility(View.GONE);
        }
        // Shop mode hides the filter view even outside search mode and switches the sort bar to
        // its shop arrangement.
        if (isShop){
            fragmentSort.getSiftView().setVisibility(View.GONE);
            fragmentSort.shopLayout();
        }
        //开始搜索
        fragmentList.setSearchKeyAndCid(searchKey, sortId);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * The new key is forwarded to the list but not stored in searchKey, and sortId from the
     * arguments is reused. fragmentList is null until initViewsAndEvents has run.
     */
    public void setSearchKey(String key) {
        fragmentList.setSearchKeyAndCid(key, sortId);
    }

}
