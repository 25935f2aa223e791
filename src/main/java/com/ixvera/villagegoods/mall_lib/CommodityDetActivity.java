/*
 * Shows one mall product's detail page and lets the user buy it, add it to the cart, collect it,
 * share it or contact the shop. The `type` extra picks the mode: normal (0), flash sale (1) or
 * group buy (2). It also decides which price, countdown and group-buy views are visible.
 * initViewsAndEvents configures the views, then starts the detail request and, for a logged-in
 * user, the address request. When the detail arrives, showDet fills every section from the single
 * commodityDetBean, which later clicks and popups read and update. Buying goes through clickBuy,
 * which opens the specification popup until a SKU and a quantity are chosen. It then calls buy,
 * which passes the chosen SKU, count, address and activity data to PlaceOrderActivity.
 */
package com.ixvera.villagegoods.mall_lib;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.WebViewActivity;
import com.ixvera.villagegoods.base.dialog.CallPhoneDialog;
import com.ixvera.villagegoods.base.dialog.ShareDialog;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.adapter.CommentListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityDetCollageAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityDetCouponAdapter;
import com.ixvera.villagegoods.mall_lib.bean.AddressListMallBean;
import com.ixvera.villagegoods.mall_lib.bean.CollectionResultBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityShareBean;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityCommodityDetBinding;
import com.ixvera.villagegoods.mall_lib.dialog.CollageListDialog;
import com.ixvera.villagegoods.mall_lib.dialog.FreightDescriptionDialog;
import com.ixvera.villagegoods.mall_lib.dialog.JoinCollageDialog;
import com.ixvera.villagegoods.mall_lib.dialog.ReceiveCouponDialog;
import com.ixvera.villagegoods.mall_lib.dialog.ShipToPopup;
import com.ixvera.villagegoods.mall_lib.dialog.SpecificationPopup;
import com.ixvera.villagegoods.mall_lib.event.CommodityLikeEvent;
import com.ixvera.villagegoods.mall_lib.event.MallHomeChangPagerEvent;
import com.ixvera.villagegoods.mall_lib.event.RefrelsShoppingCartEvent;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.saqino.picvideobanner.banner.adapter.MediaVideoBannerAdapter;
import com.saqino.picvideobanner.banner.manager.BannerVideoManager;
import com.saqino.picvideobanner.bean.ResourceBean;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Product detail screen built on BaseStateActivity, which supplies progress, content and empty
 * states and click dispatch to onClickEvent.
 */
public class CommodityDetActivity extends BaseStateActivity<ActivityCommodityDetBinding> {
    /**
     * Returns false so the base class adds no default title bar; the layout draws its own bar
     * (rlBar), which gets a top margin for the status bar.
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * Product id from the "id" extra; it is sent as goods_aid, goods_id or collect_id depending on
     * the request.
     */
    private String commodityId;
    /**
     * Mode of the page: 0 normal, 1 flash sale, 2 group buy. It is read once from the extras and
     * then drives view visibility, the popup type, the share type and the order type.
     */
    private int type;//0普通，1秒杀，2拼团
    private String tel;
    /**
     * Detail returned by the server. It stays null until the first successful getDet, which is why
     * most click handlers check it before use.
     */
    private CommodityDetBean commodityDetBean;
    private AddressListMallBean addressListBean;
    /**
     * Most recently opened specification popup; the confirm callbacks dismiss it through this
     * field once input is valid.
     */
    private BasePopupView specificationPopup;
    private CommentListAdapter commentListAdapter;
    private CommodityDetCouponAdapter couponAdapter;
    private CommodityDetCollageAdapter collageAdapter;
    /**
     * SKU chosen in a specification popup, or null if none has been chosen yet. It goes to share,
     * service chat and the order screen.
     */
    private CommodityDetBean.SkuBean selectSkuBean;
    private String activity_id;
    private MediaVideoBannerAdapter bannerAdapter;
    private BannerVideoManager mBannerVideoManager;
    private List<ResourceBean> dataList;
    /**
     * Live-room stream id from the "stream" extra. When it is non-empty, addCart marks the item as
     * added from a live broadcast, and buy always forwards it.
     */
    private String mLiveStream;//直播间stream

    /**
     * Countdown for flash-sale or group-buy activities. It is created in setTimeViews and
     * cancelled by cancelTime.
     */
    private CountDownTimer countDownTimer;
    /**
     * Unit lengths in milliseconds used to split the remaining time into day, hour, minute and
     * second fields; day is 86,400,000, which still fits in an int.
     */
    int second = 1000;//秒
    int branch = 1000 * 60;//分钟
    int hour = 1000 * 60 * 60;//小时
    int day = 1000 * 60 * 60 * 24;//天

    /**
     * Reads the launch extras; type falls back to 0 (normal) when absent, while the string extras
     * may be null.
     */
    @Override
    protected void getBundleData(Bundle extras) {
        commodityId = extras.getString("id");
        activity_id = extras.getString("activity_id");
        mLiveStream = extras.getString("stream");
        type = extras.getInt("type", 0);
    }

    /**
     * Quantity chosen in the specification popup. It starts at 0, so the first clickBuy always
     * opens the popup before buying.
     */
    private int number = 0;

    /**
     * Sets up the static views and mode-specific visibility, starts loading the data, and
     * registers click and scroll listeners. The network responses later fill the views through
     * showDet and getAddressListSuccess.
     */
    @Override
    protected void initViewsAndEvents() {
        initStatusBar(true);
        addTopMargin(binding.rlBar);
        // Adds the strike-through flag to the original price while keeping the existing paint
        // flags.
        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        binding.rvCounp.setAdapter(couponAdapter = new CommodityDetCouponAdapter());
        binding.rvComment.setAdapter(commentListAdapter = new CommentListAdapter());
        // The detail body is an HTML string loaded into this WebView by showDet; JavaScript is
        // enabled and zoom is switched off.
        WebSettings wSet = binding.wvDet.getSettings();
        wSet.setJavaScriptEnabled(true);
        binding.wvDet.setWebViewClient(new WebViewActivity.CustomWebViewClient());
        wSet.setSupportZoom(false);
        wSet.setBuiltInZoomControls(false);
        wSet.setDisplayZoomControls(false);

        // Shows the loading state until getDet's response calls showContentView or showEmptyView.
        showProgressView("");
        // Flash sale: hides the normal price block and add-to-cart, shows the activity price and
        // countdown, and relabels the buy button.
        if (type == 1) {
            binding.priceGroup.setVisibility(View.GONE);
            binding.seckillGroup.setVisibility(View.VISIBLE);
            binding.llCollage.setVisibility(View.GONE);
            binding.tvJoin.setVisibility(View.GONE);
            binding.bgSeckillNum.setVisibility(View.INVISIBLE);
            binding.tvSeckillNum.setVisibility(View.INVISIBLE);
            binding.tvCountDown.setText("距秒杀结束仅剩");
            binding.tvBuy.setText("立即抢购");
        } else if (type == 2) {
            binding.bgSeckillNum.setVisibility(View.VISIBLE);
            binding.tvSeckillNum.setVisibility(View.VISIBLE);
            binding.priceGroup.setVisibility(View.GONE);
            binding.seckillGroup.setVisibility(View.VISIBLE);
            binding.llCollage.setVisibility(View.VISIBLE);
            binding.tvCountDown.setText("距拼团结束仅剩");
            binding.tvJoin.setVisibility(View.GONE);
            binding.tvBuy.setVisibility(View.GONE);
            binding.tvSingleBuy.setVisibility(View.VISIBLE);
            binding.tvCreateCollage.setVisibility(View.VISIBLE);
            // collageAdapter exists only in group-buy mode, and showDet uses it only when type is
            // 2.
            collageAdapter = new CommodityDetCollageAdapter();
            collageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Joining another user's group confirms in JoinCollageDialog and then buys
                    // with that group's aid. buy then keeps type 2 and adds aid and activity_id.
                    if (view.getId() == R.id.tv_buy) {
                        new XPopup.Builder(CommodityDetActivity.this)
                                .asCustom(new JoinCollageDialog(CommodityDetActivity.this, collageAdapter.getItem(position), () -> {
                                    clickBuy(R.id.tv_buy, collageAdapter.getItem(position).getAid());
                                }))
                                .show();
                    }
                }
            });
            binding.rvCollage.setAdapter(collageAdapter);
        } else {
            binding.bgSeckillNum.setVisibility(View.INVISIBLE);
            binding.tvSeckillNum.setVisibility(View.INVISIBLE);
            binding.priceGroup.setVisibility(View.VISIBLE);
            binding.seckillGroup.setVisibility(View.GONE);
            binding.llCollage.setVisibility(View.GONE);
        }
        // Loads the full detail; false means replace commodityDetBean and redraw everything rather
        // than only update sales.
        getDet(false);
        // The address list needs a login; without it the address row keeps its layout text until
        // the user picks an address.
        if (AccountManger.getInstance().isLogin()) {
            getAddressList();
        }
        setClick(binding.tvCollageAll, binding.clComment, binding.clCommodity, binding.clDet, binding.tvSingleBuy, binding.tvCreateCollage);
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
        binding.tvCar.setOnClickListener(this);
        binding.tvJoin.setOnClickListener(this);
        binding.llDelivery.setOnClickListener(this);
        binding.rlComment.setOnClickListener(this);
        binding.rlGuiGe.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.llFreight.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.llShopInfo.setOnClickListener(this);
        binding.tvShop.setOnClickListener(this);
        // Highlights the tab (product, comments, detail) for the section at the current scroll
        // position; the detail check runs first because it lies lowest.
        binding.nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The detail tab turns active once the scroll is within 20 dp of the detail
                // block's top. Above that, the comment tab is active within 10 dp of the comment
                // row, and otherwise the product tab is.
                if (scrollY > binding.llDet.getTop() - ConvertUtils.dp2px(20)) {
                    binding.tvCommodity.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvCommodityLine.setVisibility(View.INVISIBLE);
                    binding.tvComment.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvCommentLine.setVisibility(View.INVISIBLE);
                    binding.tvDet.setTextColor(getResources().getColor(R.color.theme_color));
                    binding.tvDetLine.setVisibility(View.VISIBLE);
                } else if (scrollY > binding.rlComment.getTop() - ConvertUtils.dp2px(10)) {
                    binding.tvCommodity.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvCommodityLine.setVisibility(View.INVISIBLE);
                    binding.tvComment.setTextColor(getResources().getColor(R.color.theme_color));
                    binding.tvCommentLine.setVisibility(View.VISIBLE);
                    binding.tvDet.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvDetLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvCommodity.setTextColor(getResources().getColor(R.color.theme_color));
                    binding.tvCommodityLine.setVisibility(View.VISIBLE);
                    binding.tvComment.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvCommentLine.setVisibility(View.INVISIBLE);
                    binding.tvDet.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvDetLine.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Routes each registered click by view id. Actions that need an account send logged-out users
     * to the login route and return early.
     */
    @Override
    protected void onClickEvent(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_back) {
            onBackPressed();
        } else if (vId == R.id.iv_share) { // 分享
            // Sharing needs the loaded detail, because the share dialog reads its shop price.
            if (commodityDetBean == null) {
                toast("数据加载中，请稍后");
                return;
            }
            if (isFinishing()) return;
            getShareInfo();
        } else if (vId == R.id.tv_service) { // 客服
            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return;
            }
            // Opens the service chat with the shop owner's user id, store name and service phone,
            // plus the product and, if chosen, the SKU.
            Bundle bundle = new Bundle();
            bundle.putString("uid", commodityDetBean.getShop_info().getUser_id());
            bundle.putString("shopName", commodityDetBean.getShop_info().getUsermerchant_store_name());
            bundle.putString("shopPhone", commodityDetBean.getShop_info().getService_phone());
            bundle.putString("goods_id", commodityId);
            if (selectSkuBean != null) {
                bundle.putString("sku_id", selectSkuBean.getSku_id());
            }
            routeActivity("/malllib/ServiceChatActivity", bundle);
        } else if (vId == R.id.tv_car) {//购物车
            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return;
            }
            routeActivity("/malllib/MallMainActivity");
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MallHomeChangPagerEvent(2));
                }
            }, 200);
        } else if (vId == R.id.tv_join) {//加入购物车

            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return;
            }
            // Add-to-cart opens the specification popup in its non-buy form (false); confirming
            // adds the chosen SKU and count to the cart.
            if (commodityDetBean != null) {
                if (isFinishing()) return;
                specificationPopup = new XPopup.Builder(this)
                        .enableDrag(false)
                        .asCustom(new SpecificationPopup(this, commodityDetBean, false, new SpecificationPopup.SpecificationListener() {
                            @Override
                            public void onConfirm(CommodityDetBean.SkuBean skuBean, int number) {
                                // Rejects confirmation when the product has specs but no SKU was
                                // picked, or when the count is 0; a product without specs may pass
                                // a null SKU.
                                if (((commodityDetBean.getSpec_list() != null && !commodityDetBean.getSpec_list().isEmpty()) && skuBean == null) || number == 0) {
                                    toast("请选择规格");
                                    return;
                                }
                                if (skuBean != null) {
                                    binding.tvGuiGe.setText(skuBean.getKey_name());
                                }
                                addCart(skuBean, number);
                                specificationPopup.dismiss();
                            }
                        }).setType(type))
                        .show();
            }
        } else if (vId == R.id.tv_buy || vId == R.id.tv_createCollage || vId == R.id.tv_singleBuy) { //立即购买
            clickBuy(vId, null);
        } else if (vId == R.id.ll_delivery) {
            if (isFinishing()) return;
            new XPopup.Builder(this)
                    .asCustom(new FreightDescriptionDialog(this, commodityDetBean != null ? commodityDetBean.getFreight_explain() : null))
                    .show();
        } else if (vId == R.id.rl_comment) { //查看评论
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", commodityId);
            openActivity(EvaluationActivity.class, bundle);
        } else if (vId == R.id.rl_guiGe) { //选择规格
            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return;
            }
            if (commodityDetBean != null) {
                if (isFinishing()) return;
                specificationPopup = new XPopup.Builder(this)
                        .enableDrag(false)
                        .asCustom(new SpecificationPopup(this, commodityDetBean, true, new SpecificationPopup.SpecificationListener() {
                            @Override
                            public void onConfirm(CommodityDetBean.SkuBean skuBean, int n) {
                                // Uses the same SKU and count check as add-to-cart before storing
                                // the choice.
                                if (((commodityDetBean.getSpec_list() != null && !commodityDetBean.getSpec_list().isEmpty()) && skuBean == null) || n == 0) {
                                    toast("请选择规格");
                                    return;
                                }
                                if (skuBean != null) {
                                    binding.tvGuiGe.setText(skuBean.getKey_name());
                                    // Shows the chosen SKU's shop price in the original-price view
                                    // at 0.6 size through StringUtils.changTVsize.
                                    binding.tvOriginalPrice.setText(StringUtils.changTVsize(skuBean.getShop_price(), 0.6f));
                                }
                                // Saves the choice so later buy, share and service actions reuse
                                // it without reopening the popup.
                                selectSkuBean = skuBean;
                                number = n;
                                //立即购买
                                buy(false, null);
                                specificationPopup.dismiss();
                            }

                            // The popup's buy action takes the same path as confirm.
                            @Override
                            public void onBuy(CommodityDetBean.SkuBean skuBean, int n) {
                                onConfirm(skuBean, n);
                            }
                        }).setType(type))
                        .show();
            }
        } else if (vId == R.id.rl_address) {//地址
            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return;
            }
            if (isFinishing()) return;
            new XPopup.Builder(this)
                    .asCustom(new ShipToPopup(this, addressListBean, addressList -> {
                        addressListBean = addressList;
                        binding.tvAddress.setText(addressListBean.getProvince() + addressListBean.getCity() + addressListBean.getDistrict() + addressListBean.getAddress());
                        binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_commodity_det_address, 0, 0, 0);
                    }))
                    .show();
        } else if (vId == R.id.ll_freight) { //运费
            if (isFinishing()) return;
            new XPopup.Builder(this)
                    .asCustom(new FreightDescriptionDialog(this, commodityDetBean != null ? commodityDetBean.getFreight_explain() : null))
                    .show();
        } else if (vId == R.id.tv_collect) { //收藏
            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return;
            }
            if (commodityDetBean == null) {
                return;
            }
            setCollection();
        } else if (vId == R.id.ll_coupon) {
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ReceiveCouponDialog(this, commodityDetBean.getCoupon_list(), commodityDetBean.getShop_price(), null))
                    .show();

        } else if (vId == R.id.ll_shopInfo || vId == R.id.tv_shop) {//查看店铺信息
            if (commodityDetBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("shopId", String.valueOf(commodityDetBean.getShop_info().getUsermerchant_aid()));
            openActivity(ShopMainActivity.class, bundle);
        } else if (vId == R.id.tv_collageAll) {//拼团

            if (commodityDetBean == null) {
                return;
            }
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CollageListDialog(this, commodityDetBean.getActivity_group().getJoin_list(), new CollageListDialog.Listener() {
                        @Override
                        public void onBuy(CommodityDetBean.JoinBean joinBean) {
                            new XPopup.Builder(CommodityDetActivity.this)
                                    .asCustom(new JoinCollageDialog(CommodityDetActivity.this, joinBean, () -> {
                                        clickBuy(R.id.tv_buy, joinBean.getAid());
                                    }))
                                    .show();
                        }
                    }))
                    .show();
        } else if (vId == R.id.cl_commodity) {
            binding.nsvView.smoothScrollTo(0, 0);
            binding.tvCommodity.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvCommodityLine.setVisibility(View.VISIBLE);
            binding.tvComment.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvCommentLine.setVisibility(View.INVISIBLE);
            binding.tvDet.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvDetLine.setVisibility(View.INVISIBLE);
        } else if (vId == R.id.cl_det) {
            binding.nsvView.smoothScrollTo(0, binding.lineDet.getTop());
            binding.tvCommodity.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvCommodityLine.setVisibility(View.INVISIBLE);
            binding.tvComment.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvCommentLine.setVisibility(View.INVISIBLE);
            binding.tvDet.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvDetLine.setVisibility(View.VISIBLE);
        } else if (vId == R.id.cl_comment) {
            binding.nsvView.smoothScrollTo(0, binding.rlComment.getTop());
            binding.tvCommodity.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvCommodityLine.setVisibility(View.INVISIBLE);
            binding.tvComment.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvCommentLine.setVisibility(View.VISIBLE);
            binding.tvDet.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvDetLine.setVisibility(View.INVISIBLE);
        } else if (vId == R.id.tv_singleBuy) {
            clickBuy(R.id.tv_singleBuy, null);
        }
    }

    /**
     * Fetches share content and opens the share dialog. The type parameter is the page mode plus
     * 3, so 0, 1 and 2 become 3, 4 and 5.
     */
    private void getShareInfo() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/64546af13f12e"))
                .addParam("type", type + 3)
                .addParam("goods_id", commodityId)
                .addParam("activity_id", activity_id)
                .addParam("sku_id", selectSkuBean == null ? null : selectSkuBean.getSku_id())
                .build()
                .postAsync(true, new ICallback<BaseBean<CommodityShareBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityShareBean> data) {
                        // A failed or empty response shows nothing; onFail is empty too.
                        if (data.isSucc() && data.getData() != null) {
                            new XPopup.Builder(CommodityDetActivity.this)
                                    .asCustom(new ShareDialog(CommodityDetActivity.this)
                                            .setCircular(true)
                                            .setActivity_id(activity_id)
                                            .setCommodityDetBean(data.getData().getThumbs(), data.getData().getTitle(), commodityId, type, commodityDetBean.getShop_price(), data.getData().getContent(), data.getData().getUrl()))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Loads the user's addresses and passes them to getAddressListSuccess, which picks the one to
     * show.
     */
    public void getAddressList() {
        ProRequest.get(this)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5cadcdd909c17"))
                .build()
                .postAsync(new ICallback<BaseBean<List<AddressListMallBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AddressListMallBean>> data) {
                        if (data != null) {
                            getAddressListSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure is passed on as null, which getAddressListSuccess treats like
                        // an empty list and ignores.
                        getAddressListSuccess(null);
                    }
                });
    }

    public void successRefresh() {

    }

    /**
     * Adds the event's count to the loaded product's recommend count. The field only changes when
     * a detail is already loaded, and no view is redrawn here.
     */
    @Subscribe
    public void onCommodityLikeEvent(CommodityLikeEvent event) {
        if (commodityDetBean != null) {
            commodityDetBean.setRecommend_num(commodityDetBean.getRecommend_num() + event.getNum());
        }
    }

    /**
     * Starts checkout for the button vId and an optional group aid. If the product has specs and
     * no SKU is chosen, or the count is still 0, it opens the specification popup first; otherwise
     * it calls buy at once.
     */
    private void clickBuy(int vId, String aid) {
        if (!AccountManger.getInstance().isLogin()) {
            routeActivity("/login/login");
            return;
        }
        if (commodityDetBean != null) {
            if (isFinishing()) return;
            // Because number starts at 0, the first purchase always goes through the popup, even
            // for a product without specs.
            if (((commodityDetBean.getSpec_list() != null && !commodityDetBean.getSpec_list().isEmpty()) && selectSkuBean == null) || number == 0) {
                specificationPopup = new XPopup.Builder(this)
                        .enableDrag(false)
                        .asCustom(new SpecificationPopup(this, commodityDetBean, false, new SpecificationPopup.SpecificationListener() {
                            @Override
                            public void onConfirm(CommodityDetBean.SkuBean skuBean, int n) {
                                // Stores the choice before validation, so a rejected confirm still
                                // replaces the earlier SKU and count.
                                selectSkuBean = skuBean;
                                number = n;
                                if (((commodityDetBean.getSpec_list() != null && !commodityDetBean.getSpec_list().isEmpty()) && selectSkuBean == null) || n == 0) {
                                    toast("请选择规格");
                                    return;
                                }
                                if (selectSkuBean != null) {
                                    binding.tvGuiGe.setText(selectSkuBean.getKey_name());
                                }
                                //立即购买
                                buy(vId == R.id.tv_createCollage, aid);
                                specificationPopup.dismiss();
                            }
                        }).setType(vId == R.id.tv_singleBuy ? 0 : type))
                        .show();
            } else {
                //立即购买
                buy(vId == R.id.tv_createCollage ? true : false, aid);
            }
        }
    }

    /**
     * Bundles the order data and opens PlaceOrderActivity; collage marks a newly started group and
     * aid marks a joined one.
     */
    private void buy(boolean collage, String aid) {
        if (commodityDetBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // In group-buy mode, an order that neither starts nor joins a group is a plain single
        // purchase, so the order type is 0. For example, tv_singleBuy gives collage false and a
        // null aid, so type 0 is sent.
        if (type == 2 && !collage && TextUtils.isEmpty(aid)) {
            bundle.putInt("type", 0);
        } else {
            bundle.putInt("type", type);
        }
        bundle.putSerializable("commodity", commodityDetBean);
        bundle.putSerializable("SkuBean", selectSkuBean);
        bundle.putInt("number", number);
        if (!TextUtils.isEmpty(aid)) {
            bundle.putString("aid", aid);
        }
        // That single purchase also omits activity_id; every other order, including normal and
        // flash-sale ones, sends it.
        if (type == 2) {
            if (!collage && TextUtils.isEmpty(aid)) {
            } else {
                bundle.putString("activity_id", activity_id);
            }
        } else {
            bundle.putString("activity_id", activity_id);
        }
        // The address is optional here; it is sent only after getAddressListSuccess or the ship-to
        // popup has set it.
        if (addressListBean != null) {
            bundle.putString("address_id", String.valueOf(addressListBean.getAddress_id()));
        }
        // Always sent, and may be null when the page was not opened from a live room.
        bundle.putString("stream", mLiveStream);
        openActivity(PlaceOrderActivity.class, bundle);
    }

    /**
     * Sends the collect request for this product (type 1); the server returns the collect state,
     * which is written back and redrawn.
     */
    private void setCollection() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62ecea6ad793d"))
                .addParam("collect_id", commodityId)
                .addParam("type", 1)
                .build()
                .postAsync(true, new ICallback<BaseBean<CollectionResultBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CollectionResultBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        // Only a successful response with data and a loaded detail updates the
                        // state; other results leave the button as it is.
                        if (data != null && data.isSucc() && data.data != null) {
                            if (commodityDetBean != null) {
                                commodityDetBean.setIs_collect(data.getData().getIs_collection());
                                upCollect();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Loads the product detail. With onlyNum true, only sales_sum is copied into the existing
     * bean; with false the bean is replaced and the whole page redrawn.
     */
    private void getDet(boolean onlyNum) {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62bd1a68bdece"))
                .addParam("goods_aid", commodityId)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .addParam("activity_id", activity_id)
                .build()
                .getAsync(true, new ICallback<BaseBean<CommodityDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityDetBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data != null && data.isSucc() && data.getData() != null) {
                            // The sales-only path updates the bean but does not redraw the sales
                            // text.
                            if (onlyNum) {
                                if (commodityDetBean != null) {
                                    commodityDetBean.setSales_sum(data.getData().getSales_sum());
                                }
                            } else {
                                commodityDetBean = data.data;
                                showDet();
                                if (binding.llContent != null) {
                                    binding.llContent.setVisibility(View.VISIBLE);
                                }
                            }
                            // Leaves the loading state once any successful response arrives.
                            showContentView();
                        } else {
                            // On a full load, an unsuccessful or empty response closes the page,
                            // since every section depends on the detail.
                            if (!onlyNum) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showEmptyView("加载失败", R.mipmap.ic_no_data);
                    }
                });
    }

    /**
     * Fills every section from commodityDetBean: mode-specific prices and countdown, sales,
     * coupons, freight, name, prices, comments, HTML body, spec row, collect button, banner and
     * shop info.
     */
    private void showDet() {
        if (commodityDetBean == null) {
            return;
        }
        // Flash sale shows the shop price as the original price; group buy shows it as the
        // single-purchase price; both start the countdown.
        if (type == 1) {
            binding.tvSeckillSales.setVisibility(View.VISIBLE);
            binding.tvSinglePrice.setText("原价：¥" + commodityDetBean.getShop_price());
            setTimeViews();
        } else if (type == 2) {
            binding.tvSeckillSales.setVisibility(View.VISIBLE);
            binding.tvSinglePrice.setText("单买价：¥" + commodityDetBean.getShop_price());
            if (commodityDetBean.getActivity_group() != null) {
                binding.tvSeckillNum.setText(String.valueOf(commodityDetBean.getActivity_group().getJoin_num()));
            }
            binding.tvSingleBuy.setText("¥" + commodityDetBean.getShop_price() + "\n单独购买");
            binding.tvCreateCollage.setText("¥" + commodityDetBean.getActivity_price() + "\n发起拼单");
            setTimeViews();
            // The group section is hidden when there is no activity group or its join list is
            // empty.
            if (commodityDetBean.getActivity_group() == null || commodityDetBean.getActivity_group().getJoin_list().isEmpty()) {
                binding.llCollage.setVisibility(View.GONE);
            } else {
                binding.llCollage.setVisibility(View.VISIBLE);
                // The inline list shows at most two groups. With five groups, it is cleared and
                // gets entries 0 and 1, and the rest are reached through the show-all dialog.
                if (commodityDetBean.getActivity_group().getJoin_list().size() > 2) {
                    collageAdapter.clearData();
                    collageAdapter.addData(commodityDetBean.getActivity_group().getJoin_list().get(0));
                    collageAdapter.addData(commodityDetBean.getActivity_group().getJoin_list().get(1));
                } else {
                    collageAdapter.addNewData(commodityDetBean.getActivity_group().getJoin_list());
                }
            }

        } else {
            binding.tvSeckillSales.setVisibility(View.GONE);
        }
        // Stock and sales are formatted by StringUtils.getWanStr; the text is set in every mode,
        // even when the view is hidden in normal mode.
        binding.tvSeckillSales.setText("库存：" + StringUtils.getWanStr(commodityDetBean.getStock()) + "  |  销量：" + StringUtils.getWanStr(commodityDetBean.getSales_sum()));
        binding.tvSeckillPrice.setText(StringUtils.changTVsize(commodityDetBean.getActivity_price()));
        binding.tvSales.setText("销量" + StringUtils.getWanStr(commodityDetBean.getSales_sum()) + "件");
        if (commodityDetBean.getCoupon_list().isEmpty()) {
            binding.llCoupon.setVisibility(View.GONE);
            binding.vCoupon.setVisibility(View.GONE);
        } else {
            binding.llCoupon.setVisibility(View.VISIBLE);
            binding.vCoupon.setVisibility(View.VISIBLE);
            couponAdapter.addNewData(commodityDetBean.getCoupon_list());
        }
        binding.tvFreight.setText(commodityDetBean.getFreight_name());
        binding.tvName.setText(commodityDetBean.getName());
        binding.tvPrice.setText(StringUtils.changTVsize(commodityDetBean.getShop_price()));
        binding.tvOriginalPrice.setText("价格¥" + commodityDetBean.getMarket_price());
        binding.tvCommentNum.setText("商品评价(" + StringUtils.getWanStr(commodityDetBean.getComment_total()) + ")");
        binding.tvPraise.setText("好评率" + commodityDetBean.getPraise_rate() + "%");
        // The body HTML goes through HtmlUtils.webViewBreak and is loaded with a null base URL as
        // UTF-8 text/html.
        binding.wvDet.loadDataWithBaseURL(null, HtmlUtils.webViewBreak(commodityDetBean.getBody()), "text/html", "utf-8", null);

        // The spec row is shown only when the product has a non-empty spec list.
        if (commodityDetBean.getSpec_list() != null && !commodityDetBean.getSpec_list().isEmpty()) {
            binding.rlGuiGe.setVisibility(View.VISIBLE);
        } else {
            binding.rlGuiGe.setVisibility(View.GONE);
        }
        // Shows the collect state that came with the detail.
        upCollect();
        showBanner();
        showShopInfo(commodityDetBean.getShop_info());
        commentListAdapter.addNewData(commodityDetBean.getComment());
    }

    /**
     * Fills the shop card with logo, name, follower count and star rating; a null shop leaves the
     * card unchanged.
     */
    private void showShopInfo(ShopInfoBean shop_info) {
        if (shop_info == null) {
            return;
        }
        ImageLoader.loadNetImage(this, shop_info.getUsermerchant_store_logo(), binding.civAvatar);
        binding.tvShopName.setText(shop_info.getUsermerchant_store_name());
        binding.tvFollowNum.setText(StringUtils.getWanStr(shop_info.getAttention_num()) + "人收藏");
        binding.rbvMasterStarUser.setSelectedNumber(shop_info.getUsermerchant_store_star());
    }

    /**
     * Starts or resets the activity countdown from surplus_time in seconds; without activity_info
     * nothing is changed.
     */
    private void setTimeViews() {
        if (commodityDetBean.getActivity_info() != null) {
            // Cancels any running timer first so that a repeated call never leaves two timers
            // writing to the same views.
            cancelTime();
            if (commodityDetBean.getActivity_info().getSurplus_time() > 0) {
                // Seconds become milliseconds as a long to avoid int overflow, and the timer ticks
                // once per second.
                countDownTimer = new CountDownTimer(commodityDetBean.getActivity_info().getSurplus_time() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining milliseconds into days, hours, minutes and seconds.
                        // For example, 90,061,000 ms gives 1 day, and the 3,661,000 ms remainder
                        // gives 1 hour, 1 minute and 1 second.
                        int days = (int) (millisUntilFinished / day);
                        int hours = (int) (millisUntilFinished % day / hour);
                        int minutes = (int) (millisUntilFinished % day % hour / branch);
                        int seconds = (int) (millisUntilFinished % day % hour % branch / second);
                        // Each field is zero-padded to two digits, so 1 shows as "01" and 12 as
                        // "12".
                        if (days < 10) {
                            binding.tvDay.setText("0" + days);
                        } else {
                            binding.tvDay.setText("" + days);
                        }
                        if (hours < 10) {
                            binding.tvHour.setText("0" + hours);
                        } else {
                            binding.tvHour.setText("" + hours);
                        }
                        if (minutes < 10) {
                            binding.tvBranch.setText("0" + minutes);
                        } else {
                            binding.tvBranch.setText("" + minutes);
                        }
                        if (seconds < 10) {
                            binding.tvSecond.setText("0" + seconds);
                        } else {
                            binding.tvSecond.setText("" + seconds);
                        }
                    }

                    @Override
                    public void onFinish() {
                        binding.tvDay.setText("00");
                        binding.tvHour.setText("00");
                        binding.tvBranch.setText("00");
                        binding.tvSecond.setText("00");
                    }
                }.start();
            } else {
                binding.tvDay.setText("00");
                binding.tvHour.setText("00");
                binding.tvBranch.setText("00");
                binding.tvSecond.setText("00");
            }
        }
    }

    /**
     * Shows "collected" text and icon when is_collect is 1, and the uncollected form for any other
     * value.
     */
    private void upCollect() {
        if (commodityDetBean == null) {
            return;
        }
        binding.tvCollect.setText(commodityDetBean.getIs_collect() == 1 ? "已收藏" : "收藏");
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, commodityDetBean.getIs_collect() == 1 ? R.mipmap.ic_commodity_collect : R.mipmap.ic_commodity_uncollect, 0, 0);
    }

    /**
     * Builds the media banner: an optional video first, then each image. The banner is hidden (but
     * keeps its space) when there is neither.
     */
    private void showBanner() {
        if (TextUtils.isEmpty(commodityDetBean.getVideo())
                && (commodityDetBean.getImages() == null
                || commodityDetBean.getImages().isEmpty())) {
            binding.banner.setVisibility(View.INVISIBLE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            // The adapter and video manager are created once and share dataList, so later loads
            // refill that same list.
            if (bannerAdapter == null) {
                dataList = new ArrayList<>();
                binding.banner.setAdapter(bannerAdapter = new MediaVideoBannerAdapter(this, dataList));
                mBannerVideoManager = new BannerVideoManager(this, binding.banner, bannerAdapter, dataList);
                mBannerVideoManager.setPageChangeMillis(5000);
                mBannerVideoManager.setVideoPlayLoadWait(500);
            }
            // Stops playback before the list is changed, and startAlterChangeResource resumes
            // after the adapter has been notified; this order keeps the player from running on
            // items being replaced.
            mBannerVideoManager.stopBeforeChangeResource();
            dataList.clear();
            //视频
            if (!TextUtils.isEmpty(commodityDetBean.getVideo())) {
                ResourceBean bean = new ResourceBean();
                bean.setType(2);
                bean.setUrl(commodityDetBean.getVideo());
                bean.setCover(commodityDetBean.getVideo_img());
                dataList.add(bean);
            }
            //图片
            if (commodityDetBean.getImages() != null) {
                for (String imageUrl : commodityDetBean.getImages()) {
                    ResourceBean bean = new ResourceBean();
                    bean.setType(1);
                    bean.setUrl(imageUrl);
                    dataList.add(bean);
                }
            }
            bannerAdapter.notifyDataSetChanged();
            mBannerVideoManager.startAlterChangeResource();
            // The counter starts at "1/" plus the item count; with a video and three images it
            // reads 1/4.
            binding.tvIndex.setText(StringUtils.stringSize("1", "/" + dataList.size(), 0.75f));
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (data instanceof ResourceBean) {
                        ResourceBean bean = (ResourceBean) data;
                        if (bean.getType() == 1) {
                            // Image viewer indices count images only, so a leading video shifts
                            // them by one; with a video, banner position 2 opens image 1.
                            ImageShowUtils.showImage(commodityDetBean.getImages(), position - (!TextUtils.isEmpty(commodityDetBean.getVideo()) ? 1 : 0));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("videoUrl", bean.getUrl());
                        }
                    }
                }
            });
            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position is reduced modulo the item count before adding 1; with 3 items,
                    // position 4 shows 2/3.
                    binding.tvIndex.setText(StringUtils.stringSize(String.valueOf((position % dataList.size()) + 1), "/" + dataList.size(), 0.75f));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    /**
     * Adds a SKU and quantity to the cart for this product, with the shop's merchant aid as
     * partner_id. On success it posts RefrelsShoppingCartEvent and shows a success toast.
     */
    private void addCart(CommodityDetBean.SkuBean sku, int number) {
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62bea04696a0d"))
                .addParam("goods_id", commodityId)
                .addParam("sku_id", sku != null ? sku.getSku_id() : null)
                .addParam("num", number)
                .addParam("partner_id", commodityDetBean != null ? commodityDetBean.getShop_info().getUsermerchant_aid() : null);
        // Items added from a live room also carry the stream id and a live_broadcast flag of 1.
        if (!TextUtils.isEmpty(mLiveStream)) {//是否是直播间
            builder.addParam("live_stream", mLiveStream).addParam("live_broadcast", 1);
        }
        builder.build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isFinishing()) {
                            return;
                        }
                        // A response that is not successful gives no feedback, and onFail is
                        // empty.
                        if (data != null && data.isSucc()) {
                            EventBus.getDefault().post(new RefrelsShoppingCartEvent());
                            toast("加入购物车成功");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Shows the service phone dialog, fetching the number first if tel is still empty; after one
     * successful fetch the cached number is reused.
     */
    public void getContactContent() {
        if (TextUtils.isEmpty(tel)) {
            ProRequest.get(this)
                    .setUrl(MallRequestApi.getUrl("/api/m3092/5f802beb5cb06"))
                    .addParam("code", "operation")
                    .build()
                    .postAsync(new ICallback<BaseBean<Object>>() {
                        @Override
                        public void onSuccess(BaseBean<Object> data) {
                            if (data != null && data.isSucc()) {
                                if (data.data != null) {
                                    // Serializes the untyped response data to JSON and reads its
                                    // service_phone field; an empty result shows a failure toast
                                    // instead of the dialog.
                                    tel = JSONUtils.getNoteJson(JSON.toJSONString(data.data), "service_phone");
                                    if (TextUtils.isEmpty(tel)) {
                                        toast("获取客服电话失败");
                                    } else {
                                        callService();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        } else {
            callService();
        }
    }

    /**
     * Opens the call dialog for tel; it does nothing when no number is known.
     */
    private void callService() {
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        new XPopup.Builder(this).asCustom(new CallPhoneDialog(this, tel)).show();
    }

    /**
     * Picks the address to show: the first entry whose is_default is "1", otherwise the first
     * entry. A null or empty list changes nothing.
     */
    public void getAddressListSuccess(BaseBean<List<AddressListMallBean>> result) {
        if (isFinishing()) {
            return;
        }
        if (result == null || result.data == null || result.data.isEmpty()) {
            return;
        }
        // Stops at the first default entry, so if several are marked default the earliest one
        // wins.
        for (AddressListMallBean mall : result.data) {
            if ("1".equals(mall.getIs_default())) {
                addressListBean = mall;
                break;
            }
        }
        // With no default entry, the first address is used so that the row and buy still get an
        // address.
        if (addressListBean == null) {
            addressListBean = result.getData().get(0);
        }
        if (binding.tvAddress != null) {
            binding.tvAddress.setText(addressListBean.getProvince() + addressListBean.getCity() + addressListBean.getAddress());
            binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_commodity_det_address, 0, 0, 0);
        }

    }

    public void getAddressListFailed() {
    }

    /**
     * Forwards resume and pause to the banner video manager when the banner has been built, so
     * banner playback follows the screen's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    /**
     * The countdown is cancelled before super.onDestroy so that no further tick writes to this
     * screen's views.
     */
    @Override
    protected void onDestroy() {
        cancelTime();
        super.onDestroy();
    }

    /**
     * Cancels the countdown and clears the field; it is safe to call when no timer exists.
     */
    private void cancelTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
