/*
 * Loads a paged goods list from the mall API, with tabs that set the sort field and order, a
 * keyword search, and a side panel that filters by brand and price range. Tapping a row marks or
 * unmarks it. Every query goes through the five-argument getGoodsList, which saves its filters in
 * the last* fields for load-more. Each request also remembers which page it asked for, so a reply
 * for a page that has since changed is dropped. Callers set page before a query: 1 for a new
 * query, one higher for load-more. Marked rows leave as GoodsJson when the confirm button is
 * tapped, and a GoodsJson returned from LiveGoodsActivity is passed on the same way.
 */
package com.ixvera.villagegoods.mall_lib.select;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.SiftBrandBean;
import com.ixvera.villagegoods.mall_lib.bean.SiftPriceBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentSelectGoodsBinding;
import com.ixvera.villagegoods.mall_lib.dialog.CommoditySiftDialog;
import com.ixvera.villagegoods.mall_lib.select.adapter.VideoSelectAdapter;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsData;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsFragment extends BaseFragment<FragmentSelectGoodsBinding> {

    /**
     * Page sent with the next request. It goes back to 1 for every new query and is lowered again
     * when a later page comes back empty or fails.
     */
    private int page = 1;

    /**
     * Value of the sort parameter, which changeTab sets to the tab index plus one: 1 for all, 2
     * for sales, 3 for price.
     */
    private int sort = 1;
    /**
     * Becomes the order parameter: asc when true, desc when false.
     */
    private boolean isSortAsc = true;

    /**
     * Filters of the latest query, kept so that load-more can ask for the next page of that same
     * query.
     */
    private String lastKeyword = "";
    private String lastBrand = "";
    private String lastCid = "";
    private int lastMinPrice = 0;
    private int lastMaxPrice = 0;


    private VideoSelectAdapter mAdapter;
    private List<LiveGoodsListBean> mList;


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new VideoSelectAdapter();
        binding.includeRecycle.rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row toggles its mark: 0 becomes 1 and any other value becomes 0.
                // getGoodsListJson later selects rows by this mark.
                LiveGoodsListBean item = (LiveGoodsListBean) adapter.getData().get(position);
                if (item.is_live_use == 0) {
                    item.is_live_use = 1;
                } else {
                    item.is_live_use = 0;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on a child view opens the goods of that row's merchant, and the reply
                // arrives in onActivityResult under request code 100.
                LiveGoodsListBean item = (LiveGoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("ShopID", item.usermerchant_id);
                openActivityForResult(LiveGoodsActivity.class, bundle, 100);
            }
        });

        // Refresh always sends an empty keyword, brand and category and no price, whatever search
        // or filter was last used. Load-more repeats the last query's keyword, brand, category and price.
        binding.includeRecycle.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
        binding.includeRecycle.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If that page comes back empty or fails,
                // the callbacks lower it so the next load-more asks for the same page again.
                page++;
                getGoodsList(lastKeyword, lastBrand, lastCid, lastMinPrice, lastMaxPrice);
            }
        });

        binding.tvFilterGoodsAll.setOnClickListener(this);
        binding.tvFilterGoodsSales.setOnClickListener(this);
        binding.tvFilterGoodsPrice.setOnClickListener(this);
        binding.ivGoodsFilter.setOnClickListener(this);
        binding.tvAddOk.setOnClickListener(this);
        // curType starts at 0, so this first call takes the same-tab branch of changeTab and flips
        // isSortAsc from true to false. The first list is therefore requested with order desc.
        changeTab(0);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_filter_goods_all) {
            changeTab(0);
        } else if (view.getId() == R.id.tv_filter_goods_sales) {
            changeTab(1);
        } else if (view.getId() == R.id.tv_filter_goods_price) {
            changeTab(2);
        } else if (view.getId() == R.id.tv_add_ok) {
            // Sends the marked rows as JSON under GoodsJson with result code 100, then closes the
            // host activity.
            Intent intent = new Intent();
            intent.putExtra("GoodsJson", getGoodsListJson());
            mActivity.setResult(100, intent);
            mActivity.finish();
        } else if (view.getId() == R.id.iv_goods_filter) {
            // The panel is built only once. Because isDestroyOnDismiss is false, later taps show
            // the same popup with its earlier choices still in place.
            if (siftDialog == null) {
                siftDialog = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(false)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(new CommoditySiftDialog(getContext(), new CommoditySiftDialog.OnListener() {
                            @Override
                            public void onSelect(SiftPriceBean priceBean, List<SiftBrandBean> brandBeans) {
                                // Joins the chosen brand ids with commas, so aids 3 and 7 give
                                // "3,7". With no brands chosen the string stays empty and
                                // getGoodsList sends no brand filter.
                                String brandStr = "";
                                for (SiftBrandBean item : brandBeans) {
                                    if (TextUtils.isEmpty(brandStr)) {
                                        brandStr = String.valueOf(item.aid);
                                    } else {
                                        brandStr += ("," + item.aid);
                                    }
                                }

                                // If no price is chosen, both bounds stay 0, and getGoodsList then
                                // sends no price filter because it only adds prices when maxPrice
                                // is above 0.
                                int minPrice = 0, maxPrice = 0;
                                if (priceBean != null) {
                                    minPrice = priceBean.getMinPrice();
                                    maxPrice = priceBean.getMaxPrice();
                                }

                                page = 1;
                                // A filter query clears the keyword and category, and later
                                // load-more calls repeat these brand and price values.
                                getGoodsList("", brandStr, "", minPrice, maxPrice);
                            }
                        }));
            }
            siftDialog.show();
        }
    }

    private BasePopupView siftDialog;
    /**
     * Index of the active tab, from 0 to 2. It starts at 0.
     */
    private int curType;

    /**
     * Switches to tab type (0 all, 1 sales, 2 price) and reloads from page 1 with no keyword,
     * brand, category or price.
     */
    public void changeTab(int type) {
        page = 1;
        this.sort = type + 1;
        // Tapping the active tab again flips the sort order
        if (curType == type) {
            isSortAsc = !isSortAsc;
        } else {
            isSortAsc = true;
        }

        curType = type;
        // Only the active tab gets the first color; the other two get the second.
        binding.tvFilterGoodsAll.setTextColor(Color.parseColor(type == 0 ? "#ff59c28a" : "#ff666666"));
        binding.tvFilterGoodsSales.setTextColor(Color.parseColor(type == 1 ? "#ff59c28a" : "#ff666666"));
        binding.tvFilterGoodsPrice.setTextColor(Color.parseColor(type == 2 ? "#ff59c28a" : "#ff666666"));

        getGoodsList();
    }

    /**
     * Sends one page request for the given filters. An empty cid, an empty brand, or a maxPrice of
     * 0 or less leaves that parameter out, while page, keywords, order and sort are always sent.
     * page is not changed here, so the caller must set it first.
     */
    public void getGoodsList(String keyword, String brand, String cid, int minPrice, int maxPrice) {
        lastKeyword = keyword;
        lastBrand = brand;
        lastCid = cid;
        lastMinPrice = minPrice;
        lastMaxPrice = maxPrice;
        // The page is captured so the callbacks can tell whether page moved on while this request
        // was in flight.
        final int requestPage = page;
        ProRequest.RequestBuilder builder =
                ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/5db113922d297"));
        builder.addParam("page", page)
                .addParam("keywords", keyword)
                .addParam("order", isSortAsc ? "asc" : "desc")
                .addParam("sort", sort);
        if (!TextUtils.isEmpty(cid)) {
            builder.addParam("cid", cid);
        }
        if (!TextUtils.isEmpty(brand)) {
            // A brand filter also sends type 1.
            builder.addParam("type", 1).addParam("brand_id", brand);
        }
        if (maxPrice > 0) {
            // Both bounds are sent only when maxPrice is above 0, so a minimum on its own is
            // dropped: min 50 with max 0 sends no price.
            builder.addParam("max_price", maxPrice).addParam("min_price", minPrice);
        }

        builder.build().postAsync(new ICallback<MyBaseResponse<LiveGoodsData>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveGoodsData> bean) {
                // The indicators are stopped before the stale check, so they also stop when this
                // reply is dropped.
                binding.includeRecycle.srlRefresh.finishRefresh();
                binding.includeRecycle.srlRefresh.finishLoadMore();
                // If page changed while this request was pending, for example a refresh reset it
                // to 1 while page 3 was loading, the reply is ignored so rows from an outdated
                // query are not shown.
                if (requestPage != page) {
                    return;
                }
                // When isSucc() is false, both the list and page are left as they are.
                if (bean.isSucc()) {
                    if (bean.data != null && bean.data.data != null && bean.data.data.size() > 0) {
                        if (page == 1) {
                            mAdapter.addNewData(bean.data.data);
                        } else {
                            mAdapter.addData(bean.data.data);
                        }
                    } else {
                        // An empty later page takes back the increment so the next load-more
                        // retries it. An empty page 1 swaps in an empty list, which shows the
                        // no-data view.
                        if (page > 1) {
                            page--;
                        } else {
                            mAdapter.addNewData(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.includeRecycle.srlRefresh.finishRefresh();
                binding.includeRecycle.srlRefresh.finishLoadMore();
                if (requestPage != page) {
                    return;
                }
                // A failed later page lowers page so the next load-more asks for it again. A
                // failed page 1 leaves the current rows in place.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Query with no keyword, brand, category or price, used by refresh and by changeTab.
     */
    public void getGoodsList() {
        getGoodsList("", "", "", 0, 0);
    }

    /**
     * Query by category only. page is left unchanged, so the caller must reset it.
     */
    public void getGoodsList(String cid) {
        getGoodsList("", "", cid, 0, 0);
    }

    /**
     * Adds one goods item to the live stream of the current user, sending the user id as stream.
     * The server message is shown whatever the outcome, and on success the row at pos is marked
     * used and only that row is redrawn.
     */
    public void addGoodsToLive(LiveGoodsListBean goodsBean, int pos) {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/6445e3b91b556"))
                .addParam("goods_ids", goodsBean.id)
                .addParam("stream", AccountManger.getInstance().getUserId())
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse bean) {
                showToast(bean.msg);
                if (bean.isSucc()) {
                    goodsBean.is_live_use = 1;
                    mAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure only the refresh indicators stop, and the row stays unmarked.
                binding.includeRecycle.srlRefresh.finishRefresh();
                binding.includeRecycle.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Keyword query from page 1 that clears brand, category and price.
     */
    public void goSearch(String keyword) {
        page = 1;
        getGoodsList(keyword, "", "", 0, 0);
    }

    /**
     * Walks the rows now in the adapter, keeps those whose is_live_use is 1 in list order, and
     * serializes them with JSONUtils. With no marked rows the result is the JSON of an empty list.
     */
    public String getGoodsListJson() {
        List<LiveGoodsListBean> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            LiveGoodsListBean bean = mAdapter.getData().get(i);
            if (bean.is_live_use == 1) {
                list.add(bean);
            }
        }
        return JSONUtils.toJsonStr(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            String json = data.getStringExtra("GoodsJson");

            Intent intent = new Intent();
            intent.putExtra("GoodsJson", json);
            mActivity.setResult(100, intent);
            mActivity.finish();
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
