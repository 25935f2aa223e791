/*
 * Bottom sheet that lists the coupons passed in and lets the user claim them one at a time.
 * Tapping a coupon's button sends a claim request for that coupon and the current user, but only
 * when its is_receive flag is 0. On a successful response, the server message is toasted and the
 * row's flag is set to 1, so a second tap does nothing. Responses that arrive after the sheet is
 * dismissed are dropped.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.ReceiveCouponsAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogCouponBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ReceiveCouponDialog extends BottomPopupView {

    private DialogCouponBinding binding;
    private String money;
    private String partner_id;
    private List<CouponsListBean> coupon_list;

    private ReceiveCouponsAdapter couponsAdapter;

    public ReceiveCouponDialog(@NonNull Context context, List<CouponsListBean> coupon_list, String money, String partner_id) {
        super(context);
        this.money = money;
        this.partner_id = partner_id;
        this.coupon_list = coupon_list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCouponBinding.bind(getPopupImplView());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A one-column grid, used here only to put 12dp gaps between rows.
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12), false));
        binding.rvContent.setAdapter(couponsAdapter = new ReceiveCouponsAdapter());
        couponsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the tv_btn child reacts. A flag of 0 means the coupon can be claimed; any
                // other value, such as 1 after a successful claim, ignores the tap.
                if (view.getId() == R.id.tv_btn) {
                    if (couponsAdapter.getItem(position).getIs_receive() == 0)
                        receiveCoupon(position);
                }
            }
        });

        couponsAdapter.addNewData(coupon_list);
    }

    /**
     * Posts the coupon id as cid, together with the current user id. The same position is read
     * again in the callback, so the list must not be reordered while the request is pending.
     */
    private void receiveCoupon(int position) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MallRequestApi.getUrl("/api/m3092/62cf953d97fab"))
                .addParam("cid", couponsAdapter.getItem(position).getId())
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // No toast or row update once the sheet has closed.
                        if (isDismiss()) {
                            return;
                        }

                        // When the response is not successful, nothing changes and the row stays
                        // claimable, so the user can tap again.
                        if (bean.isSucc()) {
                            ToastUtils.showLong(bean.getMsg());
                            // The row is updated locally rather than by reloading the coupon list.
                            couponsAdapter.getItem(position).setIs_receive(1);
                            couponsAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request only checks the dismissed state; no message is shown
                        // and the row stays claimable.
                        if (isDismiss()) {
                            return;
                        }
                    }
                });
    }
}
