/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list that
 * renders the same top-level items with their nested children, kept in step in both directions.
 * The bundle decides the data source and what a leaf tap does. A positive type loads cookbook
 * categories, which are converted into the goods bean shape; otherwise goods categories load,
 * optionally scoped to a shop. A leaf tap either returns the id to the calling activity or opens a
 * search or cookbook list route. Both adapters are filled from the same list in the same order, so
 * a left index equals a right position. Selection lives in each bean's select flag.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityTypeLeftAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityTypeRightAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityTypeRightAllAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.ixvera.villagegoods.mall_lib.bean.CookbookTypeBean;
import com.ixvera.villagegoods.mall_lib.bean.TypeBannerBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentCommodityTypeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全部分类
 */
public class CommodityTypeFragment extends BaseFragment<FragmentCommodityTypeBinding> implements CommodityTypeRightAdapter.OnClickListener {
    private CommodityTypeLeftAdapter leftAdapter;
    /**
     * Receives the same top-level list as leftAdapter; its positions must match the left indices
     * for the two-way syncing to land on the right item.
     */
    private CommodityTypeRightAllAdapter rightAllAdapter;
    private List<TypeBannerBean> bannerBeans = new ArrayList<>();
    /**
     * Controls back-arrow visibility and which title string is shown.
     */
    private boolean isActivity = false;
    /**
     * When true, a leaf tap returns its id to the calling activity instead of opening a screen.
     */
    private boolean isSelect = false;
    /**
     * 0 loads goods categories and routes leaf taps to search; a positive value loads cookbook
     * categories, and 1 or 2 route to the cookbook list.
     */
    private int type;
    /**
     * When non-empty, the goods request uses the shop endpoint and sends this value as
     * usermerchant_aid.
     */
    private String mShopID;
    /**
     * Written only by getRecommendData's success callback and read by addRecommend.
     */
    private List<CommodityTypeBean> recommendType;

    @Override
    protected void getBundleData(Bundle extras) {
        // Absent keys fall back to false, false, 0 and null respectively.
        isActivity = extras.getBoolean("isActivity", false);
        isSelect = extras.getBoolean("isSelect", false);
        type = extras.getInt("type");
        mShopID = extras.getString("ShopID");
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        addTopMargin(binding.llBar);
        binding.ivBack.setVisibility(isActivity ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(isActivity ? "全部分类" : "分类");
        // Without an item animator, the frequent notifyItemChanged calls from selection changes
        // redraw without a change animation.
        binding.rvLeftType.setItemAnimator(null);
        binding.rvLeftType.setAdapter(leftAdapter = new CommodityTypeLeftAdapter());
        // The fragment itself handles right-list leaf clicks, receiving the three indices in
        // onItemClick.
        binding.rvRightType.setAdapter(rightAllAdapter = new CommodityTypeRightAllAdapter(this).setType(type));
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Walks every left item, clearing the old selection and setting the tapped one. If
                // the tapped item is already selected, the loop returns as soon as it reaches it.
                // The right list then jumps to the same index, which works because both lists hold
                // the same items in the same order.
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    CommodityTypeBean bean = leftAdapter.getData().get(i);
                    if (bean.isSelect()) {
                        if (position == i) {
                            return;
                        } else {
                            bean.setSelect(false);
                            leftAdapter.notifyItemChanged(i);
                        }
                    } else {
                        if (position == i) {
                            bean.setSelect(true);
                            leftAdapter.notifyItemChanged(i);
                            binding.rvRightType.scrollToPosition(position);
                        }
                    }
                }
            }
        });
        binding.rvRightType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast assumes the right list uses a LinearLayoutManager. This runs on every
                // scroll-state change and makes the first visible right item the selected left
                // item. Example: right item 3 is first visible while left item 0 is selected; item
                // 0 is cleared and the left list scrolls to 3, then item 3 is set and scrolled to
                // again.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    CommodityTypeBean bean = leftAdapter.getData().get(i);
                    if (bean.isSelect()) {
                        if (firstVisibleItemPosition == i) {
                            return;
                        } else {
                            bean.setSelect(false);
                            leftAdapter.notifyItemChanged(i);
                            binding.rvLeftType.smoothScrollToPosition(firstVisibleItemPosition);
                        }
                    } else {
                        if (firstVisibleItemPosition == i) {
                            bean.setSelect(true);
                            leftAdapter.notifyItemChanged(i);
                            binding.rvLeftType.smoothScrollToPosition(i);
                        }
                    }
                }
            }
        });

        // Any positive type takes the cookbook path; 0 or a negative value loads goods categories.
        if (type > 0) {
            getCookbookTypeData();
        } else {
            getTypeData();
        }
        // The back arrow is the only view wired to this fragment's click handler, so onClickEvent
        // treats every click as back.
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void onClickEvent(View view) {
        getActivity().onBackPressed();
    }

    private void getRecommendData() {
        // A successful non-null list is stored in recommendType and prepended to both lists by
        // addRecommend.
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5fd06f9816f30"))
                .build()
                .postAsync(new ICallback<BaseBean<List<CommodityTypeBean>>>() {

                    @Override
                    public void onSuccess(BaseBean<List<CommodityTypeBean>> data) {
                        // The isDetached and isAdded checks drop a late response once the fragment
                        // has left its activity, so no views are touched then.
                        if (!isDetached() && isAdded() && data.isSucc() && data.data != null) {
                            recommendType = data.getData();
                            addRecommend();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void getTypeData() {
        ProRequest.RequestBuilder requestBuilder;
        // A null or empty shop id selects the general endpoint; otherwise the shop endpoint is
        // used with the id as a parameter.
        if (TextUtils.isEmpty(mShopID)) {
            requestBuilder = ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62bd172eb1662"));
        } else {
            requestBuilder = ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62eb247158116"));
            requestBuilder.addParam("usermerchant_aid", mShopID);
        }
        requestBuilder.build()
                .postAsync(new ICallback<BaseBean<List<CommodityTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CommodityTypeBean>> data) {
                        // Empty or failed responses change nothing. Otherwise the first item is
                        // pre-selected, so the left highlight matches the top of the right list.
                        if (!isDetached() && isAdded() && data.isSucc() && data.data != null && !data.getData().isEmpty()) {
                            data.getData().get(0).setSelect(true);
                            leftAdapter.addNewData(data.data);
                            if (!data.data.isEmpty()) rightAllAdapter.addNewData(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void getCookbookTypeData() {
        // The type value is sent as a request parameter, so the server returns the cookbook tree
        // for that type.
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/643383d5b67da"))
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<BaseBean<List<CookbookTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CookbookTypeBean>> data) {
                        if (!isDetached() && isAdded() && data.isSucc() && data.data != null && !data.getData().isEmpty()) {
                            // Each converted top-level category is wrapped in a new parent whose
                            // only child is itself, copying its thumb, ids and text. This gives
                            // cookbook data the parent, big class, child depth that onItemClick
                            // walks. Example: A with children [a1, a2] becomes A' holding [A]; a
                            // tap on a2 arrives as (A', 0, 1).
                            List<CommodityTypeBean> types = convert(data.getData());
                            List<CommodityTypeBean> historyBeanList = new ArrayList<>();
                            for (CommodityTypeBean list : types) {
                                CommodityTypeBean childrenBean = new CommodityTypeBean();
                                // Arrays.asList returns a fixed-size list, so adding to these
                                // children would throw UnsupportedOperationException.
                                childrenBean.setChildren(Arrays.asList(list));
                                childrenBean.setGoodscategory_thumb(list.getGoodscategory_thumb());
                                childrenBean.setGoodscategory_aid(list.getGoodscategory_aid());
                                childrenBean.setGoodscategory_pid(list.getGoodscategory_pid());
                                childrenBean.setGoodscategory_wenben(list.getGoodscategory_wenben());
                                historyBeanList.add(childrenBean);
                            }
                            historyBeanList.get(0).setSelect(true);
                            leftAdapter.addNewData(historyBeanList);
                            if (!data.data.isEmpty()) rightAllAdapter.addNewData(historyBeanList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    /**
     * Recursive depth-first copy of aid, name and thumb into the goods bean shape. setChildren is
     * called only when the source has a non-empty child list, and the recursion depth equals the
     * tree depth.
     */
    private List<CommodityTypeBean> convert(List<CookbookTypeBean> source) {
        List<CommodityTypeBean> resultList = new ArrayList<>();
        for (CookbookTypeBean cookbookTypeBean : source) {
            CommodityTypeBean commodityTypeBean = new CommodityTypeBean();
            commodityTypeBean.setGoodscategory_aid(cookbookTypeBean.getAid());
            commodityTypeBean.setGoodscategory_wenben(cookbookTypeBean.getName());
            commodityTypeBean.setGoodscategory_thumb(cookbookTypeBean.getThumb());
            if (cookbookTypeBean.getChildren() != null && !cookbookTypeBean.getChildren().isEmpty()) {
                commodityTypeBean.setChildren(convert(cookbookTypeBean.getChildren()));
            }
            resultList.add(commodityTypeBean);
        }
        return resultList;
    }

    /**
     * Does nothing for a null or empty recommendation list. Otherwise it builds a wrapper with one
     * child whose children are the recommendations, so a leaf tap at (0, 0, k) picks
     * recommendType.get(k).
     */
    private void addRecommend() {
        if (recommendType != null && !recommendType.isEmpty()) {
            CommodityTypeBean bean = new CommodityTypeBean();
            bean.setGoodscategory_wenben("推荐分类");
            bean.setSelect(true);
            CommodityTypeBean children = new CommodityTypeBean();
            children.setGoodscategory_wenben("推荐分类");
            children.setChildren(recommendType);
            bean.setChildren(Arrays.asList(children));
            // Inserted at index 0 of both adapters together so left indices and right positions
            // stay aligned.
            leftAdapter.addData(0, bean);
            rightAllAdapter.addData(0, bean);
        }
    }

    @Override
    public void onItemClick(int ParentPosition, int bigClassPosition, int clickPosition) {
        // Resolves the tapped leaf through two nested children lists, so the parent and big-class
        // beans must both carry children.
        CommodityTypeBean parent = rightAllAdapter.getItem(ParentPosition);
        CommodityTypeBean big = parent.getChildren().get(bigClassPosition);
        CommodityTypeBean child = big.getChildren().get(clickPosition);
        Bundle bundle = new Bundle();
        String id = child.getGoodscategory_aid();
        bundle.putString("sortId", id);
        // In selection mode the id goes back as the sortId extra with result code 1, and the
        // activity finishes.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("sortId", id);
            getActivity().setResult(1, intent);
            getActivity().finish();
        } else {
            // type 0 opens the search result route and type 1 or 2 opens the cookbook list route,
            // each given the id as sortId; other type values open nothing.
            if (type == 0) {
                routeActivity("/search/SearchResultActivity", bundle);
            } else if (type == 1 || type == 2) {
                routeActivity("/cookbook/CookbookListActivity", bundle);
            }
        }

    }
}
