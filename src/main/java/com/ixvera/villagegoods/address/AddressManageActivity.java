/*
 * List of shipping addresses. The list is fetched from the presenter on every onResume, so edits
 * made on /address/add show up on return. The isChoose extra decides whether a row tap returns the
 * address to the caller or opens it for editing. Row buttons call the presenter directly to set
 * the default or delete an address. The presenter answers through IAddressView.
 */
package com.ixvera.villagegoods.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.network.bean.ListBean;
import com.ixvera.villagegoods.address.R;
import com.ixvera.villagegoods.address.adapter.AddressListAdapter;
import com.ixvera.villagegoods.address.bean.AddressListBean;
import com.ixvera.villagegoods.address.databinding.ActivityAddressManageBinding;
import com.ixvera.villagegoods.address.presenter.AddressPresenter;
import com.ixvera.villagegoods.base.BaseStateActivity;

/**
 * Route /address/list: the account's shipping addresses. With isChoose a tapped address goes back
 * to the caller as JSON under "beanJson" (RESULT_OK); otherwise a tap edits it. Rows set the
 * default or delete; "新增" opens /address/add. The list reloads on return.
 */
public class AddressManageActivity extends BaseStateActivity<ActivityAddressManageBinding> implements AddressPresenter.IAddressView {

    private AddressPresenter presenter;
    private AddressListAdapter adapter;
    private boolean isChoose;

    @Override
    protected void initViewsAndEvents() {
        initTitle("收货地址", Title.BLACK_TITLE);
        // Without an extras bundle this is plain management mode.
        isChoose = bundle != null && bundle.getBoolean("isChoose", false);
        presenter = new AddressPresenter(this, this);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter = new AddressListAdapter());
        adapter.setOnItemClickListener((a, view, position) -> {
            AddressListBean bean = adapter.getItem(position);
            if (isChoose) {
                Intent intent = new Intent();
                // The whole row is serialized with fastjson, so the caller must parse it back as
                // an AddressListBean.
                intent.putExtra("beanJson", JSON.toJSONString(bean));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                edit(bean);
            }
        });
        // Child views are reported only for the ids that AddressListAdapter registers as
        // child-click ids.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AddressListBean bean = adapter.getItem(position);
            if (view.getId() == R.id.tv_default) {
                presenter.setDefaultAddress(bean.getAddress_id());
            } else if (view.getId() == R.id.tv_edit) {
                edit(bean);
            } else if (view.getId() == R.id.tv_delete) {
                presenter.deleteAddress(bean.getAddress_id());
            }
        });
        setClick(binding.tvAdd);
        showContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also the load after a change: it runs whenever the screen comes back from the add or
        // edit page.
        presenter.getAddressList();
    }

    private void edit(AddressListBean bean) {
        Bundle extras = new Bundle();
        extras.putString("address_id", bean.getAddress_id());
        // Passing address_id is what puts /address/add into edit mode.
        routeActivity("/address/add", extras);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_add) {
            routeActivity("/address/add");
        }
    }

    @Override
    public void getAddressListSuccess(MyBaseResponse<ListBean<AddressListBean>> data) {
        if (data != null && data.data != null) {
            // The list is replaced only when the answer carries data. Otherwise the old rows stay.
            adapter.setList(data.data.getData());
        }
        // Set after each load. The adapter shows this layout only while it has no rows.
        adapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    @Override
    public void getAddressListFailed() {
    }

    @Override
    public void successRefresh() {
        // Refetches the whole list instead of patching a single row.
        presenter.getAddressList();
    }
}
