/*
 * Drives the address screens end to end after MallJobsTest.logIn: addAddress fills and saves the
 * add form, then the test opens the address list twice. The first time is in choose mode, to read
 * the result it hands back; the second is in manage mode, to delete the row. Each server step is
 * followed by Requests.awaitAll() before anything is read, and the phases must run in this order
 * because each relies on the record the previous one left.
 */
package com.ixvera.villagegoods.address;

import static com.ixvera.villagegoods.mall_lib.MallJobsTest.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.address.bean.AddressListBean;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.mall_lib.MallJobsTest;
import com.ixvera.villagegoods.mall_lib.bean.AddressListMallBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Add a shipping address, pick it for an order, then delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddressJobsTest {

    @Before
    public void setUp() throws Exception {
        MallJobsTest.logIn();
    }

    /** The add-address form filled with 李四's address in 杭州 (文二路2号) and saved. */
    public static AddAddressActivity addAddress() throws InterruptedException {
        // setup() takes the form through create, start and resume, and awaitAll lets whatever it
        // requests on open finish before the fields are filled.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        Requests.awaitAll();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_province)).setText("浙江省");
        ((EditText) add.findViewById(R.id.et_city)).setText("杭州市");
        ((EditText) add.findViewById(R.id.et_address)).setText("文二路2号");
        add.findViewById(R.id.tv_save).performClick();
        Requests.awaitAll();
        return add;
    }

    @Test
    public void addPickAndDeleteAnAddress() throws InterruptedException {
        AddAddressActivity add = addAddress();
        // A successful save finishes the form, so a failed save stops the test here.
        assertTrue(add.isFinishing());

        // With isChoose set, tapping a row returns the address to the caller.
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("isChoose", true);
        AddressManageActivity list = Robolectric.buildActivity(AddressManageActivity.class, choose).setup().get();
        Requests.awaitAll();
        BaseQuickAdapter<AddressListBean, ?> rows = adapter(list.getWindow().getDecorView(), R.id.rv_content);
        // Index 0 must be the new address, and the final size check of zero also needs it to be
        // this account's only one.
        assertEquals("李四", rows.getData().get(0).getName());

        RecyclerView rv = list.findViewById(R.id.rv_content);
        // A RecyclerView makes no view holders until measured and laid out; spec 0 is UNSPECIFIED
        // with size 0, and the 1000 by 2000 layout gives row 0 room.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent result = shadowOf(list).getResultIntent();
        // The choose result carries the row as JSON under beanJson, read here as the mall's
        // AddressListMallBean, so both bean types must agree on the address field.
        assertEquals("文二路2号", JSON.parseObject(result.getStringExtra("beanJson"), AddressListMallBean.class).getAddress());

        // Opened without isChoose, the same screen is in manage mode, where rows offer tv_delete.
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView rv2 = manage.findViewById(R.id.rv_content);
        rv2.measure(0, 0);
        rv2.layout(0, 0, 1000, 2000);
        View delete = rv2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete);
        delete.performClick();
        Requests.awaitAll();
        BaseQuickAdapter<AddressListBean, ?> after = adapter(manage.getWindow().getDecorView(), R.id.rv_content);
        assertEquals(0, after.getData().size());
    }
}
