/*
 * Shows a paged, filterable product list in a pull-to-refresh RecyclerView. Each public filter
 * setter stores its criterion and calls onRefresh, which bumps listGeneration, resets page to 1
 * and calls getData. getData builds a GET request from every non-empty filter plus the sort type.
 * Its callback drops replies from a detached fragment or an older generation. Otherwise showData
 * replaces the list on page 1 or appends on later pages, and srlComplete closes the refresh or
 * load-more indicator and sets the empty view. Pull-up load-more increments page and reuses
 * getData, so page and listGeneration are the state the request and its callback share.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.widget.ExpandStaggeredManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommodityListFragment extends BaseFragment<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {
    /**
     * Read only by the switch in getData; setSortType changes it and reloads from page 1.
     */
    private CommoditySortFragment.SortType sortType = CommoditySortFragment.SortType.ZongHe;
    /**
     * Only recorded here and returned by getLayoutType; initViewsAndEvents always starts with the
     * grid, which matches this default.
     */
    private CommoditySortFragment.LayoutType layoutType = CommoditySortFragment.LayoutType.GridLayout;
    private CommodityListAdapter listAdapter;
    /**
     * The page being requested. 1 means the reply replaces the adapter list; higher pages are
     * appended. onLoadMore increments it before the request, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Bumped on every refresh, so replies sent before it can be told apart.
     */
    private int listGeneration;
    private String searchKey = null;
    private String goods_type = null;
    private String cid = null;
    private String brand_id = null;
    private String activity_id = null;
    private String goods_info_type = null;
    /**
     * When non-empty, getData uses the second endpoint, sends cid as shop_cate_id and adds
     * partner_id. setShopId does not reload by itself.
     */
    private String shopId = null;
    /**
     * Only chooses which empty view srlComplete installs; it has no effect on the request.
     */
    private boolean isSearch =false;

    /**
     * 0 means unset. Both bounds are sent whenever either one is positive.
     */
    private int min_price = 0;
    private int max_price = 0;

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // First load once the fragment is lazily initialised, through the same path as a pull-down
        // refresh.
        onRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        binding.rvContent.setPadding(ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(12),
                ConvertUtils.dp2px(14),
                0);
        // Two-column vertical staggered grid, the same setup as the GridLayout branch of
        // setLayoutType.
        ExpandStaggeredManager manager = new ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, so the manager does not move items
        // between spans to close gaps.
        manager.setGapStrategy(0);
        binding.rvContent.setAdapter(listAdapter = new CommodityListAdapter());
        binding.srlRefresh.setBackgroundColor(Color.parseColor("#FFFFFF"));

        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        //点击事件
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's aid is passed under the key "id" to the routed detail page.
                bundle.putString("id", listAdapter.getData().get(position).getAid());
                routeActivity("/malllib/CommodityDetActivity", bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only a tap on the ll_shop child opens the shop page, with the item's merchant id
                // sent as a string under "shopId".
                if (view.getId() == R.id.ll_shop) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", String.valueOf(listAdapter.getItem(position).getUsermerchant_id()));
                    openActivity(ShopMainActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    private void getData() {
        // Generation and page are captured at send time because a later refresh or load-more can
        // change both fields before the reply arrives.
        final int generation = listGeneration;
        final int reqPage = page;
        // An empty or null shopId selects the first endpoint; any other value selects the shop
        // endpoint.
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(TextUtils.isEmpty(shopId) ? MallRequestApi.getUrl("/api/m3092/5db113922d297") : MallRequestApi.getUrl("/api/m3092/62bd69c84d45e"))
                .addParam("page", page);
        if (!TextUtils.isEmpty(searchKey)) {
            builder.addParam("keywords", searchKey);
        }
        if (!TextUtils.isEmpty(goods_type)) {
            builder.addParam("goods_type", goods_type);
        }
        // The category goes out as "cid" in the general list but as "shop_cate_id" with a shop,
        // and only the shop request carries partner_id.
        if(TextUtils.isEmpty(shopId)){
            if (!TextUtils.isEmpty(cid)) {
                builder.addParam("cid", cid);
            }
        }else{
            if (!TextUtils.isEmpty(cid)) {
                builder.addParam("shop_cate_id", cid);
            }
            builder.addParam("partner_id", shopId);
        }
        if (!TextUtils.isEmpty(brand_id)) {
            builder.addParam("brand_id", brand_id);
        }
        // For example, min 0 and max 50 sends min_price=0 and max_price=50, while 0 and 0 sends
        // neither.
        if (min_price > 0 || max_price > 0) {
            builder.addParam("min_price", min_price);
            builder.addParam("max_price", max_price);
        }
        if (!TextUtils.isEmpty(activity_id)) {
            builder.addParam("activity_id", activity_id);
        }
        if (!TextUtils.isEmpty(goods_info_type)) {
            builder.addParam("goods_info_type", goods_info_type);
        }
        // Every sort type except Shop sends a sort code. ZongHe sends no order, the Up and Down
        // pairs add asc or desc, and Shop sends only is_new=1.
        switch (sortType) {
            case ZongHe:
                builder.addParam("sort", 1);
                break;
            case XiaoLiangUp:
                builder.addParam("sort", 2);
                builder.addParam("order", "asc");
                break;
            case XiaoLiangDown:
                builder.addParam("sort", 2);
                builder.addParam("order", "desc");
                break;
            case JiaGeUp:
                builder.addParam("sort", 3);
                builder.addParam("order", "asc");
                break;
            case JiaGeDown:
                builder.addParam("sort", 3);
                builder.addParam("order", "desc");
                break;
            case recommendUp:
                builder.addParam("sort", 4);
                builder.addParam("order", "asc");
                break;
            case recommendDown:
                builder.addParam("sort", 4);
                builder.addParam("order", "desc");
                break;
            case Shop:
                builder.addParam("is_new", 1);
                break;
        }
        builder.build().getAsync(true, new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<CommodityListBean>> data) {
                // A reply that arrives after the fragment has left its activity is dropped before
                // any view is touched.
                if (isDetached() || !isAdded()) {
                    return;
                }
                // A reply from before the latest refresh must not overwrite or extend the newer
                // list.
                if (isStaleList(generation, reqPage)) return;
                if (data.isSucc()) {
                    // A successful reply with no body is replaced by an empty ListBean, so
                    // showData and the emptiness check below read an empty list.
                    if (data.getData() == null) {
                        data.setData(new ListBean<>());
                    }
                    showData(data.getData());
                    // A non-empty page means more may follow. An empty page ends load-more with
                    // the no-more-data state.
                    srlComplete(true, !data.getData().getData().isEmpty());
                } else {
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (isStaleList(generation, reqPage)) return;
                srlComplete(false, false);
            }
        });
    }

    /**
     * Returns true when a refresh has happened since the request was sent. For a stale load-more
     * it closes that load-more indicator as failed, because srlComplete will not run for it. The
     * refresh indicator is left for the newer request to finish.
     */
    private boolean isStaleList(int generation, int reqPage) {
        if (generation == listGeneration) {
            return false;
        }
        if (reqPage > 1) {
            binding.srlRefresh.finishLoadMore(false);
        }
        return true;
    }

    /**
     * 刷新的回调
     *
     * @param isSuccess 请求是否成功
     */
    private void srlComplete(boolean isSuccess, boolean isMoreLoad) {
        // Uses the current page to choose which indicator to close: page 1 ends the refresh, any
        // higher page ends load-more.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (isMoreLoad) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    //没有更多
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                //加载更多失败
                binding.srlRefresh.finishLoadMore(false);
                // Rolls the page back so the next pull retries the same page. For example, if page
                // 3 fails, page returns to 2 and the next onLoadMore requests 3 again.
                page--;
            }
        }
        // The empty view is set after every reply and only shows when the adapter has no items.
        if(isSearch){
            listAdapter.setEmptyView(R.layout.layout_information_view_no_search_data);
        }else{
            listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        }

    }

    private void showData(ListBean<CommodityListBean> data) {
        // Page 1 replaces the adapter contents, and each later page is appended after the existing
        // items.
        if (page == 1) {
            listAdapter.setList(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so getData sends the next page number. srlComplete
        // undoes this on failure.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Bumping the generation marks every reply still in flight as stale before page 1 is
        // requested again.
        listGeneration++;
        page = 1;
        getData();
    }

    public void onRefresh() {
        // Lets setters and lazyInit refresh through the same generation and page reset as a
        // pull-down.
        onRefresh(binding.srlRefresh);
    }


    @Override
    protected void onClickEvent(View v) {
    }

    /**
     * 设置排序方式
     *
     * @param sortType
     */
    public void setSortType(CommoditySortFragment.SortType sortType) {
        this.sortType = sortType;
        onRefresh();
    }

    /**
     * 显示类型
     *
     * @param layoutType
     */
    public void setLayoutType(CommoditySortFragment.LayoutType layoutType) {
        this.layoutType = layoutType;
        // Removes only the first item decoration, if there is one, before the layout manager is
        // swapped.
        if (binding.rvContent.getItemDecorationCount() > 0) {
            binding.rvContent.removeItemDecorationAt(0);
        }
        if (layoutType == CommoditySortFragment.LayoutType.GridLayout) {
            binding.rvContent.setPadding(
                    ConvertUtils.dp2px(14),
                    ConvertUtils.dp2px(12),
                    ConvertUtils.dp2px(14),
                    0);
            ExpandStaggeredManager manager = new ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.rvContent.setLayoutManager(manager);
            manager.setGapStrategy(0);
            // Item type 1 is used for the two-column grid here and type 2 for the single-column
            // list below. The loaded data is kept, and no reload happens.
            listAdapter.setItemType(1);
        } else {
            binding.rvContent.setPadding(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(12),
                    ConvertUtils.dp2px(16),
                    0);
            // The list layout gets wider side padding (16dp) than the grid (14dp).
            binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            listAdapter.setItemType(2);
        }
    }

    /**
     * 品牌、价格筛选
     *
     * @param brand_id
     * @param minPrice
     * @param maxPrice
     */
    public void setSift(String brand_id, int minPrice, int maxPrice) {
        // Brand and both price bounds are replaced together and reloaded once. Passing 0 and 0
        // drops the price filter from the request.
        this.brand_id = brand_id;
        this.min_price = minPrice;
        this.max_price = maxPrice;
        onRefresh();
    }

    public CommoditySortFragment.LayoutType getLayoutType() {
        return this.layoutType;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        onRefresh();
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
        onRefresh();
    }

    public void setCid(String cid) {
        this.cid = cid;
        onRefresh();
    }

    public void setGoods_info_type(String goods_info_type) {
        this.goods_info_type = goods_info_type;
        onRefresh();
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
        if (listAdapter != null) {
            // The adapter is told whether a shop is set. The null check covers calls made before
            // initViewsAndEvents has created the adapter.
            listAdapter.setShop(!TextUtils.isEmpty(shopId));
        }
    }

    public void setActivityId(String activity_id) {
        this.activity_id = activity_id;
        onRefresh();
    }

    public void setBrandId(String brand_id) {
        this.brand_id = brand_id;
        onRefresh();
    }

    /**
     * Sets both criteria before one reload, so no request goes out with only one of them changed.
     */
    public void setSearchKeyAndCid(String searchKey,String cid) {
        this.searchKey = searchKey;
        this.cid=cid;
        onRefresh();
    }
    public void setSearch(boolean search) {
        // Does not reload; the flag takes effect when the next reply installs the empty view.
        this.isSearch =search;
    }


    public void smoothTop(){
        // Animated scroll back to the first item.
        if (binding.rvContent != null) {
            binding.rvContent.smoothScrollToPosition(0);
        }
    }
}
