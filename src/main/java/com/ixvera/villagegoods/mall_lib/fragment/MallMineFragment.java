/*
 * Shows the mall's personal tab. On every resume it asks the server for the order counts by status
 * and writes them into five status labels. setClick sends all taps to onClickEvent. That method
 * routes by path, opens a class directly, or maps the six order labels to an OrderActivity tab
 * index carried in the bundle.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.MyCommodityFootprintActivity;
import com.ixvera.villagegoods.mall_lib.NewCommodityActivity;
import com.ixvera.villagegoods.mall_lib.SnapUpActivity;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.OrderNumBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentMallMineBinding;

/**
 * The mall's "我的" tab: order counts by status (each opens the order list on its tab), and links
 * to group buys, coupons, favourites, footprint, addresses, the merchant page, snap-ups and new goods.
 */
public class MallMineFragment extends BaseFragment<FragmentMallMineBinding> {

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // All fifteen views send taps to onClickEvent; a view in the layout but left out here gets
        // no click handling.
        setClick(binding.tvOrderAll, binding.tvNoPay, binding.tvDeliver, binding.tvReceiv, binding.tvEvaluate, binding.tvRefund,
                binding.tvCollage, binding.tvCoupon, binding.tvCouponCenter, binding.tvCollection, binding.tvFootprint,
                binding.tvAddress, binding.tvShopJoin, binding.tvSnapUp, binding.tvNewCommodity);
    }

    /**
     * Nothing is loaded lazily; the counts come from onResume so they refresh each time the tab
     * comes back into view.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume rather than once, so counts changed on the order screens show on
        // return.
        getOrderNum();
    }

    private void getOrderNum() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl(MallRequestApi.URL_ORDERNUM))
                .build()
                .postAsync(new ICallback<BaseBean<OrderNumBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderNumBean> data) {
                        // The reply can arrive after the fragment is detached, when the binding
                        // may no longer belong to a live view; a null payload leaves the old
                        // labels untouched.
                        if (!isAdded() || data.getData() == null) {
                            return;
                        }
                        OrderNumBean num = data.getData();
                        // Each label gets its status word plus the count, e.g. a no_pay of 3 shows
                        // 待付款 3; tv_order_all keeps its layout text.
                        binding.tvNoPay.setText("待付款 " + num.getNo_pay());
                        binding.tvDeliver.setText("待发货 " + num.getDeliver());
                        binding.tvReceiv.setText("待收货 " + num.getReceiv());
                        binding.tvEvaluate.setText("待评价 " + num.getEvaluate());
                        binding.tvRefund.setText("售后 " + num.getRefund());
                    }

                    // A failed request keeps whatever counts were last shown, including the layout
                    // defaults on the first load.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected void onClickEvent(View view) {
        // The fixed ids are checked first; any other id falls through to the order-label lookup.
        int id = view.getId();
        if (id == R.id.tv_collage) {
            routeActivity("/order/MyCollageActivity");
        } else if (id == R.id.tv_coupon) {
            routeActivity("/malllib/MyCouponActivity");
        } else if (id == R.id.tv_coupon_center) {
            routeActivity("/malllib/CollectCouponsActivity");
        } else if (id == R.id.tv_collection) {
            routeActivity("/malllib/MyCollectionActivity");
        } else if (id == R.id.tv_footprint) {
            openActivity(MyCommodityFootprintActivity.class);
        } else if (id == R.id.tv_address) {
            routeActivity("/address/list");
        } else if (id == R.id.tv_shop_join) {
            routeActivity("/malllib/ShopJoinActivity");
        } else if (id == R.id.tv_snap_up) {
            openActivity(SnapUpActivity.class);
        } else if (id == R.id.tv_new_commodity) {
            openActivity(NewCommodityActivity.class);
        } else {
            // OrderActivity's tabs: 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 to evaluate, 5 after-sale.
            int[] ids = {R.id.tv_order_all, R.id.tv_no_pay, R.id.tv_deliver, R.id.tv_receiv, R.id.tv_evaluate, R.id.tv_refund};
            // The array position is the tab index: tapping tv_deliver, at index 2, puts curPos 2
            // in the bundle. An id matching none of the six does nothing.
            for (int i = 0; i < ids.length; i++) {
                if (id == ids[i]) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("curPos", i);
                    routeActivity("/order/OrderActivity", bundle);
                }
            }
        }
    }
}
