/*
 * A side drawer that filters goods by brand and by price. Brands are fetched from the server when
 * the drawer is created, and the price ranges are a fixed list of five. Brands toggle
 * independently (multi-select), while prices act as a single choice that can be cleared. Typed
 * minimum and maximum values override any chosen range. Confirm passes the chosen price (possibly
 * null) and the selected brands to OnListener.onSelect, then closes the drawer. Reset clears every
 * selection and both typed fields.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.SiftBrandAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.SiftPriceAdapter;
import com.ixvera.villagegoods.mall_lib.bean.SiftBrandBean;
import com.ixvera.villagegoods.mall_lib.bean.SiftPriceBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogCommoditySiftBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class CommoditySiftDialog extends DrawerPopupView {

    private DialogCommoditySiftBinding binding;
    private OnListener listener;

    private String cid;

    private SiftPriceAdapter priceAdapter;
    private SiftBrandAdapter brandAdapter;

    public CommoditySiftDialog(@NonNull Context context, OnListener listener) {
        // Delegates with an empty cid.
        this(context, "", listener);
    }

    public CommoditySiftDialog(@NonNull Context context, String cid, OnListener listener) {
        super(context);
        this.cid = cid;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commodity_sift;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCommoditySiftBinding.bind(getPopupImplView());

        // With top 0, the title's margin equals exactly the status bar height, so the title sits
        // below it.
        addTopMargin(binding.tvTitle, 0);

        //品牌
        binding.rvBrand.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(12), false));
        binding.rvBrand.setAdapter(brandAdapter = new SiftBrandAdapter());
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tap flips only the tapped brand, so any number of brands can be selected
                // together.
                brandAdapter.getItem(position).setSelect(!brandAdapter.getItem(position).isSelect());
                brandAdapter.notifyItemChanged(position);
            }
        });

        //价格
        binding.rvPrice.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(12), false));
        binding.rvPrice.setAdapter(priceAdapter = new SiftPriceAdapter());
        priceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped range toggles and every other range is cleared. Tapping an already
                // selected range therefore leaves no range selected.
                for (int i = 0; i < priceAdapter.getData().size(); i++) {
                    if (i == position) {
                        priceAdapter.getData().get(i).setSelect(!priceAdapter.getData().get(i).isSelect());
                    } else {
                        priceAdapter.getData().get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because the tap can change several rows at once.
                priceAdapter.notifyDataSetChanged();
            }
        });

        binding.tvRest.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);

        // The brand request is asynchronous, while the price list below fills at once. Brands may
        // appear later, or not at all if the request fails.
        getBrand();

        List<SiftPriceBean> list = new ArrayList<>();
        list.add(new SiftPriceBean("0-99元", 0, 99));
        list.add(new SiftPriceBean("100-199元", 100, 199));
        list.add(new SiftPriceBean("200-299元", 200, 299));
        list.add(new SiftPriceBean("300-599元", 300, 599));
        list.add(new SiftPriceBean("599元+", 600, -1));
        priceAdapter.addNewData(list);
    }

    /**
     * Shared handler for the reset and confirm buttons, dispatched by view id.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.tv_rest) {
            for (SiftPriceBean data : priceAdapter.getData()) {
                data.setSelect(false);
            }
            priceAdapter.notifyDataSetChanged();

            for (SiftBrandBean data : brandAdapter.getData()) {
                data.setSelect(false);
            }
            brandAdapter.notifyDataSetChanged();

            // The typed fields are cleared too, so a later confirm falls back to the preset
            // ranges.
            binding.tvMinPrice.setText("");
            binding.tvMaxPrice.setText("");
        } else if (view.getId() == R.id.tv_confirm) {
            // Without a listener, confirm does nothing and the drawer stays open.
            if (listener == null) return;

            SiftPriceBean siftPriceBean = null;
            List<SiftBrandBean> siftBrandBean = new ArrayList<>();
            // The single-choice rule allows at most one selected range, so the first selected one
            // is taken.
            for (SiftPriceBean data : priceAdapter.getData()) {
                if (data.isSelect()) {
                    siftPriceBean = data;
                    break;
                }
            }

            for (SiftBrandBean data : brandAdapter.getData()) {
                if (data.isSelect()) siftBrandBean.add(data);
            }

            int min = StringUtils.toInt(binding.tvMinPrice.getText().toString());
            int max = StringUtils.toInt(binding.tvMaxPrice.getText().toString());

            // Typed bounds replace any preset range whenever either one is positive. Typing 50 and
            // 0 gives max < min, so a toast is shown and the drawer stays open. Typing 0 and 80
            // builds a range 0–80 with an empty label.
            if (min > 0 || max > 0) {
                if (max < min) {
                    ToastUtils.showLong("最大金额不能小于最小金额");
                    return;
                }

                siftPriceBean = new SiftPriceBean("", min, max);
            }

            // The price may be null when nothing was chosen. The brand list may be empty but is
            // never null.
            listener.onSelect(siftPriceBean, siftBrandBean);
            dismiss();
        }
    }

    /**
     * Fetches the brand list. A failed, unsuccessful or empty response leaves the brand grid
     * unchanged, and onFail shows nothing.
     */
    private void getBrand() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MallRequestApi.getUrl("/api/m3092/62bd097d7e07b"))
                .build()
                .postAsync(true, new ICallback<BaseBean<List<SiftBrandBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SiftBrandBean>> bean) {
                        // Stops the adapter from being filled after the drawer has already closed.
                        if (isDismiss()) {
                            return;
                        }

                        if (bean != null && bean.isSucc() && bean.getData() != null && bean.getData().size() > 0) {
                            brandAdapter.addNewData(bean.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected int getPopupWidth() {
        // The drawer is about 81.9% of the app screen width. For example, a 1080 px wide screen
        // gives (int) 884.16 = 884 px.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.8186666666666667);
    }

    public interface OnListener {
        void onSelect(SiftPriceBean priceBean, List<SiftBrandBean> brandBeans);
    }

    /**
     * Sets the view's top margin to the status bar height plus top dp, for four LayoutParams
     * types. A null view, or a view whose params are of any other type, is left unchanged. For
     * example, a 72 px status bar with top 0 gives a 72 px margin.
     */
    private void addTopMargin(View view, int top) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity()) + ConvertUtils.dp2px(top);
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity()) + ConvertUtils.dp2px(top);
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity()) + ConvertUtils.dp2px(top);
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity()) + ConvertUtils.dp2px(top);
            view.setLayoutParams(layoutParams);
        }
    }
}
