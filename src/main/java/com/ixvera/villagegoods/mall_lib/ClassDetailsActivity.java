/*
 * Category detail screen: a strip of sub-category types in rvType, a sort/filter fragment and a
 * goods list fragment that share one activity. The bundle picks the mode: goods_info_type, then
 * brand_id, then a parent category object, then a fetch of child types by cid. Sort, layout and
 * filter changes from the sort fragment are passed straight to the list fragment. Choosing a type
 * in the strip or in the drop-down popup calls setCid on the list fragment. typeAdapter's list
 * backs both the strip and the popup.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.adapter.ClassDetailsTypeAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.ixvera.villagegoods.mall_lib.dialog.TypePartShadowPopupView;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CommoditySortFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件说明：分类详情
 */
public class ClassDetailsActivity extends BaseActivity {

    /**
     * Parent category from the caller; when present its children fill the type strip and its text
     * becomes the title.
     */
    private CommodityTypeBean pdata;
    /**
     * Category id; it is the pid when fetching child types, and the first filter for the list
     * fragment.
     */
    private String cid;
    private String brand_id;

    private ClassDetailsTypeAdapter typeAdapter;
    private CommoditySortFragment fragmentSort;
    private CommodityListFragment fragmentList;
    /**
     * Default title, used when neither pdata nor a "name" extra supplies one.
     */
    private String name = "分类详情";

    private RecyclerView rvType;
    private LinearLayoutCompat llOpendown;
    private ImageView ivOpendown;
    /**
     * Non-null while a popup opened by the expand button may still be showing; set back to null
     * when the button or a popup item closes it.
     */
    private BasePopupView basePopupView;//关闭展开类型
    /**
     * Empty string when absent, so TextUtils.isEmpty treats a missing extra and an empty one
     * alike.
     */
    private String goods_info_type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_details;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // The cast runs only when the extra exists, so pdata stays null without it.
        if (bundle.getSerializable("pdata") != null) {
            pdata = (CommodityTypeBean) bundle.getSerializable("pdata");
        }
        cid = bundle.getString("cid");
        brand_id = bundle.getString("brand_id");
        name = bundle.getString("name", name);
        goods_info_type = bundle.getString("goods_info_type", "");
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        //加载标题
        if (pdata != null) {
            // pdata's own category text wins over the "name" extra.
            initTitle(pdata.getGoodscategory_wenben());
        } else {
            initTitle(name);
        }

        //排序筛选
        fragmentSort = (CommoditySortFragment) getSupportFragmentManager().getFragments().get(0);
        //商品列表区域
        fragmentList = (CommodityListFragment) getSupportFragmentManager().getFragments().get(1);

        //不显示搜索部分
        fragmentSort.setSearch(false);
        //排序筛选回调
        fragmentSort.setSorListener(new CommoditySortFragment.SorListener() {
            @Override
            public void changSort(CommoditySortFragment.SortType sortType) {
                fragmentList.setSortType(sortType);
            }

            @Override
            public void changLayout(CommoditySortFragment.LayoutType layoutType) {
                fragmentList.setLayoutType(layoutType);
            }

            @Override
            public void sift(String supplier_type, int coupon_type, int activity_type) {
                fragmentList.setSift(supplier_type, coupon_type, activity_type);
            }
        });


        // The adapter has to exist before the branches below, which fill it or give it a listener.
        rvType.setAdapter(typeAdapter = new ClassDetailsTypeAdapter());
        // With no item animator, selection changes redraw straight away without change animations.
        rvType.setItemAnimator(null);

        // The first non-empty source wins. With goods_info_type or brand_id the strip gets no
        // items and no click listener, so only the list fragment's filter is set.
        if (!TextUtils.isEmpty(goods_info_type)) {
            fragmentList.setGoods_info_type(goods_info_type);
        } else if (!TextUtils.isEmpty(brand_id)) {
            //显示全部的data
            typeAdapter.addNewData(new ArrayList<>());
            //直接显示商品
            fragmentList.setBrandId(brand_id);
        } else {
            if (pdata != null) {
                //数据来源分类页面，直接显示全部的data
                typeAdapter.addNewData(pdata.getChildren());
                // The first child already marked selected sets the list's category; if none is
                // marked, setCid is not called here.
                for (CommodityTypeBean typeBean : pdata.getChildren()) {
                    if (typeBean.isSelect()) {
                        //加载指定分类的商品
                        fragmentList.setCid(typeBean.getGoodscategory_aid());
                        break;
                    }
                }
            } else {
                //请求类型列表数据（数据来源某个分类点击）
                getTypeData();
                if (!TextUtils.isEmpty(cid)) {
                    fragmentList.setCid(cid);
                }
            }
            //分类切换
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!typeAdapter.getData().get(position).isSelect()) {
                    //加载指定商品
                    fragmentList.setCid(typeAdapter.getData().get(position).getGoodscategory_aid());

                    //设置是否选中显示
                    for (CommodityTypeBean typeBean : typeAdapter.getData()) {
                        typeBean.setSelect(false);
                    }
                    typeAdapter.getData().get(position).setSelect(true);
                    typeAdapter.notifyDataSetChanged();
                }
            });
        }


        // Taps on the expand area go to onClickEvent.
        llOpendown.setOnClickListener(this);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onClickEvent(View v) {
        // The expand button toggles. If the popup is showing it is closed; otherwise a new one is
        // built.
        if (v.getId() == R.id.ll_opendown) {
            // isShow is checked as well as null because a popup closed by touching outside or by
            // back leaves the field non-null. beforeDismiss then only resets the icon, and the
            // next tap opens a fresh popup.
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
                basePopupView = null;
                ivOpendown.setBackgroundResource(R.mipmap.icon_open_down);

            } else {
                // The popup gets the adapter's own list, so a popup position is the same position
                // in the strip.
                List<CommodityTypeBean> typeList = typeAdapter.getData();
                TypePartShadowPopupView typePartShadowPopupView = new TypePartShadowPopupView(this,
                        typeList, new TypePartShadowPopupView.ItemClickCallBack() {
                    // basePopupView has already been assigned by the time a user can tap an item,
                    // because the popup is only clickable after show() returns into that field.
                    @Override
                    public void itemClick(int pos) {
                        //加载指定商品
                        fragmentList.setCid(typeList.get(pos).getGoodscategory_aid());
                        //设置选中状态
                        typeAdapter.getData().get(pos).setSelect(true);
                        //滚动到index
                        rvType.smoothScrollToPosition(pos);
                        typeAdapter.notifyDataSetChanged();//刷新状态
                        //关闭更多类别
                        basePopupView.dismiss();
                        basePopupView = null;
                        ivOpendown.setBackgroundResource(R.mipmap.icon_open_down);
                    }
                });
                // The popup is anchored to the tapped button and opens below it.
                basePopupView = new XPopup.Builder(this)
                        .atView(v)
                        .popupPosition(PopupPosition.Bottom)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            // Covers every way of closing, including outside taps and back, so the
                            // arrow icon always returns to the "open" state.
                            @Override
                            public void beforeDismiss(BasePopupView popupView) {
                                ivOpendown.setBackgroundResource(R.mipmap.icon_open_down);
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void onClickOutside(BasePopupView popupView) {

                            }
                        })
                        .asCustom(typePartShadowPopupView)
                        .show();

                // While the popup is showing the arrow switches to the "close" icon.
                ivOpendown.setBackgroundResource(R.mipmap.iv_opendown_close);
            }
        }
    }

    /**
     * 获取商品分类列表
     */
    private void getTypeData() {
        // Requests the child types of cid, sent as the pid parameter.
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62bd172eb1662"))
                .addParam("pid", cid)
                .build()
                .getAsync(true, new ICallback<BaseBean<List<CommodityTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CommodityTypeBean>> data) {
                        // A response that arrives after the activity has started finishing is
                        // dropped, so the views are not touched.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            // A null list is replaced with an empty one, so addNewData and the
                            // isEmpty check below work on it.
                            if (data.data == null) {
                                data.data = new ArrayList<>();
                            }
                            typeAdapter.addNewData(data.data);

                            if (!data.data.isEmpty()) {
                                // The first type is only shown as selected; the list fragment
                                // keeps the cid set in initViewsAndEvents.
                                data.data.get(0).setSelect(true);
                                //大于4个加打开
                                if (data.data.size() > 4) {
                                    runOnUiThread(() -> llOpendown.setVisibility(View.VISIBLE));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Runs first in initViewsAndEvents, because later steps there use these views.
     */
    private void initView() {
        rvType = findViewById(R.id.rv_type);
        llOpendown = findViewById(R.id.ll_opendown);
        ivOpendown = findViewById(R.id.iv_opendown);
    }
}
