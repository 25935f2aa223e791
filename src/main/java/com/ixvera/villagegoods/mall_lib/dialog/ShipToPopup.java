/*
 * Shows a half-screen bottom popup that lists the user's delivery addresses and hands the tapped
 * one back through ShipTo. onCreate wires the list and buttons, then getAddressList() posts a
 * request carrying the current address id. Its result goes to getAddressListSuccess, which marks
 * the entry matching the current address and fills the adapter. Tapping a row moves the selection
 * mark to it, reports it and closes the popup. The add button opens the add-address route and also
 * closes the popup.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.ShipToAdapter;
import com.ixvera.villagegoods.mall_lib.bean.AddressListMallBean;
import com.ixvera.villagegoods.mall_lib.databinding.PopupShipToBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ShipToPopup extends BottomPopupView {
    private PopupShipToBinding binding;
    private ShipToAdapter shipToAdapter;
    private ShipTo ship;
    /**
     * The address the caller has already chosen, or null; its id is sent with the request and used
     * to mark the matching row.
     */
    private AddressListMallBean addressListBean;

    public ShipToPopup(Context context, AddressListMallBean addressListBean, ShipTo ship) {
        super(context);
        this.ship = ship;
        this.addressListBean = addressListBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ship_to;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupShipToBinding.bind(getPopupImplView());
        // Removes the item animator, so notifyDataSetChanged after a tap redraws rows without
        // change animations.
        binding.rvContent.setItemAnimator(null);
        binding.rvContent.setAdapter(shipToAdapter = new ShipToAdapter());
        binding.ivClose.setOnClickListener(this::onClick);
        binding.tvAdd.setOnClickListener(this::onClick);
        shipToAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every mark first, so exactly one row stays selected after the tap.
                for (AddressListMallBean bean : shipToAdapter.getData()) {
                    bean.setSelected(false);
                }
                shipToAdapter.getData().get(position).setSelected(true);
                shipToAdapter.notifyDataSetChanged();
                if (ship != null) {
                    ship.ship(shipToAdapter.getData().get(position));
                }
                dismiss();
            }
        });
        getAddressList();
    }

    @Override
    protected int getPopupHeight() {
        // Half the app screen height; on a 2000 px screen the popup is 1000 px tall.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.5);
    }

    public void getAddressList() {
        String apiUrl = MallRequestApi.getUrl("/api/m3092/5cadcdd909c17");
        ProRequest.RequestBuilder builder = ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(apiUrl);
        builder.addParam("address_id",
                        addressListBean != null ? addressListBean.getAddress_id() : null)
                .build().postAsync(new ICallback<MyBaseResponse<List<AddressListMallBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<AddressListMallBean>> data) {
                        // A null response is skipped entirely, so neither rows nor the empty view
                        // are set in that case.
                        if (data != null) getAddressListSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure reuses the success path with null, which adds no rows but still
                        // installs the no-data view.
                        getAddressListSuccess(null);
                    }
                });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_add) {
            // Opens the add-address screen by route path and closes this popup in the same tap.
            ARouter.getInstance().build("/address/add").navigation();
            dismiss();
        }
    }

    public interface ShipTo {
        void ship(AddressListMallBean bean);
    }

    public void getAddressListFailed() {
    }


    public void getAddressListSuccess(MyBaseResponse<List<AddressListMallBean>> data) {
        // Only a response carrying a list reaches the adapter; otherwise the list stays empty.
        if (data != null && data.data != null) {
            if (addressListBean != null) {
                for (AddressListMallBean bean : data.data) {
                    // Sets each row's selection flag by comparing its address id with the current
                    // one; when no current address was given, the flags stay as they came in the
                    // response.
                    bean.setSelected(bean.getAddress_id() == addressListBean.getAddress_id());
                }
            }
            shipToAdapter.addNewData(data.data);
        }
        // Installed after any data, so the adapter shows it only when no addresses were added.
        shipToAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }


    public void successRefresh() {

    }
}
