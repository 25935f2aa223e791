/*
 * Shows an order-confirmation screen and turns it into an order. Goods arrive from the launching
 * bundle either as cart entries or as one commodity with a quantity and an optional SKU, and both
 * forms are normalised into one ShoppingCartBean list. getOrderInfo asks the server for a preview,
 * which fills the per-shop adapter, the address, the coupon labels and the payable total. Choosing
 * an address, a delivery method or a coupon changes the shared fields (address_id, send_type,
 * coupon_id, shop_coupon_id) and then requests a new preview. The buy button sends the latest
 * preview through createOrder to CreateOrderPresenter, and goPaySuccess then opens payment,
 * deletes the cart entries and closes the screen.
 */
package com.ixvera.villagegoods.mall_lib;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.MoneyUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.adapter.PlaceOrderAdapter;
import com.ixvera.villagegoods.mall_lib.bean.AddressListMallBean;
import com.ixvera.villagegoods.mall_lib.bean.CartOrderInfoBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.ixvera.villagegoods.mall_lib.bean.GoodsBean;
import com.ixvera.villagegoods.mall_lib.bean.MallPayOrderBean;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.bean.ShoppingCartBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityPlaceOrderBinding;
import com.ixvera.villagegoods.mall_lib.dialog.FreightDescriptionDialog;
import com.ixvera.villagegoods.mall_lib.dialog.SelectCouponDialog;
import com.ixvera.villagegoods.mall_lib.event.RefrelsShoppingCartEvent;
import com.ixvera.villagegoods.mall_lib.presenters.CreateOrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单页面
 */

public class PlaceOrderActivity extends BaseStateActivity<ActivityPlaceOrderBinding> implements CreateOrderPresenter.IPayInfoView {
    /**
     * Holds one ListBean per shop from the latest preview. Its rows also carry the user's remarks
     * and chosen shop coupon, which getOrderInfo and createOrder read back.
     */
    private PlaceOrderAdapter cartClearingAdapter;
    /**
     * Locally computed sum of price × quantity over beans. It is only displayed when an address id
     * came in the bundle, before the first preview's payable money replaces it.
     */
    private double totalPrice = 0;
    /**
     * Sent as address_id in each preview request. It comes from the bundle on the single-commodity
     * path, or from the address picker result in onActivityResult.
     */
    private String address_id;
    private String mLiveStream;
    private CommodityDetBean.SkuBean selectSku;
    /**
     * Quantity for the single-commodity path. On the cart path it stays 0 but is still sent as the
     * number parameter.
     */
    private int number;
    private CommodityDetBean commodityDetBean;
    /**
     * Goods to order; the aid of each entry forms the comma-joined cart_ids used by getOrderInfo
     * and delCart.
     */
    private ArrayList<ShoppingCartBean> beans;
    private AddressListMallBean addressListBean;
    /**
     * Platform coupon id, sent as coupon_id with use_coupon 1 when non-empty. It is set by the
     * platform coupon dialog, or copied from a shop row whose voucher flag is 1.
     */
    private String coupon_id;
    /**
     * Selects the preview endpoint (2 uses its own URL) and the orderType passed to payment: 1
     * maps to 6, 2 to 5, and any other value to 3.
     */
    private int type;
    private String activity_id;
    private boolean isLocalLife = false;
    private int send_type = 0; // 0 配送  1 到店
    private boolean isAgreeAgreement = true; // 是否同意到店协议
    private CreateOrderPresenter mPayPresenter;
    /**
     * Latest successful preview. It stays null until the first preview succeeds, and the buy tap
     * and the platform coupon row do nothing while it is null.
     */
    private CartOrderInfoBean cartOrderInfoBean;
    /**
     * Sent as aid in the preview request and as group_id when the order is created.
     */
    private String aid;
    private String shop_coupon_id;//店铺优惠券ID

    @Override
    protected void getBundleData(Bundle extras) {
        type = extras.getInt("type", 0);
        activity_id = extras.getString("activity_id");
        mLiveStream = extras.getString("stream");
        aid = extras.getString("aid");
        isLocalLife = extras.getBoolean("isLocalLife", false);
        // A commodity list takes precedence over a single commodity. When neither is present,
        // beans and commodityDetBean stay null and initViewsAndEvents closes the screen.
        if (extras.getParcelableArrayList("commodityList") != null) {
            beans = extras.getParcelableArrayList("commodityList");
        } else if (extras.getSerializable("commodity") != null) {
            commodityDetBean = (CommodityDetBean) extras.getSerializable("commodity");
            number = extras.getInt("number");
            address_id = extras.getString("address_id");
            // The single commodity is wrapped as a one-element cart list, so the price sum and the
            // preview use the same list on both paths.
            beans = new ArrayList<>();
            ShoppingCartBean cartBean = new ShoppingCartBean();
            cartBean.setGoods_thumb(commodityDetBean.getThumb());
            cartBean.setGoods_id(commodityDetBean.getId());
            cartBean.setGoods_name(commodityDetBean.getName());
            cartBean.setShop_price(commodityDetBean.getShop_price());
            if (!TextUtils.isEmpty(mLiveStream)) {
                cartBean.setLive_stream(mLiveStream);
            }
            cartBean.setNum(number);
            // When a SKU was chosen, its name and id are attached and its price overrides the
            // commodity price set above.
            if (extras.getSerializable("SkuBean") != null) {
                selectSku = (CommodityDetBean.SkuBean) extras.getSerializable("SkuBean");
                cartBean.setSku_name(selectSku.getKey_name());
                cartBean.setSku_id(selectSku.getSku_id());
                cartBean.setShop_price(selectSku.getShop_price());
            }
            beans.add(cartBean);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("确认订单", Title.BLACK_TITLE);
        showContentView();
        cartClearingAdapter = new PlaceOrderAdapter();
        binding.rvContent.setAdapter(cartClearingAdapter);
        // Handles taps inside shop rows: the shop coupon row opens a coupon picker and the freight
        // row opens the freight explanation.
        cartClearingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.rl_coupon) {
                    TextView tvCoupon = (TextView) adapter.getViewByPosition(position, R.id.tv_coupon);
                    // A row whose coupon label reads the no-usable-coupon text opens no picker.
                    if (tvCoupon.getText().equals("暂无可用优惠券")) {
                        return;
                    }
                    // Joins the coupon ids already chosen on every shop row, skipping empty ids
                    // and "0", and passes the result to the dialog. For example, rows holding
                    // "12", "0" and "" give "12", and rows holding "12" and "30" give "12,30".
                    String couponIds = "";
                    for (CartOrderInfoBean.ListBean listBean : cartClearingAdapter.getData()) {
                        if (!TextUtils.isEmpty(listBean.getCoupon_id()) && !TextUtils.equals("0", listBean.getCoupon_id())) {
                            if (TextUtils.isEmpty(couponIds)) {
                                couponIds = listBean.getCoupon_id();
                            } else {
                                couponIds += "," +  listBean.getCoupon_id();
                            }
                        }
                    }
                    new XPopup.Builder(PlaceOrderActivity.this)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new SelectCouponDialog(PlaceOrderActivity.this, cartClearingAdapter.getItem(position).getGoods_money(), cartClearingAdapter.getItem(position).getShop_info().getUsermerchant_aid(), couponIds, new SelectCouponDialog.Listener() {
                                @Override
                                public void onSelect(CouponsListBean couponsListBean) {
                                    // Both page-level coupon ids and this row's coupon are cleared
                                    // first, so a null selection leaves the row without a coupon.
                                    // The following getOrderInfo then rebuilds coupon_id and
                                    // shop_coupon_id from the rows.
                                    coupon_id = null;
                                    shop_coupon_id = null;
                                    cartClearingAdapter.getItem(position).setCoupon_money(null);
                                    cartClearingAdapter.getItem(position).setCoupon_id(null);
                                    cartClearingAdapter.getItem(position).setIsplatformVoucher(0);
                                    if (null != couponsListBean) {
                                        cartClearingAdapter.getItem(position).setCoupon_money(couponsListBean.getMoney());
                                        cartClearingAdapter.getItem(position).setCoupon_id(couponsListBean.getId());
                                        // A partner_id of 0 marks the coupon as a platform voucher
                                        // (flag 1), and any other value marks it as a shop voucher
                                        // (flag 2). getOrderInfo routes the coupon id by this
                                        // flag.
                                        cartClearingAdapter.getItem(position).setIsplatformVoucher(StringUtils.toInt(couponsListBean.getPartner_id()) == 0 ? 1 : 2);
                                    }
                                    getOrderInfo();
                                }
                            }))
                            .show();
                } else if (id == R.id.rl_fare) {
                    // The freight explanation exists only on the single-commodity path and only
                    // when its text is non-empty; otherwise the tap is ignored.
                    if (commodityDetBean == null || TextUtils.isEmpty(commodityDetBean.getFreight_explain())) {
                        return;
                    }
                    new XPopup.Builder(PlaceOrderActivity.this)
                            .asCustom(new FreightDescriptionDialog(PlaceOrderActivity.this, commodityDetBean != null ? commodityDetBean.getFreight_explain() : null))
                            .show();
                }
            }
        });

        // This check runs after the adapter is attached, so on failure the screen finishes with
        // the toast and no preview is requested.
        if (beans == null && commodityDetBean == null) {
            toast("商品信息错误");
            finish();
            return;
        }

        // 各地生活配送方式
        if (isLocalLife) {
            binding.llDeliveryMethod.setVisibility(View.VISIBLE);
            binding.viewDeliveryMethod.setVisibility(View.VISIBLE);
            // The delivery-method switch and the pickup agreement get listeners only in local-life
            // mode; elsewhere send_type stays 0.
            binding.rlExpress.setOnClickListener(this::onClick);
            binding.rlSelfLifting.setOnClickListener(this::onClick);
            binding.tvAgreeAgreement.setOnClickListener(this::onClick);
            binding.tvAgreement.setOnClickListener(this::onClick);
        } else {
            binding.llDeliveryMethod.setVisibility(View.GONE);
            binding.viewDeliveryMethod.setVisibility(View.GONE);
        }

        if (beans != null) {
            for (ShoppingCartBean bean : beans) {
                // Example: beans priced "9.90" × 2 and "5" × 1 give 19.8 + 5 = 24.8.
                // Double.parseDouble throws NumberFormatException if a price is not numeric.
                totalPrice = MoneyUtils.add(totalPrice, MoneyUtils.mul(Double.parseDouble(bean.getShop_price()), bean.getNum()).doubleValue()).doubleValue();
                bean.getNum();
            }
        }

        mPayPresenter = new CreateOrderPresenter(this, this);

        // With a known address id the address block and the locally summed price are shown at
        // once, before the preview answers.
        if (!TextUtils.isEmpty(address_id)) {
            showAddress();
            binding.tvPriceAll.setText(StringUtils.changTVsize(String.valueOf(totalPrice)));
        }

        // 订单商品列表
        getOrderInfo();

        // These listeners are attached after the first preview request is sent; buy taps stay
        // ignored until that preview has set cartOrderInfoBean.
        binding.tvBuy.setOnClickListener(this::onClick);
        binding.rlAddress.setOnClickListener(this::onClick);
        binding.rlPlatformCoupon.setOnClickListener(this::onClick);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    public void onClick(View view) {
        // When ClickUtil.canClick returns false the tap is dropped before any branch runs.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_buy) {
            if (null == cartOrderInfoBean) {
                return;
            }
            // Self-pickup orders require the agreement checkbox, which starts checked.
            if (send_type == 1 && !isAgreeAgreement) {
                toast("请阅读并同意到店自提服务协议");
                return;
            }
            createOrder();
        } else if (id == R.id.rl_address) {
            Bundle bundle = new Bundle();
            // Opens the address list in choose mode with the current address preselected. The
            // result returns to onActivityResult under the same request code 10086.
            bundle.putBoolean("isChoose", true);
            if (addressListBean != null) {
                bundle.putString("address_id", String.valueOf(addressListBean.getAddress_id()));
            }
            routeActivity("/address/list", bundle, 10086);
        } else if (id == R.id.rl_platformCoupon) {
            // The picker needs a preview, because the dialog receives the preview's order_money.
            if (binding.tvPlatformCoupon.getText().equals("暂无可用优惠券") || cartOrderInfoBean == null) {
                return;
            }
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new SelectCouponDialog(this, cartOrderInfoBean.getOrder_money(), null, "", new SelectCouponDialog.Listener() {
                        @Override
                        public void onSelect(CouponsListBean couponsListBean) {
                            // A null selection clears coupon_id and hides the discount label; a
                            // coupon sets coupon_id and shows its amount. Either way a new preview
                            // recalculates the totals.
                            if (null == couponsListBean) {
                                coupon_id = null;
                                binding.tvSelectCoupon.setVisibility(View.GONE);
                            } else {
                                coupon_id = couponsListBean.getId();
                                binding.tvSelectCoupon.setVisibility(View.VISIBLE);
                                binding.tvPlatformCoupon.setText("");
                                binding.tvSelectCoupon.setText("优惠" + couponsListBean.getMoney() + "元");
                            }
                           getOrderInfo();
                        }
                    }))
                    .show();
        } else if (id == R.id.rl_express) {
            // Express delivery shows the address row and marks the adapter as not self-lifting, so
            // createOrder includes per-shop freight again.
            send_type = 0;
            binding.tvExpress.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvExpress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvSelfLifting.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvSelfLifting.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.vExpress.setVisibility(View.VISIBLE);
            binding.vSelfLifting.setVisibility(View.INVISIBLE);
            binding.rlAddress.setVisibility(View.VISIBLE);
            binding.llSelfLifting.setVisibility(View.GONE);
            cartClearingAdapter.setSelfLifting(false);
            getOrderInfo();
        } else if (id == R.id.rl_selfLifting) {
            // Self-pickup hides the address row and shows the pickup block. The adapter flag set
            // here stops createOrder from adding freight entries.
            send_type = 1;
            binding.tvExpress.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvExpress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvSelfLifting.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvSelfLifting.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.vExpress.setVisibility(View.INVISIBLE);
            binding.vSelfLifting.setVisibility(View.VISIBLE);
            binding.rlAddress.setVisibility(View.GONE);
            binding.llSelfLifting.setVisibility(View.VISIBLE);
            cartClearingAdapter.setSelfLifting(true);
            getOrderInfo();
        } else if (id == R.id.tv_agreeAgreement) {
            // Toggles the agreement flag together with its checkbox icon, so the icon always
            // matches the flag tested before buying.
            if (isAgreeAgreement) {
                isAgreeAgreement = false;
                binding.tvAgreeAgreement.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
            } else {
                isAgreeAgreement = true;
                binding.tvAgreeAgreement.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_selected, 0, 0, 0);
            }
        } else if (id == R.id.tv_agreement) {
            // Requests config category 58 and shows the returned page via getConfig.
            getConfig(58);
        }
    }

    /**
     * 获取配置
     */
    private void getConfig(int category_id) {
        // Posts the category id and passes the returned name and content to openWebActivity.
        // Failures are ignored.
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id", category_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data != null && data.data != null) {
                            if (null != data.data) {
                                openWebActivity(data.data.getName(), data.data.getContent());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Amounts and the order type come from the latest preview, so the created order matches
        // the totals the user saw.
        Map<String, Object> params = new HashMap<>();
        params.put("send_type", send_type); // 各地生活 配送方式
        params.put("order_type", cartOrderInfoBean.getOrder_type());
        params.put("order_money", cartOrderInfoBean.getOrder_money()); // 订单金额
        params.put("payable_money", cartOrderInfoBean.getPayable_money()); // 支付金额
        params.put("coupon_id", coupon_id); // 优惠券ID
        params.put("group_id", aid);
        Map<String, Object> order_info = new HashMap<>();
        // An address is required here whatever send_type is; without one a toast is shown and no
        // request is sent.
        if (addressListBean == null) {
            toast("请选择收货地址");
            return;
        }
        params.put("address_id", addressListBean.getAddress_id());
        order_info.put("address", addressListBean);
        order_info.put("express_price", cartOrderInfoBean.getExpress_price());
        List<GoodsBean> goodsList = new ArrayList<>();

        // 备注map
        Map<String, Object> valueMap = new HashMap<>();
        // 运费map
        Map<String, Object> expressPriceMap = new HashMap<>();

        // Builds per-shop maps keyed by usermerchant_aid, for example {"m1":{"remark":"..."}}. Two
        // rows with the same merchant id would collapse into one entry, and the later row wins.
        for (CartOrderInfoBean.ListBean listBean : cartClearingAdapter.getData()) {
            Map<String, Object> remark = new HashMap<>();
            remark.put("remark", listBean.getRemarks());
            valueMap.put(listBean.getShop_info().getUsermerchant_aid(), remark);

            // Freight entries are added only for delivery; in self-pickup express_price_list is
            // sent as an empty JSON object.
            if (!cartClearingAdapter.isSelfLifting()) {
                Map<String, Object> expressPriceHashmap = new HashMap<>();
                expressPriceHashmap.put("express_price", listBean.getExpress_price());
                expressPriceMap.put(listBean.getShop_info().getUsermerchant_aid(), expressPriceHashmap);
            }

            // On the cart path each goods line keeps its own live stream, while on the
            // single-commodity path the stream from the bundle is used.
            for (CartOrderInfoBean.ListBean.GoodsBean goodsBean : listBean.getGoods()) {
                goodsList.add(new GoodsBean(goodsBean.getGoods_id(), goodsBean.getNum(), goodsBean.getSku_id(),
                        goodsBean.getPartner_id(), commodityDetBean == null ? goodsBean.getLive_stream() : mLiveStream));
            }
        }
        // 新增备注字段
        params.put("remark_list", JSON.toJSONString(valueMap));
        params.put("express_price_list", JSON.toJSONString(expressPriceMap));


        order_info.put("goods", goodsList);
        order_info.put("activity_id", activity_id);
        params.put("order_info", JSONUtils.toJsonStr(order_info));
        // When both score and promotion data are present, "goods_promote" wins, because the second
        // put replaces the first value under the same key.
        if (commodityDetBean != null && !TextUtils.isEmpty(commodityDetBean.getGive_score())) {
            params.put("source", "goods_score");
        }
        // 推广来源
        if (commodityDetBean != null && !TextUtils.isEmpty(commodityDetBean.getPromote_amount())) {
            params.put("source", "goods_promote");
        }
        // The reserve phone is taken as typed; showAddress only pre-fills it when it is empty.
        params.put("send_phone", binding.etReservePhone.getText().toString());

        // 店铺优惠券Map
        Map<String, Object> valueCouponMap = new HashMap<>();
        // Every shop row contributes its current coupon id, keyed by merchant, including rows
        // without a coupon.
        for (CartOrderInfoBean.ListBean listBean : cartClearingAdapter.getData()) {
            Map<String, Object> coupon = new HashMap<>();
            coupon.put("coupon_id", listBean.getCoupon_id());
            valueCouponMap.put(listBean.getShop_info().getUsermerchant_aid(), coupon);
        }
        params.put("shop_coupon_list", JSONUtils.toJsonStr(valueCouponMap));//店铺优惠券ID


        // The presenter reports the result back through goPaySuccess or goPayError.
        mPayPresenter.goPayOrder(params);
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        // Example: entries with aid "a", "b" and "c" give "a,b,c".
        String cart_ids = ""; // 商品购物车id（多个逗号分割）
        if (beans != null) {
            for (ShoppingCartBean bean : beans) {
                if (TextUtils.isEmpty(cart_ids)) {
                    cart_ids = bean.getAid();
                } else {
                    cart_ids += "," + bean.getAid();
                }
            }
        }

        // 选择店铺券
        Map<String, Object> select_coupon = new HashMap<>();
        // Rows flagged 1 copy their coupon into coupon_id. Rows flagged 2 add {merchant:
        // {coupon_id}} to select_coupon and set shop_coupon_id. When several rows carry the same
        // flag, the last row wins for the single id.
        for (CartOrderInfoBean.ListBean listBean : cartClearingAdapter.getData()) {
            if (listBean.getIsplatformVoucher() == 1) {
                coupon_id = listBean.getCoupon_id();
            } else if (listBean.getIsplatformVoucher() == 2) {
                Map<String, Object> coupon = new HashMap<>();
                coupon.put("coupon_id", listBean.getCoupon_id());
                select_coupon.put(listBean.getShop_info().getUsermerchant_aid(), coupon);
                shop_coupon_id = listBean.getCoupon_id();
            }
        }

        // Type 2 uses one endpoint; otherwise the endpoint depends on whether goods came from the
        // cart or as a single commodity.
        String url = type == 2 ? "/api/m3092/636338c01daaa" :
                (commodityDetBean == null ? "/api/m3092/62c7980999c75" : "/api/m3092/62c6a51abaf56");
        ProRequest.RequestBuilder requestBuilder = ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl(url))
                .addParam("cart_ids", cart_ids) // 商品购物车id（多个逗号分割）
                .addParam("send_type", send_type)
                .addParam("goods_id", commodityDetBean != null ? commodityDetBean.getId() : null)
                .addParam("number", number)
                .addParam("sku_id", selectSku != null ? selectSku.getSku_id() : null)
                .addParam("address_id", address_id) // 收货地址id
                .addParam("activity_id", activity_id)
                .addParam("coupon_id", coupon_id)
                .addParam("select_coupon", JSON.toJSONString(select_coupon)) // 选择的优惠券列表(json)
                .addParam("use_coupon", !TextUtils.isEmpty(coupon_id) ? 1 : 0); // 是否使用优惠券 0 否 1 是

        // Only the score source is sent for the preview; the promotion source is added only in
        // createOrder.
        requestBuilder.addParam("source", commodityDetBean != null && !TextUtils.isEmpty(commodityDetBean.getGive_score()) ? "goods_score" : "");
        requestBuilder.addParam("aid", aid);
        requestBuilder.addParam("shop_coupon_id", shop_coupon_id);
        requestBuilder.addParam("shop_use_coupon", !TextUtils.isEmpty(shop_coupon_id) ? 1 : 0);
        requestBuilder.addParam("activity_id", activity_id);

        requestBuilder
                .build()
                .postAsync(true, new ICallback<BaseBean<CartOrderInfoBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CartOrderInfoBean> listBaseBean) {
                        // Responses that arrive after the screen has started finishing are
                        // dropped, so no views are touched.
                        if (isFinishing()) {
                            return;
                        }
                        if (listBaseBean != null && listBaseBean.isSucc() && listBaseBean.data != null) {
                            cartOrderInfoBean = listBaseBean.data;
                            // A server address with non-empty text replaces the local selection;
                            // otherwise the locally chosen address is attached to the preview.
                            if (cartOrderInfoBean.getAddress() == null || TextUtils.isEmpty(cartOrderInfoBean.getAddress().getAddress())) {
                                cartOrderInfoBean.setAddress(addressListBean);
                            } else {
                                addressListBean = cartOrderInfoBean.getAddress();
                            }
                            // Remarks typed into the old rows are copied onto the new rows with
                            // the same merchant id before the adapter receives them, so the text
                            // survives each refresh.
                            for (CartOrderInfoBean.ListBean listBean : cartClearingAdapter.getData()) {
                                for (CartOrderInfoBean.ListBean listBeanR : listBaseBean.getData().getList()) {
                                    if (TextUtils.equals(listBean.getShop_info().getUsermerchant_aid(),listBeanR.getShop_info().getUsermerchant_aid())) {
                                        listBeanR.setRemarks(listBean.getRemarks());
                                    }
                                }
                            }

                            cartClearingAdapter.addNewData(listBaseBean.getData().getList());

                            // When the preview reports a nonzero coupon amount and a nonzero
                            // coupon_money, its coupon is shown as applied and its id is stored in
                            // shop_coupon_id. Otherwise the count of usable coupons is shown, for
                            // example 3 gives "可用优惠券3张".
                            if (null != listBaseBean.getData().getCoupon() && StringUtils.toDouble(listBaseBean.getData().getCoupon().getMoney()) != 0 && StringUtils.toDouble(listBaseBean.getData().getCoupon_money()) != 0) {
                                binding.tvPlatformCoupon.setText("");
                                shop_coupon_id = listBaseBean.getData().getCoupon().getId();
                                binding.tvSelectCoupon.setVisibility(View.VISIBLE);
                                binding.tvPlatformCoupon.setText("");
                                binding.tvSelectCoupon.setText("优惠" + listBaseBean.getData().getCoupon().getMoney() + "元");
                            } else {

                                if (listBaseBean.getData().getCoupon_usable_num() > 0) {
                                    binding.tvPlatformCoupon.setText("可用优惠券" + listBaseBean.getData().getCoupon_usable_num() + "张");
                                } else {
                                    binding.tvPlatformCoupon.setText("");
                                }
                            }

                            showAddress();
                            // A successful preview enables the buy button and restores its theme
                            // colour; the failure branches below disable it and grey it out.
                            binding.tvBuy.setClickable(true);
                            binding.tvBuy.setBackgroundResource(R.color.theme_color);
                            upPayMoney();

                            // Each failed goods line contributes its name and reason on one line,
                            // shown in a popup that has only a confirm button.
                            if (null != listBaseBean.getData().getList_fail()) {
                                String message = "";
                                for (CartOrderInfoBean.ListBean.GoodsBean goodsBean : listBaseBean.getData().getList_fail()) {
                                    message += goodsBean.getName() + goodsBean.getReason() + "\n";
                                }
                                ConfirmPopupView confirmPopupView = new XPopup.Builder(PlaceOrderActivity.this)
                                        .asConfirm("提示", message, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        });
                                confirmPopupView.isHideCancel = true;
                                confirmPopupView.show();
                            }

                        } else {
                            if (binding.tvBuy != null) {
                                binding.tvBuy.setClickable(false);
                                binding.tvBuy.setBackgroundResource(R.color.color_BFBFBF);
                            }
                            // When listBaseBean.isSucc(false) returns false the screen is closed;
                            // a null response only disables the buy button.
                            if (listBaseBean != null && !listBaseBean.isSucc(false)) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        if (binding.tvBuy != null) {
                            binding.tvBuy.setClickable(false);
                            binding.tvBuy.setBackgroundResource(R.color.color_BFBFBF);
                        }
                    }
                });
    }


    /**
     * Shows the server's payable_money rather than totalPrice; callers invoke it only after a
     * successful preview has set cartOrderInfoBean.
     */
    private void upPayMoney() {
        binding.tvPriceAll.setText(StringUtils.changTVsize(cartOrderInfoBean.getPayable_money()));
    }

    private void showAddress() {
        if (cartOrderInfoBean != null && cartOrderInfoBean.getList() != null && !cartOrderInfoBean.getList().isEmpty()) {
            // The shop name comes from the first shop row only.
            ShopInfoBean shopInfoBean = cartOrderInfoBean.getList().get(0).getShop_info();
            binding.tvShopName.setText(shopInfoBean.getUsermerchant_store_name());
            // The reserve phone is filled with the account mobile only while the field is empty,
            // so edits to that field survive each preview refresh.
            if (TextUtils.isEmpty(binding.etReservePhone.getText())) {
                binding.etReservePhone.setText(AccountManger.getInstance().getUserInfo().mobile);
            }
        }

        if (addressListBean != null) {
            binding.dtvAddLocation.setVisibility(View.GONE);
            binding.llLocation.setVisibility(View.VISIBLE);
            binding.ivLocationTag.setText(addressListBean.label_name);
            binding.tvName.setText(addressListBean.getName());
            binding.tvSex.setText("(" + addressListBean.getSexStr() + ") ");
            binding.tvMobile.setText(addressListBean.getMobile());
            // The parts are joined with no separator, for example a province, city, district and
            // street become one continuous string.
            binding.tvLocation.setText(addressListBean.getProvince() + addressListBean.getCity() +
                    addressListBean.getDistrict() + addressListBean.getAddress());
        } else {
            binding.dtvAddLocation.setVisibility(View.VISIBLE);
            binding.llLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void goPaySuccess(MallPayOrderBean baseIntInfoBean) {
        // Passes the order number, payable amount and timeout to the payment screen, with
        // orderType taken from type.
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", baseIntInfoBean.getOrder_sn());
        bundle.putString("price", baseIntInfoBean.getPayable_money());
        bundle.putInt("timeout", baseIntInfoBean.getTimeout());
        if (type == 1) {
            bundle.putInt("orderType", 6);
        } else if (type == 2) {
            bundle.putInt("orderType", 5);
        } else {
            bundle.putInt("orderType", 3);
        }
        routeActivity("/wallet/PayTypeActivity", bundle);

        // Cart entries are deleted only after the order succeeds, and the screen finishes right
        // after the payment route is started.
        delCart();

        finish();
    }

    @Override
    public void goPayError(int code, String msg) {

    }

    /**
     * Returns without a request when there are no beans or the joined ids are empty. On success it
     * posts RefrelsShoppingCartEvent through EventBus so subscribers can reload the cart.
     */
    private void delCart() {
        if (beans == null) {
            return;
        }
        String cart_ids = "";
        for (ShoppingCartBean bean : beans) {
            if (TextUtils.isEmpty(cart_ids)) {
                cart_ids = bean.getAid();
            } else {
                cart_ids += "," + bean.getAid();
            }
        }
        if (TextUtils.isEmpty(cart_ids)) {
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62beb3fca0209"))
                .addParam("cart_ids", cart_ids)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean listBaseBean) {
                        if (listBaseBean != null && listBaseBean.isSucc(false)) {
                            EventBus.getDefault().post(new RefrelsShoppingCartEvent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 10086 is the request code used when opening the address list.
            if (requestCode == 10086) { // 收货地址
                if (data != null) {
                    Bundle b = data.getExtras();
                    if (b != null) {
                        if (b.getString("beanJson") != null) {
                            // The chosen address replaces the current one, and its id is written
                            // into address_id so the next preview request uses it.
                            addressListBean = JSON.parseObject(b.getString("beanJson"), AddressListMallBean.class);
                            address_id = String.valueOf(addressListBean.getAddress_id());
                            // 订单商品列表
                            getOrderInfo();
                            // showAddress runs while the new preview is still pending, so the
                            // chosen address appears at once; the preview may later replace it
                            // with the server's address.
                            showAddress();
                        }
                    }
                }
            }
        }
    }
}
