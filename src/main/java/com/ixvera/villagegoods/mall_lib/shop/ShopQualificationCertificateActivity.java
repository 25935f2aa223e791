/*
 * Shows a shop's licence images in a two-column grid and opens a viewer on tap. The images come
 * from the ShopInfoBean passed in the extras as ShopInfo; without it the grid stays empty.
 */
package com.ixvera.villagegoods.mall_lib.shop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityShopQualificationCertificateBinding;
import com.ixvera.villagegoods.mall_lib.shop.adapter.QualificationCertificateAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class ShopQualificationCertificateActivity extends BaseActivity<ActivityShopQualificationCertificateBinding> {
    private String shopId;
    private QualificationCertificateAdapter certificateAdapter;
    private ShopInfoBean infoBean;

    @Override
    protected void getBundleData(Bundle extras) {
        shopId=extras.getString("shopId");
        // The cast expects the extra to hold a ShopInfoBean or nothing; a missing extra yields
        // null.
        infoBean= (ShopInfoBean) extras.getSerializable("ShopInfo");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("店铺资质证照");
        // Two columns with 16 dp spacing converted to pixels; false leaves no spacing at the outer
        // edges.
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16),false));
        binding.rvContent.setAdapter(certificateAdapter=new QualificationCertificateAdapter());
        // The licences come with the shop's info from the shop page.
        if (infoBean != null) {
            certificateAdapter.addNewData(infoBean.getBusiness_licence());
        }
        certificateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The viewer receives the adapter's whole list plus the tapped index.
                ImageShowUtils.showImage(certificateAdapter.getData(),position);
            }
        });
    }

    @Override
    protected void onClickEvent(View v) {

    }
}
