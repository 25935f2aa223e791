/*
 * Shows one diet plan's detail screen, fetched by the plan id passed in the bundle. getDet loads
 * the plan into mealBean, and showData fills four meal lists, their tips, the linked goods and the
 * owner-dependent buttons. The edit button opens the editor for the user's own plan, or adds the
 * plan's goods to the cart for anyone else's plan. Each meal's check-in button runs permission
 * check, image pick, upload and then the check-in request in that order. A successful return from
 * the editor reloads the detail, and a successful delete closes the screen with RESULT_OK.
 */
package com.ixvera.villagegoods.cookbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.DateUtils;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.cookbook.adapter.CookbookPlanCookAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookPlanListBean;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.cookbook.databinding.ActivityCookbookPlanDetBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookbookPlanDetActivity extends BaseStateActivity<ActivityCookbookPlanDetBinding>{
    /**
     * Id of the plan being shown, read once from the launch bundle and sent as the plan key in
     * every request.
     */
    private String planId;
    /**
     * Plan detail from the last successful load. It stays null until getDet succeeds, so handlers
     * that read it must guard against null.
     */
    private CookbookPlanListBean.MealBean mealBean;

    /**
     * Reads the plan id under the "id" key, so the caller must put the plan id there.
     */
    @Override
    protected void getBundleData(Bundle bundle) {
        planId = bundle.getString("id");
    }

    /**
     * Wires the buttons, then shows the loading state before the first getDet call so the screen
     * is never blank while the request runs.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("计划详情", BaseStateActivity.Title.BLACK_TITLE);
        setClick(binding.tvDel,binding.tvEdit,binding.tvBreakfastPunch,binding.tvLunchPunch,binding.tvSupperPunch,binding.tvOtherPunch);
        showProgressView("加载中");
        getDet();
    }

    /**
     * Dispatches by view id. The four check-in buttons pass meal types 1 to 4 to selectImg.
     */
    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == binding.tvDel.getId()){
            // The bottom list has a single entry, so any selection goes straight to del without a
            // further confirmation step.
            new XPopup.Builder(CookbookPlanDetActivity.this)
                    .asBottomList("", new String[]{ "删除计划"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    del();
                                }
                            })
                    .show();
        }else if (view.getId() == binding.tvEdit.getId()){
            // Ignores the tap until the detail has loaded, since both branches below read
            // mealBean.
            if (mealBean == null) return;
            // Ownership is decided by comparing the plan's user id with the logged-in user id.
            // showData uses the same test to choose the button text.
            if (TextUtils.equals(mealBean.getUser_id(), AccountManger.getInstance().getUserId())){
                //自己的更改计划
                Bundle bundle = new Bundle();
                bundle.putSerializable("mealBean",mealBean);
                // The editor gets the whole plan object. onActivityResult reloads on RESULT_OK
                // whatever the request code is.
                openActivityForResult(CreatePlanActivity.class,bundle,10086);
            }else {
                //别人的计划去购买食材
                String goodsIds = "";
                // Joins goods ids with commas and no trailing separator. For ids a, b and c the
                // loop gives "a", then "a,b", then "a,b,c".
                for (LiveGoodsListBean bean : mealBean.getGoods()) {
                    goodsIds = TextUtils.isEmpty(goodsIds) ? bean.getAid() : goodsIds + "," + bean.getAid();
                }
                addCart(goodsIds);
            }
        }else if (view.getId() == binding.tvBreakfastPunch.getId()){
            selectImg(1);
        }else if (view.getId() == binding.tvLunchPunch.getId()){
            selectImg(2);
        }else if (view.getId() == binding.tvSupperPunch.getId()){
            selectImg(3);
        }else if (view.getId() == binding.tvOtherPunch.getId()){
            selectImg(4);
        }
    }

    /**
     * Posts the comma-joined goods ids. On success it opens the mall main screen through the
     * router with page 2 and the statusBar flag set.
     */
    private void addCart(String goodsIds) {
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/64634bc4ce0fa"))
                .addParam("goods_ids", goodsIds)
                .build().postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (result.isSucc()) {
                            ToastUtils.showCustom(mActivity, "加入购物车成功");
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("page", 2);
                            bundle1.putBoolean("statusBar",true);
                            ARouter.getInstance().build("/malllib/MallMainActivity").with(bundle1).navigation();
                        } else {
                            // A reply that is not successful shows a fixed failure toast, while a
                            // transport failure shows the message passed to onFail.
                            toast("加入购物车失败");
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        toast(s);
                    }
                });
    }
    //1早餐2午餐3晚餐4其他
    private void selectImg(int type) {
        if (!XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new XPopup.Builder(CookbookPlanDetActivity.this)
                    .asConfirm("提示", "请授予相机和存储权限，用于选择或拍摄群头像", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming requests both permissions, and re-enters selectImg only
                            // when all of them are granted.
                            XXPermissions.with(CookbookPlanDetActivity.this)
                                    .permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                selectImg(type);
                                            }
                                        }
                                    });
                        }
                    }).show();
            return;
        }
        // Opens the image-only gallery with a camera tile, three columns, single selection,
        // compression, zoomed preview and GIFs hidden.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        // Copies each picked file into the app sandbox and hands the copy back
                        // keyed by its source path, so the picker gets a readable file path.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)
                .setSelectionMode(1)
                .isPreviewZoomEffect(true)
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .isGif(false)//是否显示gif
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The progress dialog opened here is closed on upload error or in either
                        // punchTheClock callback, so each path that ends the flow hides it.
                        ProgressUtil.showProgress(mActivity,"图片上传中");
                        // Single selection means only the first result is uploaded, using its
                        // available path, which may be the sandbox or compressed copy.
                        OssUploadUtils.getInstance().uploadOss(CookbookPlanDetActivity.this, new ArrayList<String>(Arrays.asList(result.get(0).getAvailablePath()))
                                , new OssUploadUtils.OssCallBack() {
                                    @Override
                                    public void onSuccess(List<String> urlList) {
                                        // The uploaded URLs are joined into one string and sent as
                                        // the check-in image for the meal type chosen when the
                                        // flow started.
                                        punchTheClock(type,StringUtils.listToString(urlList));
                                    }

                                    @Override
                                    public void onErroe() {
                                        toast("图片上传失败");
                                        ProgressUtil.hideProgress();
                                    }
                                });
                    }

                    // A cancelled pick does nothing, and no progress dialog is open at that point.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /*饮食打卡*/
    private void punchTheClock(int type,String url) {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(CookbookRequestApi.getUrl("/api/m3092/6462ea7c0fde0"))
                .addParam("dietaryplan_id", planId)
                .addParam("thumb", url)//	打卡图片
                .addParam("type", type)//int	1早餐2午餐3晚餐4其他
                .build()
                .postAsync(true, new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean body) {
                        if (body.isSucc()) {
                            // The toast prefix comes from the meal type. Type 4 has its own label,
                            // and any value outside 1 to 4 leaves the prefix empty.
                            toast((type==1?"早餐":type==2?"午餐":type==3?"晚餐":type==4?"茶点与康饮":"")+"打卡成功");
                        }
                        ProgressUtil.hideProgress();
                    }

                    // A failed check-in only closes the progress dialog and shows no message.
                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Deletes the plan by its id, the same id used to load it.
     */
    private void del() {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(CookbookRequestApi.getUrl("/api/m3092/6437ddcfc3fd1"))
                .addParam("aid", planId)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean body) {
                        if (body.isSucc()) {
                            toast("删除成功");
                            // RESULT_OK tells the opening screen the plan is gone.
                            // The screen closes only on success.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            toast("删除失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Network or server failures show the message given to onFail and keep the
                        // screen open.
                        toast(msg);
                    }
                });
    }

    /**
     * Loads the plan detail. It runs once at start and again after the editor returns RESULT_OK.
     */
    private void getDet() {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(CookbookRequestApi.getUrl("/api/m3092/6437d1873c144"))
                .addParam("aid",planId)
                .build()
                .postAsync(true, new ICallback< BaseBean<CookbookPlanListBean.MealBean> >() {
                    @Override
                    public void onSuccess(BaseBean<CookbookPlanListBean.MealBean> bean) {
                        // The content view is shown even when the reply is not successful. In that
                        // case mealBean keeps its earlier value and the views keep what they
                        // showed before.
                        if (bean.isSucc()) {
                            mealBean = bean.getData();
                            showData();
                        }
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only a transport failure switches to the empty state, and the screen
                        // offers no retry here.
                        showEmptyView("加载失败",R.mipmap.ic_no_data);
                    }
                });
    }
    /**
     * Fills every view from mealBean. It builds new adapters on each call, so after a reload the
     * lists hold only the new data.
     */
    private void showData() {
        if (mealBean == null)return;
        // Shows the group name followed by its total count in parentheses.
        binding.tvGroup.setText(mealBean.getChatgroup_name()+"("+mealBean.getTotal_num()+")");
        // The plan date is parsed with the year.month.day dotted pattern to find its weekday,
        // which is shown after the raw date text.
        binding.tvDate.setText(mealBean.getDate()+" "+ DateUtils.getWeek(TimeUtils.string2Date(mealBean.getDate(),"yyyy.MM.dd")));

        // Each of the four meals gets its own adapter built with the same true flag and the same
        // item click handling.
        CookbookPlanCookAdapter adapter = new CookbookPlanCookAdapter(true);
        setClick(adapter);
        binding.rvBreakfast.setAdapter(adapter);
        adapter.addNewData(mealBean.getBreakfast());
        // A meal's tips view is hidden when its usage text is empty or null and shown otherwise.
        binding.etBreakfastTips.setVisibility(TextUtils.isEmpty(mealBean.getBreak_usage()) ? View.GONE : View.VISIBLE);
        binding.etBreakfastTips.setText(mealBean.getBreak_usage());

        CookbookPlanCookAdapter adapter1 = new CookbookPlanCookAdapter(true);
        setClick(adapter1);
        binding.rvLunch.setAdapter(adapter1);
        adapter1.addNewData(mealBean.getLunch());
        binding.etLunchTips.setVisibility(TextUtils.isEmpty(mealBean.getLunch_usage()) ? View.GONE : View.VISIBLE);
        binding.etLunchTips.setText(mealBean.getLunch_usage());

        CookbookPlanCookAdapter adapter2 = new CookbookPlanCookAdapter(true);
        setClick(adapter2);
        binding.rvSupper.setAdapter(adapter2);
        adapter2.addNewData(mealBean.getDinner());
        binding.etSupperTips.setVisibility(TextUtils.isEmpty(mealBean.getDinner_usage()) ? View.GONE : View.VISIBLE);
        binding.etSupperTips.setText(mealBean.getDinner_usage());

        CookbookPlanCookAdapter adapter3 = new CookbookPlanCookAdapter(true);
        setClick(adapter3);
        binding.rvOther.setAdapter(adapter3);
        adapter3.addNewData(mealBean.getTeacake());
        binding.etOtherTips.setVisibility(TextUtils.isEmpty(mealBean.getTeacake_usage()) ? View.GONE : View.VISIBLE);
        binding.etOtherTips.setText(mealBean.getTeacake_usage());

        // The goods row is hidden when the plan has no goods. Otherwise it lists the goods names
        // joined with commas, in the same way as the ids in onClickEvent.
        if (mealBean.getGoods().isEmpty()){
            binding.llCommodity.setVisibility(View.GONE);
        }else {
            binding.llCommodity.setVisibility(View.VISIBLE);
            String uin = "";
            for (LiveGoodsListBean bean : mealBean.getGoods()) {
                uin = TextUtils.isEmpty(uin) ? bean.getName() : uin + "," + bean.getName();
            }
            binding.tvCommodity.setText(uin);
        }
        // For another user's plan the delete button is hidden, and the edit button becomes a buy
        // button only when there are goods to buy. For the user's own plan both buttons keep their
        // layout defaults.
        if (!TextUtils.equals(mealBean.getUser_id(), AccountManger.getInstance().getUserId())){
            //不是自己的计划
            binding.tvDel.setVisibility(View.GONE);
            if (!mealBean.getGoods().isEmpty()){
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.tvEdit.setText("购买食材");
            }else {
                binding.tvEdit.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Overload for the meal lists. Tapping a dish opens its detail page, but only when the item
     * has a non-empty dish id, so items without one do nothing.
     */
    private void setClick (CookbookPlanCookAdapter cookAdapter){
        cookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!TextUtils.isEmpty(cookAdapter.getItem(position).getVegetable_id())){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",cookAdapter.getItem(position).getVegetable_id());
                    ARouter.getInstance().build("/cookbook/CookbookDetActivity").with(bundle).navigation();
                }
            }
        });
    }

    /**
     * Any RESULT_OK reloads the detail, which covers the editor started from the edit button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            getDet();
        }
    }
}
