/*
 * Shows matching shops in a paged pull-to-refresh list. A refresh bumps listGeneration, resets
 * page to 1 and fetches; load-more increments page and fetches the next page. Each request records
 * the generation and page it was sent with, so a reply that arrives after a newer refresh is
 * dropped rather than mixing old rows into the new list. srlComplete closes the right spinner,
 * rolls page back after a failed load-more and sets the empty view for search or browse mode.
 */
package com.ixvera.villagegoods.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.ixvera.villagegoods.search.R;
import com.ixvera.villagegoods.search.adapter.SearchShopAdapter;
import com.ixvera.villagegoods.search.bean.SearchShopBean;
import com.ixvera.villagegoods.search.databinding.FragmentShopSearchResultBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchShopResultFragment extends BaseFragment<FragmentShopSearchResultBinding> implements OnRefreshLoadMoreListener {

    private String searchKey = null;
    private String shopId;
    private String sortId = null;
    private boolean isSearch = false;
    private boolean isShop = false;
    private SearchShopAdapter shopAdapter;

    /**
     * The page is 1-based and is sent with each request. When a reply arrives, showData and
     * srlComplete read page to choose between replacing and appending, and to decide which spinner
     * to finish.
     */
    private int page = 1;
    /**
     * Bumped on every refresh, so replies sent before it can be told apart.
     */
    private int listGeneration;

    @Override
    protected void getBundleData(Bundle bundle) {
        shopId = bundle.getString("shopId");
        isShop = !TextUtils.isEmpty(shopId);
        isSearch = bundle.getBoolean("isSearch", false);
        searchKey = bundle.getString("searchKey", null);
        sortId = bundle.getString("sortId", null);
    }

    @Override
    public void lazyInit(View view, @Nullable Bundle savedInstanceState) {
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvShop.setAdapter(shopAdapter = new SearchShopAdapter());
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shopAdapter.getItem(position).getAid());
                openActivity(ShopMainActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
    }

    public void setSearchKey(String key) {
        // Stores the key so later pages use it, then refreshes, which restarts at page 1 and turns
        // any pending replies stale.
        searchKey = key;
        onRefresh(binding.srlRefresh);
    }

    private void getData() {
        // Snapshot taken at send time. For example, a load-more for page 3 sent at generation 4
        // carries (4, 3); if a refresh then moves listGeneration to 5, that page-3 reply is
        // discarded.
        final int generation = listGeneration;
        final int reqPage = page;
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62b98f7928950"))
                .addParam("store_name", isSearch ? searchKey : null)//搜索关键字
                .addParam("page", page)
                .build().getAsync(true, new ICallback<BaseBean<ListBean<SearchShopBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<SearchShopBean>> data) {
                if (isAdded() && !isDetached()) {
                    if (isStaleList(generation, reqPage)) return;
                    if (data.isSucc()) {
                        // A success without a data object shows the empty view and finishes
                        // whichever spinner page points to, leaving the current items untouched.
                        if (data.getData() == null) {
                            if (isSearch) {
                                shopAdapter.setEmptyView(R.layout.layout_information_view_no_search_data);
                            } else {
                                shopAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }
                            if (page == 1) {
                                binding.srlRefresh.finishRefresh();
                            } else {
                                binding.srlRefresh.finishLoadMore();
                            }
                            return;
                        }
                        showData(data.getData());
                        // The second argument is true when the page returned rows. srlComplete
                        // then finishes load-more normally, while an empty page marks that there
                        // is no more data.
                        srlComplete(true, !data.getData().getData().isEmpty());
                    } else {
                        srlComplete(false, false);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdded() && !isDetached()) {
                    if (isStaleList(generation, reqPage)) return;
                    srlComplete(false, false);
                }
            }
        });
    }

    /**
     * Returns true when a refresh happened after the request was sent. A stale load-more still
     * finishes the footer as failed so it does not keep spinning; a stale page-1 reply leaves the
     * header to the newer refresh's reply.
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

    private void srlComplete(boolean isSucc, boolean hasNoMoreData) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSucc);
        } else {
            if (isSucc) {
                if (hasNoMoreData) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Rolls page back so the next attempt asks for the same page again. For example,
                // page 3 fails, page drops to 2, and the next load-more requests 3.
                page--;
            }
        }
        if (isSearch) {
            shopAdapter.setEmptyView(R.layout.layout_information_view_no_search_data);
        } else {
            shopAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        }
    }

    private void showData(ListBean<SearchShopBean> listBean) {
        if (page == 1) {
            shopAdapter.setList(listBean.getData());
        } else {
            shopAdapter.addData(listBean.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Incrementing before the fetch marks every reply still pending as stale.
        listGeneration++;
        page = 1;
        getData();
    }
}
