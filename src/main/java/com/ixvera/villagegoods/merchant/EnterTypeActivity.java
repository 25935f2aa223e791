/*
 * Lists the entry packages from the server and registers the one the user taps before opening the
 * entry form. initViewsAndEvents sets up the adapter and click listener, then loads the list. A
 * tap sends the package's aid to the server and, on success, opens MerchantsEnterActivity with the
 * chosen bean. The screen stays open behind the form and finishes when a CloseActivityEvent
 * arrives, which AuditInformationActivity posts when it is destroyed.
 */
package com.ixvera.villagegoods.merchant;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.MerchantRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.merchant.adapter.EnterTypeAdapter;
import com.ixvera.villagegoods.merchant.bean.EnterTypeBean;
import com.ixvera.villagegoods.merchant.databinding.ActivityEnterTypeBinding;
import com.ixvera.villagegoods.merchant.event.CloseActivityEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class EnterTypeActivity extends BaseActivity<ActivityEnterTypeBinding> {

    private EnterTypeAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择套餐");
        mAdapter = new EnterTypeAdapter();
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the bean at the tapped position from the adapter's data. The cast holds
                // because this class adds only EnterTypeBean lists to the adapter.
                final EnterTypeBean bean = (EnterTypeBean) adapter.getData().get(position);
                submitPack(bean);
            }
        });
        getEnterTypeList();
    }

    /**
     * 获取商家入驻类型
     */
    public void getEnterTypeList() {
        // Sends list_rows as the string 15. Only a successful response adds items, so a failed
        // first load leaves the list with no entries.
        ProRequest.get(this).setUrl(MerchantRequestApi.getUrl("/api/m3092/62bd8617812eb")).addParam("list_rows","15").build().postAsync(new ICallback<MyBaseResponse<List<EnterTypeBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<EnterTypeBean>> result) {
                if (result.isSucc()) {
                    mAdapter.addNewData(result.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * 选择套餐
     */
    public void submitPack(EnterTypeBean enterTypeBean) {
        // Sends the package's aid as store_level. The entry form opens only after this request
        // reports success, and it receives the same bean under key TypeBean.
        ProRequest.get(this).setUrl(MerchantRequestApi.getUrl("/api/m3092/62bd88b779464")).addParam("store_level", enterTypeBean.aid).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (result.isSucc()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TypeBean", enterTypeBean);
                    openActivity(MerchantsEnterActivity.class, bundle);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Subscribe
    public void closeActivityEvent(CloseActivityEvent event){
        finish();
    }

}
