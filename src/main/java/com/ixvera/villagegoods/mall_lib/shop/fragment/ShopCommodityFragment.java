/*
 * Shows a shop's goods: a sort fragment and a list fragment are taken from the child fragment
 * manager, the list is given shopId, and each sort, layout or filter change on the sort bar is
 * forwarded to the list. Header buttons open search for this shop, go back, post a ShopChangEvent,
 * or scroll the list to the top.
 */
package com.ixvera.villagegoods.mall_lib.shop.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentShopCommodityBinding;
import com.ixvera.villagegoods.mall_lib.event.ShopChangEvent;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CommoditySortFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 商品界面
 */
public class ShopCommodityFragment extends BaseFragment<FragmentShopCommodityBinding> {

    private CommoditySortFragment fragmentSort;
    private CommodityListFragment fragmentList;
    private String shopId;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlBar);
        if (getArguments() != null) {
            shopId = getArguments().getString("shopId", "");
        }

        // Relies on position: index 0 must be the CommoditySortFragment and index 1 the
        // CommodityListFragment when this runs, or the cast or get throws.
        fragmentSort = (CommoditySortFragment) getChildFragmentManager().getFragments().get(0);
        fragmentSort.setLayoutType(CommoditySortFragment.LayoutType.GridLayout);
        fragmentSort.getSiftView().setVisibility(View.GONE);
        fragmentSort.shopLayout();
        fragmentList = (CommodityListFragment) getChildFragmentManager().getFragments().get(1);
        fragmentList.setShopId(shopId);
        // Each callback passes its arguments straight to the list fragment, keeping the list in
        // step with the sort bar.
        fragmentSort.setSorListener(new CommoditySortFragment.SorListener() {
            @Override
            public void changSort(CommoditySortFragment.SortType sortType) {
                fragmentList.setSortType(sortType);
            }

            @Override
            public void changLayout(CommoditySortFragment.LayoutType layoutType) {
                fragmentList.setLayoutType(layoutType);
            }

            @Override
            public void sift(String companyId, int startPrice, int endPrice) {
                fragmentList.setSift(companyId, startPrice, endPrice);
            }
        });
        fragmentList.setSearchKey("");

        binding.ivBack.setOnClickListener(this::onClick);
        binding.etInput.setOnClickListener(this::onClick);
        binding.tvClass.setOnClickListener(this::onClick);
        binding.ivTop.setOnClickListener(this::onClick);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.et_input) {
            //搜索
            Bundle bundle = new Bundle();
            bundle.putString("shopId", shopId);
            routeActivity("/search/SearchResultActivity", bundle);
        } else if (view.getId() == R.id.iv_back) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (view.getId() == R.id.tv_class) {
            // Posts ShopChangEvent(2) rather than navigating here; subscribers decide what
            // happens.
            EventBus.getDefault().post(new ShopChangEvent(2));
        } else if (view.getId() == R.id.iv_top) {
            fragmentList.smoothTop();
        }
    }


    /**
     * Nothing is deferred here; all setup runs in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View mContainer, Bundle savedInstanceState) {

    }


}
