/*
 * Shows one status tab of the order list as a paged, pull-to-refresh list and runs per-order
 * actions from its buttons. getInstance stores an int type and a string key in the arguments, and
 * getBundleData reads them back; type picks the list endpoint, the adapter mode and the delete
 * endpoint. onRefresh and onLoadMore set the page, getOrderList fetches it, and showData with
 * srlComplete replace or append rows and close the refresh indicator. Button actions either open
 * another screen with ids from the clicked row, or send a request and then reload from page 1.
 */
package com.ixvera.villagegoods.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.dialog.ConfirmDialog;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.order.adapter.OrderListAdapter;
import com.ixvera.villagegoods.order.bean.CancelBean;
import com.ixvera.villagegoods.order.bean.OrderListBean;
import com.ixvera.villagegoods.order.databinding.FragmentPurchaseOrderItemTypeBinding;
import com.ixvera.villagegoods.order.dialog.CancelOrderDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderListFragment extends BaseFragment<FragmentPurchaseOrderItemTypeBinding> implements OnRefreshLoadMoreListener {

    /**
     * Created in initViewsAndEvents with the tab's type; every click handler reads the clicked
     * order from its data list by position.
     */
    private OrderListAdapter supplyOrderListAdapter;
    /**
     * Status code from getInstance; 7 switches the list URL and the delete action to the
     * after-sale variants.
     */
    private int type = 0;
    /**
     * Sent to the server as the "type" query parameter of the list request.
     */
    private String typeStr = "";
    /**
     * One-based page number of the last requested page; onRefresh sets it to 1 and onLoadMore
     * advances it.
     */
    private int page = 1;

    /**
     * Cancel reasons fetched on the first cancel click and reused for every later cancel dialog in
     * this fragment.
     */
    private List<CancelBean> mCancelBeans;

    /**
     * Maps codes 0 to 6 to a status key and puts both the code and the key into the arguments.
     */
    public static OrderListFragment getInstance(int type) {
        OrderListFragment orderListFragment = new OrderListFragment();
        // Codes without a case, such as the 7 used by OrderActivity, leave typeStr as null and
        // store null under "typeStr".
        String typeStr = null;
        switch (type) {
            case 0:
                typeStr = "all";
                break;
            case 1:
                typeStr = "unpay";
                break;
            case 2:
                typeStr = "unship";
                break;
            case 3:
                typeStr = "unreceive";
                break;
            case 4:
                typeStr = "finish";
                break;
            case 5:
                typeStr = "evaluate";
                break;
            case 6:
                typeStr = "cancel";
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("typeStr", typeStr);
        bundle.putInt("type", type);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Restores type and typeStr from the arguments written by getInstance.
     */
    @Override
    protected void getBundleData(Bundle bundle) {
        typeStr = bundle.getString("typeStr");
        type = bundle.getInt("type");
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // Loads the first page when the fragment is first initialised; onResume also reloads page
        // 1 each time it runs.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        binding.rvOrder.setAdapter(supplyOrderListAdapter = new OrderListAdapter(type));
        // A row with an empty refund_reason opens the normal order detail; otherwise it opens the
        // refund detail, in both cases with aid, order_sn and order_id.
        supplyOrderListAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("aid", supplyOrderListAdapter.getData().get(position).getAid());
            bundle.putString("order_sn", supplyOrderListAdapter.getData().get(position).getOrder_sn());
            bundle.putString("order_id", supplyOrderListAdapter.getData().get(position).getOrder_id());
            if (TextUtils.isEmpty(supplyOrderListAdapter.getData().get(position).getRefund_reason())) {
                openActivity(OrderDetailedActivity.class, bundle);
            }else{
                openActivity(RefundOrderDetailActivity.class, bundle);
            }




        });
        supplyOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                //取消订单
                if (view.getId() == R.id.tv_cancel_order) {
                    // The reason list is requested only when nothing is cached;
                    // getCancelOrderReason then opens the dialog itself once the data arrives.
                    if (mCancelBeans != null) {
                        showCancelOrder(supplyOrderListAdapter.getData().get(i).getOrder_id());
                    } else {
                        getCancelOrderReason(supplyOrderListAdapter.getData().get(i).getOrder_id());
                    }
                }

                //立即付款
                if (view.getId() == R.id.tv_payment) {
                    // Sends the order serial, payable amount and creation time to the payment
                    // screen, which is opened by route path rather than by class.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", supplyOrderListAdapter.getData().get(i).getOrder_sn());
                    bundle.putString("price", supplyOrderListAdapter.getData().get(i).getPayable_money());
                    bundle.putString("orderCreateTime", supplyOrderListAdapter.getData().get(i).getCreate_time());
                    // cancel_time arrives as a string and is converted with StringUtils.toInt
                    // before being passed as "timeout".
                    bundle.putInt("timeout", StringUtils.toInt(supplyOrderListAdapter.getData().get(i).getCancel_time()));
                    bundle.putInt("orderType", supplyOrderListAdapter.getData().get(i).getOrder_type());
                    routeActivity("/wallet/PayTypeActivity", bundle);
                }

                // Both logistics buttons open the same screen with the server number, order serial
                // and order id.
                if ((view.getId() == R.id.tv_logistics) || view.getId() == R.id.tv_logistics2) {//查看物流
                    Bundle bundle = new Bundle();
                    bundle.putString("serverNo", supplyOrderListAdapter.getData().get(i).getServer_no());
                    bundle.putString("order_sn", supplyOrderListAdapter.getData().get(i).getOrder_sn());
                    bundle.putString("order_id", supplyOrderListAdapter.getData().get(i).getOrder_id());
                    openActivity(ViewLogisticsActivity.class, bundle);
                }

                if (view.getId() == R.id.tv_del_order) {//删除订单
                    // Orders in the type 7 tab go through the after-sale delete endpoint; all
                    // other tabs use the normal one.
                    if (type != 7) {
                        deleteOrder(supplyOrderListAdapter.getData().get(i).getAid());
                    }else{
                        deleteRefundOrder(supplyOrderListAdapter.getData().get(i).getAid());
                    }


                }

                if (view.getId() == R.id.tv_see_details) {//查看详情
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("aid", supplyOrderListAdapter.getData().get(i).getAid());
                    bundle2.putString("order_sn", supplyOrderListAdapter.getData().get(i).getOrder_sn());
                    bundle2.putString("order_id", supplyOrderListAdapter.getData().get(i).getOrder_id());

                    // The detail target is chosen by refund_reason, as in the row click handler.
                    if (TextUtils.isEmpty(supplyOrderListAdapter.getData().get(i).getRefund_reason())) {
                        openActivity(OrderDetailedActivity.class, bundle2);
                    }else{
                        // In the refund branch the "order_id" extra is overwritten with the row's
                        // aid before the refund detail opens.
                        bundle2.putString("order_id", supplyOrderListAdapter.getData().get(i).getAid());
                        openActivity(RefundOrderDetailActivity.class, bundle2);
                    }

                }

                // Same routing as the row click: an empty refund_reason opens the normal detail,
                // otherwise the refund detail.
                if (view.getId() == R.id.tv_after_sale) {//申请售后/售后详情
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("aid", supplyOrderListAdapter.getData().get(i).getAid());
                    bundle2.putString("order_sn", supplyOrderListAdapter.getData().get(i).getOrder_sn());
                    bundle2.putString("order_id", supplyOrderListAdapter.getData().get(i).getOrder_id());
                    if (TextUtils.isEmpty(supplyOrderListAdapter.getData().get(i).getRefund_reason())) {
                        openActivity(OrderDetailedActivity.class, bundle2);
                    }else{
                        openActivity(RefundOrderDetailActivity.class, bundle2);
                    }

                }

                // Remind, confirm and evaluate actions all key on order_id rather than aid.
                if (view.getId() == R.id.tv_remind) {//提醒发货
                    remindOrder(supplyOrderListAdapter.getData().get(i).getOrder_id());
                }

                if (view.getId() == R.id.tv_confirm) {//确认收货
                    completeOrder(supplyOrderListAdapter.getData().get(i).getOrder_id());
                }

                if (view.getId() == R.id.tv_evaluation) {//去评价
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", supplyOrderListAdapter.getData().get(i).getOrder_id());
                    // The goods are copied into a new ArrayList because putParcelableArrayList
                    // takes an ArrayList.
                    bundle.putParcelableArrayList("commodityList", new ArrayList<>(supplyOrderListAdapter.getData().get(i).getGoods()));
                    routeActivity("/order/CommodityEvaluationActivity", bundle);
                }

            }
        });
        // Pull-down calls onRefresh and pull-up calls onLoadMore on this fragment.
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so changes made on other screens show up when the user
        // returns.
        onRefresh(binding.srlRefresh);
    }

    /**
     * 订单列表
     */
    private void getOrderList() {
        // Logged-out users get no request, so a running refresh indicator is finished here.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        // Type 7 reads the after-sale list endpoint; every other type reads the normal order list.
        ProRequest.RequestBuilder builder =
                ProRequest.get(mActivity)
                        .setUrl(OrderRequestApi.getUrl(type == 7 ? "/api/m3092/62ce423eeed34" : "/api/m3092/62c8f31da5eaa"));

        // Requests 10 rows per page, with order_type fixed at 3 and genre "ordinary".
        builder.addParam("type", typeStr)
                .addParam("order_type", 3)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("genre", "ordinary");

        builder.build().postAsync(true, new ICallback<BaseBean<ListBean<OrderListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<OrderListBean>> data) {
                // Responses that arrive after the fragment has left its activity are dropped
                // before binding is touched.
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (data.isSucc()) {
                    showData(data.getData());
                    // Any non-empty page counts as having more data, so a short page such as 4
                    // rows still allows another load, and only an empty page ends paging.
                    srlComplete(true, !data.getData().getList().isEmpty());
                } else {
                    // A response that is not a success is handled like a network failure, which
                    // rolls a load-more page back.
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) {
                    return;
                }
                srlComplete(false, false);
            }
        });
    }

    //完成刷新
    private void srlComplete(boolean isSucc, boolean isHasMoreDate) {
        // Page 1 always closes the refresh header; later pages close the footer.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSucc);
        } else {
            if (isSucc) {
                if (isHasMoreDate) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Rolls back the increment from onLoadMore, so after a failed load of page 3 the
                // page is back at 2 and the next pull asks for page 3 again.
                page -= 1;
            }
        }
        // The empty-state layout is set after every completion, so it appears whenever the adapter
        // holds no rows.
        supplyOrderListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    //展示列表
    private void showData(ListBean<OrderListBean> data) {
        // Page 1 replaces the whole list, dropping rows from an earlier refresh; later pages are
        // appended.
        if (page == 1) {
            supplyOrderListAdapter.setList(data.getList());
        } else {
            supplyOrderListAdapter.addData(data.getList());
        }
    }

    /**
     * 提醒发货
     *
     * @param orderId 订单id
     */
    private void remindOrder(String orderId) {

        // Asks the server to remind the seller to ship and shows the server's message; failures
        // show nothing.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62bec4f86725d"))
                .addParam("order_id", orderId)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (data != null) {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * 确认收货
     *
     * @param order_id 订单id
     */
    private void completeOrder(String order_id) {
        // The request is sent only after the user confirms in the dialog.
        new XPopup.Builder(getContext()).asCustom(new ConfirmDialog(getContext(), "确定已收货吗?", new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                ProRequest.get(mActivity)
                        .setUrl(OrderRequestApi.getUrl("/api/m3092/62cbe7a0912c3"))
                        .addParam("order_id", order_id)
                        .build()
                        .postAsync(new ICallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse data) {
                                if (isDetached() || !isAdded()) {
                                    return;
                                }
                                if (data != null && data.isSucc()) {
                                    toast("确认收货成功");
                                    // autoRefresh runs the refresh listener, so the list reloads
                                    // from page 1 with the refresh animation.
                                    binding.srlRefresh.autoRefresh();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }
        })).show();
    }

    /**
     * 获取取消订单原因
     *
     * @param order_id 订单id
     */
    private void getCancelOrderReason(String order_id) {
        // Fetches the cancel reason list with type 2; showCancelOrder runs only when the response
        // succeeds and carries data, so a failed fetch opens no dialog.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62cb9fb487b8b"))
                .addParam("type", 2)
                .build()
                .postAsync(new ICallback<BaseBean<List<CancelBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> data) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (data != null && data.isSucc() && data.getData() != null) {
                            mCancelBeans = data.getData();
                            showCancelOrder(order_id);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Shows the cached reasons; the id returned by the dialog's callback goes straight to
     * cancelOrder for this order.
     */
    private void showCancelOrder(String order_id) {
        //取消订单
        new XPopup.Builder(getContext()).asCustom(new CancelOrderDialog(getContext(), mCancelBeans, returnId -> cancelOrder(order_id, returnId))).show();
    }

    /**
     * 取消订单
     *
     * @param order_id 订单id
     * @param cancelId 取消原因id
     */
    private void cancelOrder(String order_id, String cancelId) {

        // Sends the order id and the chosen reason id as return_id.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62cb8b8438141"))
                .addParam("order_id", order_id)
                .addParam("return_id", cancelId) // 取消原因id
                .build()
                .postAsync(true, new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (data != null && data.isSucc()) {
                            toast(data.msg);
                            // Reloads page 1 directly through onRefresh, without the refresh
                            // animation that autoRefresh shows.
                            onRefresh(binding.srlRefresh);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * After-sale rows are deleted by aid under the "aid" parameter, after a confirmation dialog.
     */
    private void deleteRefundOrder(String aid) {
        new XPopup.Builder(getContext()).asCustom(new ConfirmDialog(getContext(), "确定删除订单吗?", new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                ProRequest.get(mActivity)
                        .setUrl(OrderRequestApi.getUrl("/api/m3092/639c4048edfc5"))
                        .addParam("aid", aid)
                        .build()
                        .postAsync(new ICallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse data) {
                                if (isDetached() || !isAdded()) {
                                    return;
                                }
                                if (data != null && data.isSucc()) {
                                    binding.srlRefresh.autoRefresh();
                                    toast("订单删除成功");
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }
        })).show();
    }

    /**
     * 删除订单
     * aid 订单aid
     */
    private void deleteOrder(String aid) {
        new XPopup.Builder(getContext()).asCustom(new ConfirmDialog(getContext(), "确定删除订单吗?", new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                // The normal delete endpoint receives the row's aid under the "order_id"
                // parameter.
                ProRequest.get(mActivity)
                        .setUrl(OrderRequestApi.getUrl("/api/m3092/62bec60d63a64"))
                        .addParam("order_id", aid)
                        .build()
                        .postAsync(new ICallback<BaseResponse>() {

                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (isDetached() || !isAdded()) {
                                    return;
                                }
                                // Only a non-null success response shows the toast and reloads the
                                // list; failures are silent.
                                if (response != null && response.isSucc()) {
                                    toast("订单删除成功");
                                    binding.srlRefresh.autoRefresh();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }
        })).show();
    }

    /**
     * Each pull-up requests the next page through getOrderList.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request and is moved back in srlComplete if it fails.
        // Only onRefresh resets it to 1.
        page += 1;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showData replace the list and srlComplete close the header
        // instead of the footer.
        page = 1;
        getOrderList();
    }

}
