/*
 * Shows a row of category tabs above a commodity list fragment and keeps the fragment's category
 * id in step with the chosen tab. initViewsAndEvents takes the fragment, wires tab taps and then
 * requests the categories. The request callback fills the tab adapter, marks the first category
 * selected and passes its id to the fragment. When more than four categories arrive, a drop-down
 * toggle appears, and onClick opens or closes a popup anchored below it that lists the same
 * adapter data. basePopupView holds the last popup built here and is cleared when onClick or an
 * item tap closes it; the isShow check covers popups that closed some other way.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.adapter.ClassDetailsTypeAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivitySnapUpBinding;
import com.ixvera.villagegoods.mall_lib.dialog.TypePartShadowPopupView;
import com.ixvera.villagegoods.mall_lib.fragment.CommoditySnapListFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.List;

public class SnapUpActivity extends BaseActivity<ActivitySnapUpBinding> {
    /**
     * Title text handed to initTitle; nothing here changes it.
     */
    private String name = "活动列表";
    private CommoditySnapListFragment fragmentList;

    private ClassDetailsTypeAdapter typeAdapter;
    /**
     * Last category popup opened by onClick, or null after onClick or an item tap has closed it;
     * onClick uses it together with isShow to choose between closing and opening.
     */
    private BasePopupView basePopupView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_snap_up;
    }

    @Override
    protected void getBundleData(Bundle extras) {

    }

    @Override
    protected void onClickEvent(View view) {
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(name);

        // Takes the first fragment registered with the support fragment manager and casts it, so
        // that fragment must already be attached and be a CommoditySnapListFragment; an empty list
        // or another type throws here. It is assigned before getTypeData runs because that
        // request's callback calls setCid on it.
        fragmentList = (CommoditySnapListFragment) getSupportFragmentManager().getFragments().get(0);

        binding.rvType.setAdapter(typeAdapter = new ClassDetailsTypeAdapter());
         // With no item animator, the whole-list redraw after a tab change applies at once instead
         // of animating each changed row.
         binding.rvType.setItemAnimator(null);

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing, so the fragment is not sent
            // the same id again.
            if (!typeAdapter.getData().get(position).isSelect()){
                fragmentList.setCid(typeAdapter.getData().get(position).getGoodscategory_aid());
                // Every flag is cleared before the tapped one is set, which keeps exactly one tab
                // selected. notifyDataSetChanged redraws all rows because the old and new
                // selections can be at any positions.
                for (CommodityTypeBean datum : typeAdapter.getData()) {
                    datum.setSelect(false);
                }
                typeAdapter.getData().get(position).setSelect(true);
                typeAdapter.notifyDataSetChanged();
            }
        });

        getTypeData();
    }

    private void getTypeData() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62a5eafc33d97"))
                .build()
                .postAsync(true,new ICallback<BaseBean<List<CommodityTypeBean>>>() {

                    @Override
                    public void onSuccess(BaseBean<List<CommodityTypeBean>> data) {
                        //已经销毁
                        if (isFinishing()) {
                            return;
                        }
                        // A response not marked successful is dropped, as is any failure reaching
                        // onFail, so the tab row stays as it was.
                        if (data.isSucc()) {
                            // A null payload becomes an empty list, so addNewData and the isEmpty
                            // check never see null. With no categories, nothing is selected and
                            // the fragment gets no id.
                            if (data.data == null){
                                data.data = new ArrayList<>();
                            }
                            typeAdapter.addNewData(data.data);
                            if (!data.data.isEmpty()){
                                // The first category becomes the default: its flag is set and its
                                // id goes to the fragment, the same effect a tap on it would have.
                                data.data.get(0).setSelect(true);
                                fragmentList.setCid(data.data.get(0).getGoodscategory_aid());
                                // The toggle is revealed only for five or more categories: 5 shows
                                // it, while 4 leaves it as the layout set it. The visibility
                                // change is posted through runOnUiThread.
                                if (data.data.size() > 4){
                                    SnapUpActivity.this.runOnUiThread(() -> binding.llOpendown.setVisibility(View.VISIBLE));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the drop-down toggle is handled here; any other view id is ignored.
        if (v.getId() == R.id.ll_opendown){
            // If a popup is showing, it is closed, the reference is cleared and the arrow goes
            // back to its closed-state icon.
            if (basePopupView != null && basePopupView.isShow()){
                basePopupView.dismiss();
                basePopupView = null;
                binding.ivOpendown.setBackgroundResource(R.mipmap.icon_open_down);
            }else {
                // The popup receives the adapter's own list object, so a position it reports
                // indexes the same entry as in the tab row.
                List<CommodityTypeBean> data = typeAdapter.getData();
                TypePartShadowPopupView typePopupView = new TypePartShadowPopupView(this, data, new TypePartShadowPopupView.ItemClickCallBack() {
                            @Override
                            public void itemClick(int position) {
                                // The picked entry's id goes to the fragment and its flag is set
                                // before the popup closes. basePopupView is assigned below, before
                                // show, so it is already set when a user can tap an item.
                                fragmentList.setCid(data.get(position).getGoodscategory_aid());
                                typeAdapter.getData().get(position).setSelect(true);
                                typeAdapter.notifyDataSetChanged();
                                basePopupView.dismiss();
                                basePopupView = null;
                                binding.ivOpendown.setBackgroundResource(R.mipmap.icon_open_down);
                            }
                        });

                // The popup is anchored below the toggle view; among the callbacks below, only
                // beforeDismiss does any work.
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
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {
                                // The arrow icon is reset whenever the popup starts closing,
                                // including closes that do not come through onClick, such as a tap
                                // outside.
                                binding.ivOpendown.setBackgroundResource(R.mipmap.icon_open_down);
                            }

                            @Override
                            public void onClickOutside(BasePopupView popupView) {

                            }
                        })
                        .asCustom(typePopupView)
                        .show();

                // After the popup is shown, the toggle switches to its open-state icon.
                binding.ivOpendown.setBackgroundResource(R.mipmap.iv_opendown_close);
            }
        }
    }
}
