/*
 * Shows a paged list of the signed-in user's group-buy orders for one status filter taken from the
 * type argument. onRefresh resets page to 1 and onLoadMore advances it. Both call getOrderList,
 * whose result showData replaces or appends, and srlComplete then ends the matching refresh or
 * load-more indicator. Tapping a row opens order details. The invite button fetches share info,
 * the retry button opens the first goods item's product page, and the pay button opens the pay
 * screen. lazyInit and every onResume trigger a refresh.
 */
package com.ixvera.villagegoods.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.base.dialog.ShareDialog;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.order.OrderRequestApi;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.adapter.MyCollageAdapter;
import com.ixvera.villagegoods.order.bean.CollageOrderListBean;
import com.ixvera.villagegoods.order.bean.CollageShareBean;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @ClassName MyCollageFragment
 * @Description 拼团Fragment
 */
public class MyCollageFragment extends BaseFragment<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {

    // 拼团状态 0=全部 1=进行中 2=已满团
    private int type;
    private MyCollageAdapter myCollageAdapter;
    /**
     * Page number of the last request, 1-based. It is incremented before a load-more and
     * decremented again if that load fails, so page 1 means a full refresh.
     */
    private int page = 1;

    /**
     * Stores the status filter in the arguments under "type", which getBundleData reads back;
     * getOrderList maps 0, 1 and 2 to the all, in-progress and full filters.
     */
    public static MyCollageFragment getInstance(int type) {
        MyCollageFragment fragment = new MyCollageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(myCollageAdapter = new MyCollageAdapter());
        // Opens order details with type 2, the row's order number, and its aid sent as order_id.
        myCollageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("order_sn", myCollageAdapter.getItem(position).getOrder_sn());
            bundle.putString("order_id", myCollageAdapter.getItem(position).getAid());
            bundle.putInt("type", 2);
            routeActivity("/order/OrderDetActivity", bundle);
        });

        myCollageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == com.ixvera.villagegoods.order.R.id.tv_invite) {
                    // 邀请 获取分享链接
                    getShareInfo(myCollageAdapter.getItem(position));
                } else if (view.getId() == com.ixvera.villagegoods.order.R.id.tv_retry) {
                    Bundle bundle = new Bundle();
                    // Needs the row to have at least one goods item; only the first goods_id is
                    // sent to the product page.
                    bundle.putString("id", myCollageAdapter.getData().get(position).getGoods().get(0).getGoods_id());
                    routeActivity("/malllib/CommodityDetActivity", bundle);
                } else if (view.getId() == R.id.tv_pay) {

                    Bundle mBundle = new Bundle();
                    mBundle.putString("orderSn", myCollageAdapter.getData().get(position).getOrder_sn());
                    mBundle.putString("price", myCollageAdapter.getData().get(position).getPayable_money());
                    mBundle.putString("orderCreateTime", myCollageAdapter.getData().get(position).getCreate_time());
                    // Cancel time and order type are converted with StringUtils.toInt before going
                    // to the pay screen as ints.
                    mBundle.putInt("timeout", StringUtils.toInt(myCollageAdapter.getData().get(position).getCancel_time()));
                    mBundle.putInt("orderType", StringUtils.toInt(myCollageAdapter.getData().get(position).getOrder_type()));
                    routeActivity("/wallet/PayTypeActivity", mBundle);
                }
            }
        });
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    private void getShareInfo(CollageOrderListBean collageOrderListBean) {
        // Returns without a request when there is no goods item to share. Only the first goods
        // item is used, and group info must be present for the activity id.
        if (collageOrderListBean == null || collageOrderListBean.getGoods() == null || collageOrderListBean.getGoods().isEmpty()) {
            return;
        }
        GoodsItemBean itemBean = collageOrderListBean.getGoods().get(0);
        // Requests share data with type 5 and the first item's goods, activity and sku ids.
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/m3092/64546af13f12e"))
                .addParam("type", 5)
                .addParam("goods_id", itemBean.getGoods_id())
                .addParam("activity_id", collageOrderListBean.getGroup_info().getGoodsactivity_id())
                .addParam("sku_id", itemBean.getSku_id())
                .build().postAsync(true, new ICallback<BaseBean<CollageShareBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CollageShareBean> bean) {
                        // The share dialog opens only on a successful response with data;
                        // unsuccessful responses and onFail show nothing.
                        if (bean.isSucc() && bean.getData() != null) {
                            new XPopup.Builder(getContext())
                                    .asCustom(new ShareDialog(getContext())
                                            .setCircular(true)
                                            .setGoodsId(itemBean.getGoods_id())
                                            .setActivity_id(String.valueOf(collageOrderListBean.getGroup_info().getGoodsactivity_id()))
                                            .setType(2)
                                            .setPrice(itemBean.getShop_price())
                                            .setShareUrl(bean.getData().getUrl())
                                            .setName(bean.getData().getTitle())
                                            .setDescription(bean.getData().getContent())
                                            .setImg(bean.getData().getThumbs())).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing whatever pages were loaded.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    private void getOrderList() {
        // Without login no request is sent: the list is left as it is and the indicator finished.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        // The filter maps 0 to "all", 1 to "is_going", 2 to "full" and any other value to an empty
        // string. Each request asks for 10 rows of order type 5 in the spell_group genre.
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/m3092/62c8f31da5eaa"))
                .addParam("type", type == 0 ? "all" : type == 1 ? "is_going" : type == 2 ? "full" : "" )
                .addParam("order_type", 5)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("genre", "spell_group")
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<CollageOrderListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CollageOrderListBean>> bean) {
                        // Skips UI work when the response arrives after the fragment has left its
                        // activity, since its views may no longer be usable.
                        if (MyCollageFragment.this.isDetached() || !MyCollageFragment.this.isAdded()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            showData(bean.getData());
                            // A load-more that returns an empty list counts as success with no
                            // more data, so the no-more-data footer is shown. bean.getData() is
                            // assumed non-null on success.
                            srlComplete(true, !bean.getData().getList().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (MyCollageFragment.this.isDetached() || !MyCollageFragment.this.isAdded()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    private void srlComplete(boolean isRefreshSuccess, boolean hasMoreData) {
        // On page 1 only the refresh indicator is finished. For later pages, a failure finishes
        // load-more as failed and steps page back, e.g. page 3 failing returns page to 2, so the
        // next load-more asks for 3 again.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isRefreshSuccess);
        } else {
            if (isRefreshSuccess) {
                if (hasMoreData)
                    binding.srlRefresh.finishLoadMore(true);
                else
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.srlRefresh.finishLoadMore(false);
                page--;
            }
        }
        // The empty-data view is set on every completion; the adapter shows it only while its list
        // is empty.
        myCollageAdapter.setEmptyView(com.ixvera.villagegoods.order.R.layout.layout_information_view_no_data);
    }


    private void showData(ListBean<CollageOrderListBean> data) {
        // Page 1 replaces the adapter's list; later pages append.
        if (page == 1) {
            myCollageAdapter.setList(data.getList());
        } else {
            myCollageAdapter.addData(data.getList());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request so that getOrderList sends the next page number.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also called directly from lazyInit and onResume, not only by pull-to-refresh.
        page = 1;
        getOrderList();
    }
}
