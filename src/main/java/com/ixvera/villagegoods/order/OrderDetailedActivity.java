/*
 * Shows one order's details, loaded from the server with the order id, order number and type
 * passed in the bundle, and offers the actions that fit the order's status. onResume calls
 * getOrderDetails each time the screen returns. Its callback stores the result in
 * mOrderDetailsBean, which the click handlers, share, refund and address actions then read. Type 2
 * orders get a group-buy layout set inline, while other types are laid out by initOrderType from
 * the status code. A Timer task counts down an unpaid order's cancel time and reloads once it
 * passes; cancel and confirm-receipt reload on success, and an address change reloads when it
 * fails.
 */
package com.ixvera.villagegoods.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.calendar.base.TimeUtil1;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.dialog.ConfirmDialog;
import com.ixvera.villagegoods.base.dialog.ShareDialog;
import com.ixvera.villagegoods.base.utils.CountDownTimerUtils;
import com.ixvera.villagegoods.order.adapter.GoodsOrderItemAdapter;
import com.ixvera.villagegoods.order.adapter.OrderDetailedCollageAdapter;
import com.ixvera.villagegoods.order.bean.AddressListOrderBean;
import com.ixvera.villagegoods.order.bean.CancelBean;
import com.ixvera.villagegoods.order.bean.CollageShareBean;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.ixvera.villagegoods.order.bean.OrderDetailsBean;
import com.ixvera.villagegoods.order.databinding.ActivityOrderDetailsBinding;
import com.ixvera.villagegoods.order.dialog.CancelOrderDialog;
import com.ixvera.villagegoods.order.dialog.HXMDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailedActivity extends BaseStateActivity<ActivityOrderDetailsBinding> {

    /**
     * Order number sent with the details request. It is replaced by the server's order_sn after
     * each successful load, so later logistics screens get the server value.
     */
    private String order_sn;
    /**
     * Order id from the bundle. It is sent by the details, remind, confirm and cancel requests and
     * passed to the logistics and evaluation screens.
     */
    private String order_id;
    private OrderDetailedCollageAdapter collageAdapter;
    /**
     * Defaults to 0 when absent. The value 2 selects the group-buy layout and sends order_type 5
     * instead of 3; the share request sends it plus 3.
     */
    private int type;
    /**
     * One Timer for the activity's whole life. It runs MyTimerTask on its own background thread
     * and is cancelled in onDestroy, after which it cannot schedule anything again.
     */
    private Timer timer = new Timer();
    /**
     * Delay before the first countdown tick; later ticks follow the fixed 1000 ms period passed in
     * scheduleTimeout.
     */
    private static final long TIMEOUT_MILLS = 1000;
    /**
     * Read from the bundle with "" as the default; it is the only parameter of the delete request.
     */
    private String aid;
    private GoodsOrderItemAdapter goodsOrderItemAdapter;
    /**
     * Last loaded order, null until the first successful details response. The pay, evaluation,
     * shop-name and refund handlers use it directly, so they assume a load has already finished.
     */
    private OrderDetailsBean mOrderDetailsBean;
    /**
     * Address id for the address block. It is set from the order's aid on load and from the picked
     * address in onActivityResult, and passed to the address list as address_id when present.
     */
    private String addressId;
    /**
     * Built once in showCancelOrder and then reused, so it keeps the reason list it was created
     * with.
     */
    private BasePopupView cancleOrderDialog;
    /**
     * Cancel reasons, null until getCancelOrderReason succeeds; after that the cancel button opens
     * the dialog without another request.
     */
    private List<CancelBean> mCancelBeans;
    /**
     * Cancel time of an unpaid order as a string, read by MyTimerTask as epoch seconds; a
     * non-numeric value makes every tick do nothing.
     */
    private String orderTime;
    /**
     * Task currently scheduled on timer, or null before the first scheduleTimeout call.
     */
    private MyTimerTask timeoutTask;

    @Override
    protected void getBundleData(Bundle bundle) {
        aid = bundle.getString("aid", "");
        order_id = bundle.getString("order_id");
        order_sn = bundle.getString("order_sn");
        // A missing type falls back to 0, which takes the non-group-buy path in getOrderDetails.
        type = bundle.getInt("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("订单详情",Title.WITH_TITLE_TRANSPARENT);
        initStatusBar(false);
        addTopMargin(binding.rlStatusBar);
        // Holds the group members' entries, filled only on the type 2 path of getOrderDetails.
        binding.rvCollage.setAdapter(collageAdapter = new OrderDetailedCollageAdapter());
        binding.rvCollage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing by adapter position: the first item gets a left offset of 0 and each
                // later item 13 dp, so the gap appears only between items and never before the
                // first.
                final int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.left = ConvertUtils.dp2px(13);
                } else {
                    outRect.left = 0;
                }
            }
        });
        initAdapter();
        // Each view registered with this listener is dispatched by id in onClickEvent; the address
        // row only acts for status 0 or 1.
        binding.llOrderAddress.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);//复制订单号
        binding.tvOrderCancel.setOnClickListener(this);//取消订单
        binding.tvOrderInvoicing.setOnClickListener(this);//开发票
        binding.tvOrderLogistics.setOnClickListener(this);//查看物流
        binding.tvOrderDel.setOnClickListener(this);//删除订单
        binding.tvOrderPay.setOnClickListener(this);//待支付
        binding.tvOrderRemind.setOnClickListener(this);//提醒发货
        binding.tvOrderConfirm.setOnClickListener(this);//确认收货
        binding.tvOrderEvaluation.setOnClickListener(this);//待评价
        binding.tvShopName.setOnClickListener(this);
        binding.tvApplyRefund.setOnClickListener(this);
        binding.tvInvite.setOnClickListener(this);
        // The loading state stays until getOrderDetails' callback switches to the content or empty
        // view; the request itself is started in onResume.
        showProgressView("加载中");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so status changes made on the pay, after-sale, evaluation or
        // address screens opened from here show up on return.
        getOrderDetails();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        binding.rlList.setLayoutManager(new LinearLayoutManager(mActivity));
        goodsOrderItemAdapter = new GoodsOrderItemAdapter();
        binding.rlList.setAdapter(goodsOrderItemAdapter);
        goodsOrderItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // After-sale passes the whole order and the tapped row's position as mPosition,
                // the same keys the refund button uses with position 0.
                if (view.getId() == R.id.tv_goods_after_sale) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mOrderDetailsBean);
                    bundle.putInt("mPosition", position);
                    openActivity(OrderPostSaleActivity.class, bundle);
                } else if (view.getId() == R.id.tv_order_logistics) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn", order_sn);
                    bundle.putString("order_id", order_id);
                    // Unlike the bottom logistics button, the row button also adds that row's
                    // express_no.
                    bundle.putString("express_no", goodsOrderItemAdapter.getData().get(position).getExpress_no());
                    openActivity(ViewLogisticsActivity.class, bundle);
                }
            }
        });

        goodsOrderItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes order_goods_list, which is the same list handed to
                // goodsOrderItemAdapter in getOrderDetails, so rows and list entries line up.
                if (mOrderDetailsBean != null && mOrderDetailsBean.getOrder_goods_list().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(mOrderDetailsBean.getOrder_goods_list().get(position).getGoods_id()));
                    routeActivity("/malllib/CommodityDetActivity", bundle);
                }
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.ll_order_address) {
            // Address change is allowed only for status 0 or 1. Request code 200 is the one
            // matched in onActivityResult when the picker returns.
            if (mOrderDetailsBean != null&&(mOrderDetailsBean.getStatus() == 0||mOrderDetailsBean.getStatus() == 1)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                if (!TextUtils.isEmpty(addressId)) {
                    bundle.putString("address_id", addressId);
                }
                routeActivity("/address/list", bundle, 200);
            }
        } else if (view.getId() == R.id.tv_copy) {//复制订单号
            // Copies whatever tvOrderNumber shows; getOrderDetails fills it with order_sn, so
            // before the first load the copied text is empty.
            StringUtils.copyToClipBoard(mActivity, binding.tvOrderNumber.getText().toString());
            ToastUtils.show(mActivity, "复制成功");
        } else if (view.getId() == R.id.tv_order_cancel) {//取消订单
            // The first tap fetches the reasons and shows the dialog from the callback; later taps
            // reuse the cached list.
            if (mCancelBeans != null)
                showCancelOrder();
            else
                getCancelOrderReason();
        } else if (view.getId() == R.id.tv_order_invoicing) {//开发票

        } else if (view.getId() == R.id.tv_order_logistics) {//查看物流
            Bundle bundle = new Bundle();
            bundle.putString("order_sn", order_sn);
            bundle.putString("order_id", order_id);
            openActivity(ViewLogisticsActivity.class, bundle);
        } else if (view.getId() == R.id.tv_order_del) {//删除订单
            deleteOrder();
        } else if (view.getId() == R.id.tv_order_pay) {//待支付
            Bundle bundle = new Bundle();
            // Pay values come from the loaded order; timeout is cancel_time parsed with
            // StringUtils.toInt.
            bundle.putString("orderSn", mOrderDetailsBean.getOrder_sn());
            bundle.putString("price", mOrderDetailsBean.getPayable_money());
            bundle.putString("orderCreateTime", mOrderDetailsBean.getCreate_time());
            bundle.putInt("orderType", mOrderDetailsBean.getOrder_type());
            bundle.putInt("timeout", StringUtils.toInt(mOrderDetailsBean.getCancel_time()));
            routeActivity("/wallet/PayTypeActivity", bundle);
        } else if (view.getId() == R.id.tv_order_remind) {//提醒发货
            remindOrder();
        } else if (view.getId() == R.id.tv_order_confirm) {//确认收货
            completeOrder();
            //跳转评价
        } else if (view.getId() == R.id.tv_order_evaluation) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            // The goods list is copied into an ArrayList because putParcelableArrayList takes one;
            // its items go into the bundle as Parcelables.
            bundle.putParcelableArrayList("commodityList", new ArrayList<>(mOrderDetailsBean.getOrder_goods_list()));
            routeActivity("/order/CommodityEvaluationActivity", bundle);
        } else if (view.getId() == R.id.iv_hxm) {//核销码查看
            // Nothing to show until an order has been loaded.
            if (mOrderDetailsBean == null) {
                return;
            }
            // isDestroyOnDismiss(true) means each tap builds a new HXMDialog instead of keeping
            // the old popup.
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(new HXMDialog(this, mOrderDetailsBean)).show();
        } else if (view.getId() == R.id.tv_shopName) {
            Bundle bundle = new Bundle();
            // The shop page is opened with shop_info's aid as shopId.
            bundle.putString("shopId", mOrderDetailsBean.getShop_info().getAid());
            routeActivity("/malllib/ShopMainActivity", bundle);
        } else if (view.getId() == R.id.tv_apply_refund) {
            //申请退款 bean 是第一个商品
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mOrderDetailsBean);
            // Position 0 selects the first goods item of the order.
            bundle.putInt("mPosition", 0);
            openActivity(OrderPostSaleActivity.class, bundle);
        } else if (view.getId() == R.id.tv_invite) {
            //邀请
            getShareInfo();
        }
    }

    /**
     * Fetches share data for the first goods item and opens a ShareDialog with it. Requires a
     * loaded order with at least one goods item; otherwise nothing happens. Unsuccessful
     * responses, empty data and failures are silent.
     */
    private void getShareInfo() {
        if (mOrderDetailsBean != null && mOrderDetailsBean.getOrder_goods_list() != null && !mOrderDetailsBean.getOrder_goods_list().isEmpty()) {
            //获取第一个商品的bean
            final GoodsItemBean itemBean = mOrderDetailsBean.getOrder_goods_list().get(0);
            ProRequest.get(mActivity)
                    .setUrl(OrderRequestApi.getUrl("/api/m3092/64546af13f12e"))
                    .addParam("type", type + 3)
                    .addParam("goods_id", itemBean.getGoods_id())
                    .addParam("activity_id", mOrderDetailsBean.getGroup_info().getGoodsactivity_id() > 0 ? mOrderDetailsBean.getGroup_info().getGoodsactivity_id() : (mOrderDetailsBean.getOrder_goods_list().size() > 0 ? mOrderDetailsBean.getOrder_goods_list().get(0).getActivity_id() : null))
                    .addParam("sku_id", itemBean.getSku_id())
                    .build().postAsync(true, new ICallback<BaseBean<CollageShareBean>>() {
                        @Override
                        public void onSuccess(BaseBean<CollageShareBean> bean) {
                            // The dialog takes url, title, content and thumbs from the response
                            // and price and goods id from the first goods item; the activity id is
                            // chosen by the same rule as the request.
                            if (bean.isSucc() && bean.getData() != null) {
                                new XPopup.Builder(OrderDetailedActivity.this)
                                        .asCustom(new ShareDialog(OrderDetailedActivity.this)
                                                .setCircular(true).setGoodsId(itemBean.getGoods_id())
                                                .setType(type)
                                                .setActivity_id(String.valueOf(mOrderDetailsBean.getGroup_info().getGoodsactivity_id() > 0 ? mOrderDetailsBean.getGroup_info().getGoodsactivity_id() : (mOrderDetailsBean.getOrder_goods_list().size() > 0 ? mOrderDetailsBean.getOrder_goods_list().get(0).getActivity_id() : null)))

                                                .setPrice(itemBean.getShop_price()).setShareUrl(bean.getData().getUrl())
                                                .setName(bean.getData().getTitle())
                                                .setDescription(bean.getData().getContent())

                                                .setImg(bean.getData().getThumbs()))
                                        .show();
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }
    }

    /**
     * First tick comes after TIMEOUT_MILLS, then one tick every 1000 ms. Each call cancels the
     * previous task, then creates a new one and stores it in timeoutTask.
     */
    public void scheduleTimeout() {
        // Cancelling first keeps at most one countdown task alive, even when getOrderDetails runs
        // again on resume and reaches this point again.
        cancel();
        timeoutTask = new MyTimerTask();
        // java.util.Timer's three-argument schedule is fixed-delay, so a late tick pushes the
        // following ones back instead of bunching them up.
        timer.schedule(timeoutTask, TIMEOUT_MILLS, 1000);
    }

    /**
     * Stops only the current task; the Timer itself stays usable for the next scheduleTimeout.
     */
    public void cancel() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
    }

    /**
     * Runs on the Timer's background thread, which is why the text update goes through
     * runOnUiThread.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (binding.tvCount != null && NumberUtils.isNumeric(orderTime)) {
                long orderTimeL = StringUtils.toLong(orderTime);
                // orderTime is multiplied by 1000 to compare with the millisecond clock. For
                // example, a cancel time 90 seconds ahead passes 90000 ms to TimeUtil1.getGapTime
                // for the label.
                if (orderTimeL * 1000 > System.currentTimeMillis()) {
                    runOnUiThread(() -> binding.tvCount.setText("剩余时间：" + TimeUtil1.getGapTime(orderTimeL * 1000 - System.currentTimeMillis())));
                } else {
                    // Inside the task, cancel() is TimerTask.cancel on this task, not the
                    // activity's method. After that the order is reloaded so the screen picks up
                    // the status the server now reports.
                    cancel();
                    getOrderDetails();
                    return;
                }
            }

        }
    }

    /**
     * Loads the order and lays out the whole screen from it. Both the group-buy branch and
     * initOrderType set the status-specific views, then shared code fills the address, amounts,
     * coupon, payment fields, message and goods list.
     */
    public void getOrderDetails() {

        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62c92b9d5ada3"))
                .addParam("order_id", order_id)
                .addParam("order_sn", order_sn)
                .addParam("order_type", type == 2 ? 5 : 3)
                .build().postAsync(true, new ICallback<BaseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderDetailsBean> bean) {
                        // Skips all view work once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if (bean != null) {
                            if (bean.isSucc() && bean.getData() != null) {
                                if (bean.getData() != null) {
                                    mOrderDetailsBean = bean.getData();
                                    // Takes the server's order number so later requests and
                                    // navigation use it.
                                    order_sn = bean.getData().getOrder_sn();
                                    if (type == 2) {
                                        //显示拼团
                                        binding.llCollage.setVisibility(View.VISIBLE);
                                        binding.tvCount.setVisibility(View.GONE);
                                        binding.ivTypeIcon.setImageResource(R.mipmap.ic_ready_to_goods);
                                        binding.llPaymentAmount.setVisibility(View.VISIBLE);
                                        binding.llPayType.setVisibility(View.VISIBLE);
                                        binding.llPayTime.setVisibility(View.VISIBLE);

                                        // All action buttons are hidden first; the status checks
                                        // below show only pay or invite as needed.
                                        binding.tvOrderCancel.setVisibility(View.GONE);
                                        binding.tvOrderCancel.setVisibility(View.GONE);
                                        binding.tvOrderInvoicing.setVisibility(View.GONE);
                                        binding.tvOrderLogistics.setVisibility(View.GONE);
                                        binding.tvOrderDel.setVisibility(View.GONE);
                                        binding.tvOrderPay.setVisibility(View.GONE);
                                        binding.tvOrderRemind.setVisibility(View.GONE);
                                        binding.tvOrderConfirm.setVisibility(View.GONE);
                                        binding.tvOrderEvaluation.setVisibility(View.GONE);
                                        // Three cases, checked in this order: a full group shows
                                        // success, an unpaid order shows pay plus the countdown,
                                        // and anything else is waiting for members.
                                        if (mOrderDetailsBean.getGroup_info().getIs_full() == 1) {
                                            binding.tvOrderType.setText("订单已成团");
                                            binding.tvCollageInfo.setText("拼团成功");
                                            binding.tvInvite.setVisibility(View.GONE);
                                        } else if (mOrderDetailsBean.getStatus() == 0) {
                                            binding.tvCollageInfo.setText("订单待支付");
                                            binding.tvOrderType.setText("订单待支付");
                                            binding.tvInvite.setVisibility(View.GONE);
                                            binding.tvOrderPay.setVisibility(View.VISIBLE);
                                            binding.tvCount.setVisibility(View.VISIBLE);
                                            // Same countdown as the non-group path: cancel_time
                                            // feeds MyTimerTask through orderTime.
                                            orderTime = mOrderDetailsBean.getCancel_time();
                                            scheduleTimeout();
                                        } else {
                                            binding.tvOrderType.setText("订单待成团");
                                            binding.tvInvite.setVisibility(View.VISIBLE);


                                            // The helper counts down remaining_time into
                                            // tvCollageInfo using the given text parts. The view
                                            // is held in a WeakReference, so the helper does not
                                            // keep it alive once the screen is gone.
                                            CountDownTimerUtils.getTimeStr(mOrderDetailsBean.getRemaining_time(),
                                                    "拼团中，还差<font color='#F53C28'>" + mOrderDetailsBean.getFew_people() + "人拼成，</font>剩",
                                                    "结束",
                                                    true,
                                                    new WeakReference<>(binding.tvCollageInfo),
                                                    "拼团结束");

                                            // Pads the member list with one null per missing
                                            // member. For example, few_people 2 appends two nulls,
                                            // so the adapter gets two more entries than users who
                                            // joined. Each reload brings a new bean, so padding
                                            // does not pile up.
                                            if (mOrderDetailsBean.getFew_people() > 0) {
                                                for (int i = 0; i < mOrderDetailsBean.getFew_people(); i++) {
                                                    mOrderDetailsBean.getActive_order_user().add(null);
                                                }
                                            }
                                        }

                                        // Refund is offered for status 1 to 4 and hidden
                                        // otherwise.
                                        if (mOrderDetailsBean.getStatus() >= 1 && mOrderDetailsBean.getStatus() <= 4) {
                                            binding.tvApplyRefund.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvApplyRefund.setVisibility(View.GONE);
                                        }


                                        collageAdapter.addNewData(mOrderDetailsBean.getActive_order_user());
                                    } else {
                                        binding.llCollage.setVisibility(View.GONE);
                                        // Non-group orders get their header and buttons from the
                                        // status switch.
                                        initOrderType(bean.getData().getStatus());
                                    }
                                    // Both paths configure the goods adapter the same way with the
                                    // order's status.
                                    goodsOrderItemAdapter.setGiveScore(true);
                                    goodsOrderItemAdapter.setOrderType(bean.getData().getStatus(), true);
                                    binding.tvShopName.setText(mOrderDetailsBean.getShop_info().getStore_name());
                                    // send_type 1 hides the address block. Otherwise the block is
                                    // shown only when order_info is present.
                                    if (mOrderDetailsBean.getSend_type() == 1) {
                                        binding.llOrderAddress.setVisibility(View.GONE);
                                    } else if (mOrderDetailsBean.getOrder_info() != null) {
                                        binding.tvFreight.setText(StringUtils.changTVsize("¥ " + mOrderDetailsBean.getExpress_price(), 0.7f));
                                        binding.tvRemarks.setText(mOrderDetailsBean.getOrder_info().getRemark());
                                        binding.llOrderAddress.setVisibility(View.VISIBLE);
                                        // The order's aid becomes the address id that the address
                                        // picker receives as its preselection.
                                        addressId = mOrderDetailsBean.getAid();
                                        if (TextUtils.isEmpty(mOrderDetailsBean.getOrder_info().getLabel_name())) {
                                            binding.tvType.setVisibility(View.GONE);
                                        } else {
                                            binding.tvType.setText(mOrderDetailsBean.getOrder_info().getLabel_name());
                                            binding.tvType.setVisibility(View.VISIBLE);
                                        }
                                        binding.tvName.setText(mOrderDetailsBean.getOrder_info().getReceiver_name());
                                        binding.tvSex.setText("(" + mOrderDetailsBean.getOrder_info().getSexStr() + ") ");
                                        binding.tvPhone.setText(mOrderDetailsBean.getOrder_info().getReceiver_mobile());
                                        // Province, city, district and street are joined with no
                                        // separators, unlike the space-separated text set after
                                        // picking a new address.
                                        binding.tvAddress.setAdaptiveText(mOrderDetailsBean.getOrder_info().getProvince() + mOrderDetailsBean.getOrder_info().getCity() + mOrderDetailsBean.getOrder_info().getDistrict() + mOrderDetailsBean.getOrder_info().getReceiver_address());
                                    } else {
                                        // Without order_info the freight shows a fixed zero and
                                        // the address stays hidden.
                                        binding.tvFreight.setText(StringUtils.changTVsize("¥ 0.00", 0.7f));
                                        binding.llOrderAddress.setVisibility(View.GONE);
                                    }


                                    binding.tvMoney.setText("¥ " + mOrderDetailsBean.getGoods_money());
                                    // The coupon row is hidden first and shown only by one of the
                                    // branches below.
                                    binding.llShopCoupon.setVisibility(View.GONE);
                                    if (StringUtils.toDouble(mOrderDetailsBean.getCoupon_money()) > 0) {
                                        binding.llShopCoupon.setVisibility(View.VISIBLE);
                                        binding.tvShopCoupon.setText("" + "-¥ " + mOrderDetailsBean.getCoupon_money());
                                    } else {
                                        // Type 1 entries are skipped, and each other entry
                                        // overwrites the text, so the last one wins. For example,
                                        // entries of type 1 and type 2 with price 5 show "-¥ 5".
                                        for (OrderDetailsBean.Coupon_info coupon_info : mOrderDetailsBean.getCoupon_info()) {
                                            if (coupon_info.getType() == 1)
                                                continue;
                                            binding.llShopCoupon.setVisibility(View.VISIBLE);
                                            binding.tvShopCoupon.setText("" + "-¥ " + coupon_info.getPrice());
                                        }
                                    }
                                    // Status 0 shows payable_money labelled 应付款; every other
                                    // status shows real_money labelled 实付款.
                                    binding.tvPayMoney.setText(StringUtils.changTVsize(mOrderDetailsBean.getStatus() != 0 ? mOrderDetailsBean.getReal_money() : mOrderDetailsBean.getPayable_money(), 0.7f));
                                    binding.tvPayMoneyTitle.setText(mOrderDetailsBean.getStatus() != 0 ? "实付款" : "应付款");
                                    binding.tvOrderNumber.setText(mOrderDetailsBean.getOrder_sn());
                                    binding.tvTime.setText(mOrderDetailsBean.getCreate_time());
                                    binding.tvPaymentAmount.setText("¥" + mOrderDetailsBean.getReal_money());
                                    binding.tvPayType.setText(mOrderDetailsBean.getPay_type());
                                    binding.tvPayTime.setText(mOrderDetailsBean.getPay_time());

                                    if (mOrderDetailsBean.getOrder_info() != null && !TextUtils.isEmpty(mOrderDetailsBean.getOrder_info().getBusiness_message())) {
                                        binding.llBusinessMessage.setVisibility(View.VISIBLE);
                                        binding.tvBusinessMessage.setText(mOrderDetailsBean.getOrder_info().getBusiness_message());
                                    } else {
                                        binding.llBusinessMessage.setVisibility(View.GONE);
                                    }
                                    if (mOrderDetailsBean.getOrder_goods_list() != null) {
                                        // The same list that the row click handlers index by
                                        // position.
                                        goodsOrderItemAdapter.addNewData(mOrderDetailsBean.getOrder_goods_list());
                                    }
                                }
                            }
                        }
                        // Reached for every response that gets past the finishing check, including
                        // unsuccessful ones, which leave the views as they were.
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request replaces the page with the empty view.
                        showEmptyView("加载失败", R.mipmap.ic_no_data);

                    }
                });
    }

    /**
     * 显示取消订单对话框
     */
    private void showCancelOrder() {
        // The dialog is created only once and gets the reason id chosen in it, which cancelOrder
        // sends as return_id.
        if (cancleOrderDialog == null) {
            cancleOrderDialog = new XPopup.Builder(this).asCustom(new CancelOrderDialog(this, mCancelBeans, s -> cancelOrder(s)));
        }
        // The isShow check stops a second tap from showing the same popup again while it is open.
        if (!cancleOrderDialog.isShow()) {
            cancleOrderDialog.show();
        }

    }

    /**
     * 提醒发货
     */
    private void remindOrder() {
        // Sends the remind request and shows the server's msg whatever its success flag; failures
        // are silent.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62bec4f86725d"))
                .addParam("order_id", order_id)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

                if (isFinishing()) {
                    return;
                }
                if (response != null) {
                    toast(response.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 完成订单
     */
    private void completeOrder() {
        // Asks for confirmation first. A successful response shows a toast and reloads, so the
        // screen moves to the next status.
        new XPopup.Builder(this).asCustom(new ConfirmDialog(this, "确定已收货吗?", new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                ProRequest.get(mActivity)
                        .setUrl(OrderRequestApi.getUrl("/api/m3092/62cbe7a0912c3"))
                        .addParam("order_id", order_id)
                        .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        if (isFinishing()) {
                            return;
                        }
                        if (response != null) {
                            if (response.isSucc()) {
                                toast("确认收货成功");
                                getOrderDetails();
                            }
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
     * 取消订单
     */
    private void cancelOrder(String returnId) {
        // Sends the chosen reason as return_id. On success it shows the server's msg and reloads
        // the details; other outcomes are silent.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62cb8b8438141"))
                .addParam("order_id", order_id)
                .addParam("return_id", returnId)
                .build().postAsync(true, new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

                if (isFinishing()) {
                    return;
                }
                if (bean != null) {
                    if (bean.isSucc()) {
                        toast(bean.msg);
                        getOrderDetails();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 获取取消订单原因
     */
    private void getCancelOrderReason() {
        // Requests the reason list with type 2 and caches it in mCancelBeans before opening the
        // dialog.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62cb9fb487b8b"))
                .addParam("type", 2)
                .build().postAsync(true, new ICallback<BaseBean<List<CancelBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CancelBean>> bean) {

                if (isFinishing()) {
                    return;
                }
                if (bean != null) {
                    if (bean.isSucc() && bean.getData() != null) {
                        mCancelBeans = bean.getData();

                        showCancelOrder();
                    }
                }


            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Asks for confirmation, then sends aid. Only a successful response shows the toast and
        // closes the screen.
        new XPopup.Builder(this).asCustom(new ConfirmDialog(this, "确定删除订单吗?", new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                ProRequest.get(mActivity)
                        .setUrl(OrderRequestApi.getUrl("/api/m3092/62bec60d63a64"))
                        .addParam("aid", aid)
                        .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null && response.isSucc()) {
                            toast("订单删除成功");
                            // The screen closes, so no reload is needed after deleting.
                            finish();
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
     * @param status 状态码 0待付款、1待发货、2待收货、3待评价、4已完成、5售后中、6已售后
     */
    private void initOrderType(int status) {
        // Sets the header text, icon, the tvCount line and which bottom buttons are visible for
        // one status. Values outside -1 to 6 hit default and leave the views as they were.
        switch (status) {
            // -1 is the cancelled state, where deleting is the only action offered.
            case -1: {
                binding.tvOrderType.setText("订单已取消");
                binding.tvCount.setVisibility(View.INVISIBLE);


                binding.ivTypeIcon.setImageResource(R.mipmap.ic_order_cancel_icon);
                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderInvoicing.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.GONE);
                binding.tvOrderDel.setVisibility(View.VISIBLE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            case 0: {
                binding.tvOrderType.setText("订单待付款");
                binding.tvCount.setVisibility(View.VISIBLE);
                // The countdown starts only once an order is loaded; when called from
                // getOrderDetails the bean has already been stored.
                if (mOrderDetailsBean != null) {

                    orderTime = mOrderDetailsBean.getCancel_time();
                    scheduleTimeout();
                }


                binding.ivTypeIcon.setImageResource(R.mipmap.ic_order_wallet_icon);
                // Payment rows are hidden for an unpaid order and shown for every other status
                // handled here.
                binding.llPaymentAmount.setVisibility(View.GONE);
                binding.llPayType.setVisibility(View.GONE);
                binding.llPayTime.setVisibility(View.GONE);

                binding.tvOrderCancel.setVisibility(View.VISIBLE);
                binding.tvOrderInvoicing.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.GONE);
                binding.tvOrderDel.setVisibility(View.GONE);
                binding.tvOrderPay.setVisibility(View.VISIBLE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            case 1: {
                binding.tvOrderType.setText("订单待发货");
                binding.tvCount.setVisibility(View.INVISIBLE);


                binding.ivTypeIcon.setImageResource(R.mipmap.ic_collect_to_goods);
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.llPayTime.setVisibility(View.VISIBLE);

                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.GONE);
                binding.tvOrderDel.setVisibility(View.GONE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.VISIBLE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            case 2: {
                binding.tvOrderType.setText("订单待收货");
                binding.tvCount.setVisibility(View.VISIBLE);
                if (mOrderDetailsBean != null) {
                    // receive_time is inserted into the text exactly as the server sends it.
                    binding.tvCount.setText("还剩" + mOrderDetailsBean.getReceive_time() + "自动确认");
                }
                binding.ivTypeIcon.setImageResource(R.mipmap.ic_ready_to_goods);
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.llPayTime.setVisibility(View.VISIBLE);

                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderInvoicing.setVisibility(View.GONE);
                // Logistics is hidden for send_type 1, the same flag that hides the address block.
                binding.tvOrderLogistics.setVisibility(mOrderDetailsBean.getSend_type()==1?View.GONE:View.VISIBLE);
                binding.tvOrderDel.setVisibility(View.GONE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.VISIBLE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            case 3: {
                binding.tvOrderType.setText("订单待评价");
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText("您的评价将会给其他买家参考");


                binding.ivTypeIcon.setImageResource(R.mipmap.ic_order_comment_icon);
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.llPayTime.setVisibility(View.VISIBLE);

                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.VISIBLE);
                binding.tvOrderDel.setVisibility(View.GONE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                binding.tvOrderType.setText("订单已完成");
                binding.tvCount.setVisibility(View.INVISIBLE);


                binding.ivTypeIcon.setImageResource(R.mipmap.ic_completed_goods);
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.llPayTime.setVisibility(View.VISIBLE);

                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.GONE);
                binding.tvOrderDel.setVisibility(View.VISIBLE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            case 5: {
                binding.tvOrderType.setText("订单售后中");
                binding.tvCount.setVisibility(View.INVISIBLE);


                // Resource id 0 clears the icon, since the after-sale states have none.
                binding.ivTypeIcon.setImageResource(0);
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.llPayTime.setVisibility(View.VISIBLE);

                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.GONE);
                binding.tvOrderDel.setVisibility(View.GONE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            case 6: {
                binding.tvOrderType.setText("订单售后已完成");
                binding.tvCount.setVisibility(View.INVISIBLE);


                binding.ivTypeIcon.setImageResource(0);
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.llPayTime.setVisibility(View.VISIBLE);

                binding.tvOrderCancel.setVisibility(View.GONE);
                binding.tvOrderLogistics.setVisibility(View.GONE);
                binding.tvOrderDel.setVisibility(View.VISIBLE);
                binding.tvOrderPay.setVisibility(View.GONE);
                binding.tvOrderRemind.setVisibility(View.GONE);
                binding.tvOrderConfirm.setVisibility(View.GONE);
                binding.tvOrderEvaluation.setVisibility(View.GONE);
                break;
            }
            // Unknown status codes change nothing here, so the views keep their previous state.
            default:
                break;
        }
    }


    /**
     * 显示剩余时间（天/时）
     *
     * @param date 时间戳（秒）或 yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public String getTimeString(String date) {
        // The string is always converted, but the converted value is used only when date is not
        // already numeric.
        String time = StringUtils.date2TimeStamp(date, "yyyy-MM-dd HH:mm:ss");
        //传入的时间 值
        long data = (NumberUtils.isNumeric(date) ? StringUtils.toLong(date) : StringUtils.toLong(time)) * 1000;
        if (data > System.currentTimeMillis()) {
            //计算可用小时差
            long day = (data - System.currentTimeMillis()) / (1000 * 60 * 60);
            if (day > 24) {
                long day1 = day / 24;
                if (day1 > 0) {
                    return day1 + "天" + day % 24 + "时";
                } else {
                    return day + "小时";
                }
            }
        }

        return "";

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result, opened with request code 200 and ending with
        // RESULT_OK, is handled.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            //地址切换
            final AddressListOrderBean addressListBean = JSON.parseObject(data.getExtras().getString("beanJson"), AddressListOrderBean.class);
            if (addressListBean != null) {
                addressId = addressListBean.getAddress_id();
                if (TextUtils.isEmpty(addressListBean.label_name)) {
                    binding.tvType.setVisibility(View.GONE);
                } else {
                    binding.tvType.setText(addressListBean.label_name);
                    binding.tvType.setVisibility(View.VISIBLE);
                }
                binding.tvName.setText(addressListBean.getName());
                binding.tvPhone.setText(addressListBean.getMobile());
                // Uses space-separated parts, unlike the unspaced text that getOrderDetails
                // builds.
                binding.tvAddress.setText(addressListBean.getProvince() + " " + addressListBean.getCity() + " " + addressListBean.getDistrict() + " " + addressListBean.getAddress());
                // The views already show the new address before this request; a failed request
                // reloads the order.
                editOrderAddress(addressId);
            }
        }
    }

    /**
     * 切换地址
     *
     * @param newAddressId 地址id
     */
    public void editOrderAddress(String newAddressId) {
        // Sends the new address id, with the loaded order's aid under order_sn. Success changes
        // nothing further because the views already show the new address. An unsuccessful response
        // or failure shows the message and reloads the order, putting the server's address back on
        // screen.
        ProRequest.get(this)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/63b790d18443d"))
                .addParam("order_sn", mOrderDetailsBean.getAid())
                .addParam("address_id", newAddressId)
                .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    if (bean.isSucc()) {

                    } else {
                        toast(bean.msg);
                        getOrderDetails();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
                getOrderDetails();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer first drops its pending tasks, so no countdown tick starts after
        // the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returns false. The title here is set by initTitle with Title.WITH_TITLE_TRANSPARENT in
        // initViewsAndEvents.
        return false;
    }
}
