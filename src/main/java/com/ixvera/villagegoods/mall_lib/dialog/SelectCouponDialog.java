/*
 * Shows a bottom popup that fetches the coupons usable for an order and reports the one the user
 * picks. The constructor stores the amount, partner id and current coupon string, and onCreate
 * sends them through coupon() as request parameters once the list is set up. A row tap marks only
 * that coupon as selected, while the no-coupon control clears every mark. Both pass their result
 * to Listener.onSelect, with null meaning no coupon, and then close the popup. Responses that
 * arrive after the popup has closed are ignored.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.SelectCouponsAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogSelectCouponBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券
 */
public class SelectCouponDialog extends BottomPopupView {

    /**
     * Created in onCreate, so it is null until the popup is first shown; the click handlers and
     * the request callback all depend on that order.
     */
    private SelectCouponsAdapter couponsAdapter;
    private DialogSelectCouponBinding binding;
    private Listener listener;
    /**
     * Sent unchanged as the money, partner_id and coupons parameters of the coupon request.
     */
    private String money;
    private String partner_id;
    private String coupons;

    public SelectCouponDialog(Context context, String money, String partner_id, String coupons, Listener listener) {
        super(context);
        this.listener = listener;
        this.money = money;
        this.partner_id = partner_id;
        this.coupons = coupons;
    }

    //指定布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DialogSelectCouponBinding.bind(getPopupImplView());

        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the checked icon on the no-coupon row, and row taps switch it back to
                // unchecked, so only one of the two appears chosen.
                binding.tvNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check_selected, 0);

                // Clears the selection flag on every loaded coupon before the null result is
                // reported.
                for (int i = 0; i < couponsAdapter.getData().size(); i++) {
                    couponsAdapter.getItem(i).setSelect(false);
                }
                couponsAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(null);
                }
                dismiss();
            }
        });
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12), false));
        binding.rvContent.setAdapter(couponsAdapter = new SelectCouponsAdapter());
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                binding.tvNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check_unselected, 0);

                for (int i = 0; i < couponsAdapter.getData().size(); i++) {
                    // Sets the flag on the tapped row only; for example, tapping position 2 of
                    // four coupons leaves positions 0, 1 and 3 unselected.
                    couponsAdapter.getItem(i).setSelect(i == position);
                }
                couponsAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(couponsAdapter.getItem(position));
                }
                dismiss();
            }
        });
        // Runs after the adapter exists, because the request callbacks write into couponsAdapter.
        coupon();
    }

    /**
     * Receives the chosen coupon bean, or null when the user picks no coupon.
     */
    public interface Listener {
        void onSelect(CouponsListBean couponBean);
    }


    private void coupon() {
        String url = MallRequestApi.getUrl("/api/m3092/62d7cb0ed4124");
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(url)
                .addParam("money", money)
                .addParam("partner_id", partner_id)
                .addParam("coupons", coupons)
                .build().postAsync(true, new ICallback<BaseBean<List<CouponsListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CouponsListBean>> bean) {

                        // The request can finish after the popup has closed, and returning here
                        // leaves the detached views untouched.
                        if (isDismiss()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            // A successful reply with no data is replaced by an empty list, so
                            // addNewData gets a list rather than null.
                            if (bean.getData() == null) {
                                bean.setData(new ArrayList<>());
                            }
                            couponsAdapter.addNewData(bean.getData());
                        }
                        // Set on success and on a failed status alike; with an empty list, the
                        // adapter displays this no-data layout instead of rows.
                        couponsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDismiss()) {
                            return;
                        }
                        // On failure no rows are added, so the no-data layout is what the user
                        // sees.
                        couponsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    }
                });
    }
}
