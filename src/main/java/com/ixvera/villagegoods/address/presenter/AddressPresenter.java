/*
 * Sends the address screens' server requests and hands the parsed results back to a view
 * interface. Each public method builds one request with ProRequest, posts it asynchronously and,
 * in the callback, passes the outcome to either IAddressView or IAddAddressView. Each constructor
 * sets only one of the two views, so a presenter should call only the methods whose callbacks use
 * the view it was built with, and deleteAddress alone checks both for null. Most failure callbacks
 * are empty, so the view hears nothing when those requests fail.
 */
package com.ixvera.villagegoods.address.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.AddressRequestApi;
import com.ixvera.villagegoods.address.bean.AddAddressBean;
import com.ixvera.villagegoods.address.bean.AddressListBean;
import com.ixvera.villagegoods.address.bean.AddressTagBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;

import java.util.List;

public class AddressPresenter {

    /**
     * Used only as the context passed to ProRequest.get for each request.
     */
    private Activity activity;

    /**
     * Set only by the list-screen constructor, and null otherwise.
     */
    private IAddressView iAddressView;

    /**
     * Set only by the add/edit constructor, and null otherwise.
     */
    private IAddAddressView iAddAddressView;

    public AddressPresenter(Activity activity, IAddressView iAddressView) {
        this.activity = activity;
        this.iAddressView = iAddressView;
    }

    public AddressPresenter(Activity activity, IAddAddressView iAddAddressView) {
        this.activity = activity;
        this.iAddAddressView = iAddAddressView;
    }

    /**
     * 获取地址详情
     */
    public void getAddressDetail(String addressId) {
        // Needs the IAddAddressView constructor. A response without data is dropped silently, so
        // the view is only ever called with a non-null bean.
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/5cadc769e4f16"
                ))
                .addParam("address_id", addressId)
                .build().postAsync(new ICallback<MyBaseResponse<AddressListBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AddressListBean> data) {
                        if (data == null || data.data == null) {
                            return;
                        }
                        iAddAddressView.getAddressDetail(data.data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 获取地址列表
     */
    public void getAddressList() {
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/62bd83c3e496b"
                )).build()
                .postAsync(new ICallback<MyBaseResponse<ListBean<AddressListBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ListBean<AddressListBean>> data) {
                        // Needs the IAddressView constructor. Unlike the detail and tag requests,
                        // a response with an empty data field is still passed on whole, so the
                        // view must check its contents.
                        if (data == null) {
                            return;
                        }
                        iAddressView.getAddressListSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A failure is reported through getAddressListSuccess with null, so that
                        // handler must treat null as the failed case.
                        iAddressView.getAddressListSuccess(null);
                    }
                });
    }


    /**
     * 添加地址
     */
    public void addAddress(AddAddressBean addressBean) {
        // Sends every field of the bean as a parameter, and editAddress sends the same set plus
        // address_id. Success is judged by isSucc, and only then is addAddressSuccess called.
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/5cadb304426d8"
                )).addParam("name", addressBean.getName())
                .addParam("mobile", addressBean.getMobile())
                .addParam("is_default", addressBean.getIs_default())
                .addParam("address", addressBean.getAddress())
                .addParam("district", addressBean.getDistrict())
                .addParam("city", addressBean.getCity())
                .addParam("province", addressBean.getProvince())
                .addParam("sex", addressBean.getSex())
                .addParam("label_name", addressBean.getLabelName())
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null) {
                            return;
                        }
                        if (data.isSucc()) {
                            iAddAddressView.addAddressSuccess();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * 编辑地址
     */
    public void editAddress(AddAddressBean addressBean) {
        // Reports through addAddressSuccess, the same callback as addAddress, so the add/edit
        // screen handles both outcomes in one place.
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/5cadcf462e1ad"
                )).addParam("address_id", addressBean.getAddress_id())
                .addParam("name", addressBean.getName())
                .addParam("mobile", addressBean.getMobile())
                .addParam("is_default", addressBean.getIs_default())
                .addParam("address", addressBean.getAddress())
                .addParam("district", addressBean.getDistrict())
                .addParam("city", addressBean.getCity())
                .addParam("province", addressBean.getProvince())
                .addParam("sex", addressBean.getSex())
                .addParam("label_name", addressBean.getLabelName())
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null) {
                            return;
                        }
                        if (data.isSucc()) {
                            iAddAddressView.addAddressSuccess();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String addressId) {
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/5cadd0d3a0c93"
                )).addParam("address_ids", addressId)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null) {
                            return;
                        }
                        // Success here is code 1, checked directly rather than through isSucc.
                        // Because both views are null-checked, deletion works from a presenter
                        // built with either constructor, and whichever view is present gets
                        // notified.
                        if (data.code == 1) {
                            if (iAddAddressView != null) {
                                iAddAddressView.deleteAddressSuccess();
                            }
                            if (iAddressView != null) {
                                iAddressView.successRefresh();
                            }

                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String addressId) {
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/5ff5902086b3a"
                )).addParam("address_id", addressId)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null) {
                            return;
                        }
                        // Needs the list-screen constructor. On code 1 the list view is told to
                        // refresh, and any other code is ignored.
                        if (data.code == 1) {
                            iAddressView.successRefresh();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * 获取标签列表
     */
    public void getAddressTagList() {
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/5ff6859e3c4fd"
                )).build().postAsync(new ICallback<MyBaseResponse<List<AddressTagBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<AddressTagBean>> data) {
                        // Needs the IAddAddressView constructor. The tags reach the view only when
                        // the response carries a non-null list.
                        if (data == null || data.data == null) {
                            return;
                        }
                        iAddAddressView.getAddressTagList(data.data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 新增标签
     */
    public void addAddressTag(String tag) {
        // Posts the tag and ignores the outcome. Both callbacks are empty, so no view is notified
        // on success or failure.
        ProRequest.get(activity)
                .setUrl(AddressRequestApi.getUrl(
                        "/api/m3092/60f63b81ea51d"
                ))
                .addParam("tag", tag)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * Callbacks for the address list screen. getAddressListFailed is never called by this
     * presenter.
     */
    public interface IAddressView {
        //地址列表success
        void getAddressListSuccess(MyBaseResponse<ListBean<AddressListBean>> data);

        //地址 失败
        void getAddressListFailed();

        //刷新
        void successRefresh();
    }

    /**
     * 新增，编辑，详情
     */
    public interface IAddAddressView {
        //获取标签列表
        void getAddressTagList(List<AddressTagBean> list);

        //获取地址详情
        void getAddressDetail(AddressListBean addressListBean);

        //新增，编辑成功
        void addAddressSuccess();

        //删除成功
        void deleteAddressSuccess();

    }
}
