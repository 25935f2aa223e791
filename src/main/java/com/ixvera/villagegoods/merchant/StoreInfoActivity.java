/*
 * Collects a merchant's store details (name, logo and background images, industry, location,
 * business hours, workdays, stay term and fees) into a parameter map carried over from the
 * previous screen, then uploads local images and posts the map to the merchant-entry endpoint. On
 * start it builds a Monday-to-Sunday workday list, requests stay-term options and industry
 * categories, and pre-fills every field when a rejected application is passed in. Picking a stay
 * term requests the service fee, and picking an industry requests the deposit; each reply rewrites
 * its field and recomputes the total. Submission runs in order: validate, fill the map,
 * uploadImage, then submitInfo. The progress dialog is shown before the upload and dismissed on
 * the upload-error path and on both submitInfo callbacks.
 */
package com.ixvera.villagegoods.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.CommonProgressDialog;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.MerchantRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.SelectLocationModel;
import com.ixvera.villagegoods.base.dialog.CommonWheelDialog;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.ixvera.villagegoods.merchant.adapter.WeekDayListAdapter;
import com.ixvera.villagegoods.merchant.bean.AuditInfoBean;
import com.ixvera.villagegoods.merchant.bean.EnterTypeBean;
import com.ixvera.villagegoods.merchant.bean.EnterYearBean;
import com.ixvera.villagegoods.merchant.bean.MerchantIndustryBean;
import com.ixvera.villagegoods.merchant.bean.WeekDayBean;
import com.ixvera.villagegoods.merchant.databinding.ActivityStoreInfoBinding;
import com.ixvera.villagegoods.merchant.dialog.BusinessTimeDialog;
import com.ixvera.villagegoods.merchant.dialog.IndustryTypeDialog;
import com.ixvera.villagegoods.merchant.event.CloseActivityEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺信息
 */
public class StoreInfoActivity extends BaseActivity<ActivityStoreInfoBinding> {

    /**
     * Parameters from the previous step, read from the "SubmitMap" extra; created empty at submit
     * time if none was passed. onClickEvent adds the store fields, and uploadImage replaces local
     * image paths with uploaded paths before submitInfo sends the whole map.
     */
    private HashMap<String, Object> map;

    //入驻类型
    private EnterTypeBean mEnterType;
    /**
     * Holds the seven WeekDayBean rows; their isSelect flags are the only input to
     * getWorkdayString.
     */
    private WeekDayListAdapter mAdapter;
    //星期
    private String[] weeks = new String[]{
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六",
            "星期日"
    };

    //图片
    private String logoPath, bgPath;
    //入驻时间
    private CommonWheelDialog timeDialog;
    //入驻年限id
    private String mYearId;
    /**
     * Stay-term options from getEnterYear, in the same order as the wheel labels built from them,
     * so a wheel index can be used directly as a list index.
     */
    private List<EnterYearBean> mYearList;
    //店铺类型：0代营,1自营
    private int runType = 1;
    /**
     * Wheel dialog for industry categories; it is given industryBeans each time it is shown rather
     * than once at creation.
     */
    private IndustryTypeDialog mIndustryDialog;
    /**
     * Shown before the upload starts and dismissed by the upload-error callback or by either
     * submitInfo callback.
     */
    private CommonProgressDialog mProcess;
    //行业类型id
    private String industryId;
    //行业类型列表
    private List<MerchantIndustryBean> industryBeans;
    //经纬度、省市区
    private String lngStr, latStr, proStr, citStr, areaStr;
    //是被拒绝时，重新提交获取的值
    private AuditInfoBean mAuditInfo;

    /**
     * All three extras are optional as read here; mEnterType's aid is later sent by
     * getEnterServiceCharge, and a null mAuditInfo means a fresh application, so setAuditInfo does
     * nothing.
     */
    @Override
    protected void getBundleData(Bundle extras) {
        map = (HashMap<String, Object>) extras.getSerializable("SubmitMap");
        mEnterType = (EnterTypeBean) extras.getSerializable("TypeBean");

        //审核被拒绝时传递过来的数据
        mAuditInfo = (AuditInfoBean) extras.getSerializable("AuditInfo");
    }

    /**
     * Wires the dialogs and click listeners, builds the default workday rows, starts both option
     * requests, then applies any rejected-application data over the defaults.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("店铺信息");
        mAdapter = new WeekDayListAdapter();
        binding.rvStoreWorkDay.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a day flips only that row's flag; the whole list is redrawn so the new
                // state shows.
                WeekDayBean item = (WeekDayBean) adapter.getData().get(position);
                item.isSelect = !item.isSelect;
                mAdapter.notifyDataSetChanged();
            }
        });

        mProcess = new CommonProgressDialog(this);
        timeDialog = new CommonWheelDialog(this);
        // When a stay term is chosen, its label is shown, its aid is kept as mYearId, and the
        // service fee for that term is requested.
        timeDialog.setOnWheelSelectCompleteListener(new CommonWheelDialog.OnWheelSelectCompleteListener() {
            @Override
            public void onComplete(String time, int index) {
                binding.tvStoreEnterTime.setText(time);
                // The index comes from a wheel whose labels were built from mYearList in order, so
                // index 2 picks the third option's aid.
                mYearId = mYearList.get(index).aid;
                getEnterServiceCharge(mYearId);
            }
        });

        mIndustryDialog = new IndustryTypeDialog(mActivity);
        // Choosing an industry stores its id for the submit map and requests the deposit for that
        // id.
        mIndustryDialog.setOnWheelSelectCompleteListener(new IndustryTypeDialog.OnWheelSelectCompleteListener() {
            @Override
            public void onComplete(String name, String id) {
                industryId = id;
                binding.tvIndustryType.setText(name);
                getEnterEarnestMoney(industryId);
            }
        });

        binding.llIndustryType.setOnClickListener(this);
        binding.tvTimeStart.setOnClickListener(this);
        binding.tvTimeEnd.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvInfoBack.setOnClickListener(this);
        binding.tvStoreEnterTime.setOnClickListener(this);
        binding.ivStoreLogo.setOnClickListener(this);
        binding.ivStoreBg.setOnClickListener(this);
        binding.tvStoreLoc.setOnClickListener(this);
        binding.tvStoreSelf.setOnClickListener(this);
        binding.tvStoreNotSelf.setOnClickListener(this);

        // One row per name in weeks, with only index 0 (Monday) selected by default.
        List<WeekDayBean> list = new ArrayList<>();
        for (int i = 0; i < weeks.length; i++) {
            WeekDayBean bean = new WeekDayBean();
            bean.name = weeks[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            list.add(bean);
        }

        //获取入驻时间
        getEnterYear();
        //获取行业分类
        getEnterClassify();

        // Rows are added before setAuditInfo because it overwrites the selection flags of the
        // adapter's rows; run the other way round, its loop would see no rows and the Monday
        // default would remain.
        mAdapter.addNewData(list);
        setAuditInfo();
    }

    @Override
    public void onClickEvent(View view) {
        // Checks fields in a fixed order and stops at the first empty one with a toast; several
        // toasts reuse the view's hint text. The service fee and store profile are not checked
        // here.
        if (view.getId() == R.id.tv_next) {
            String name = binding.edStoreName.getText().toString();
            String addressDetail = binding.edStoreAddressDetail.getText().toString();
            String phone = binding.edStorePhone.getText().toString();
            String bzj = binding.edStoreBzj.getText().toString();

            if (TextUtils.isEmpty(name)) {
                showToast("请输入店铺名称");
                return;
            } else if (TextUtils.isEmpty(logoPath)) {
                showToast("请选择店铺Logo图片");
                return;
            } else if (TextUtils.isEmpty(bgPath)) {
                showToast("请选择店铺背景图片");
                return;
            } else if (TextUtils.isEmpty(industryId)) {
                showToast(binding.tvIndustryType.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(binding.tvStoreLoc.getText().toString())) {
                showToast("请选择店铺所在地");
                return;
            } else if (TextUtils.isEmpty(addressDetail)) {
                showToast(binding.edStoreAddressDetail.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(phone)) {
                showToast(binding.edStorePhone.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(binding.tvStoreEnterTime.getText().toString())) {
                showToast(binding.tvStoreEnterTime.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(bzj)) {
                showToast(binding.edStoreBzj.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(binding.tvTimeStart.getText().toString())) {
                showToast("请选择营业开始时间");
                return;
            } else if (TextUtils.isEmpty(binding.tvTimeEnd.getText().toString())) {
                showToast("请选择营业结束时间");
                return;
            }

            // Lets the store fields be submitted even when no map came from the previous screen.
            if (map == null) {
                map = new HashMap<>();
            }

            map.put("store_name", name);
            map.put("main_industry", industryId);
            map.put("store_province_name", proStr);
            map.put("store_city_name", citStr);
            map.put("store_district_name", areaStr);
            map.put("lat", latStr);
            map.put("lng", lngStr);
            map.put("service_phone", phone);
            // Start and end are joined with "-", the same separator setAuditInfo splits on; if the
            // dialogs gave "08:00" and "22:00", the value is "08:00-22:00".
            map.put("business_hours", binding.tvTimeStart.getText().toString() + "-" + binding.tvTimeEnd.getText().toString());
            map.put("store_address", addressDetail);
            map.put("store_logo", logoPath);
            map.put("store_backdrop", bgPath);
            map.put("store_introduce", binding.edStoreProfile.getText().toString());
            map.put("run_type", runType);
            // Comes from the stay-term wheel or, for a resubmission, from the rejected
            // application.
            map.put("stay_time", mYearId);
            map.put("service_fee", binding.edStoreFwf.getText().toString());
            map.put("margin", binding.edStoreBzj.getText().toString());
            map.put("workday", getWorkdayString());

            // The dialog stays up until uploadImage fails or submitInfo gets a reply.
            mProcess.show();
            uploadImage(map);
        } else if (view.getId() == R.id.tv_info_back) {
            // Leaves this screen without submitting; the collected map is not returned.
            finish();
        } else if (view.getId() == R.id.tv_store_loc) {
            //地址定位
            ARouter.getInstance().build("/map/select").navigation(this, 110);
        } else if (view.getId() == R.id.iv_store_logo) {
            //店铺logo
            selectImg(100, 1, 1);
        } else if (view.getId() == R.id.iv_store_bg) {
            //背景图
            selectImg(101, 343, 160);
        } else if (view.getId() == R.id.tv_time_start) {
            //营业开始时间
            new BusinessTimeDialog(mActivity).show(new BusinessTimeDialog.OnWheelSelectCompleteListener() {
                @Override
                public void onComplete(String menu) {
                    // The start time is only displayed; it is read back from the text view when
                    // the map is built.
                    binding.tvTimeStart.setText(menu);
                }
            });

        } else if (view.getId() == R.id.tv_time_end) {
            //营业结束时间
            new BusinessTimeDialog(mActivity).show(new BusinessTimeDialog.OnWheelSelectCompleteListener() {
                @Override
                public void onComplete(String menu) {
                    // As with the start time, the chosen end time lives only in the text view
                    // until submit.
                    binding.tvTimeEnd.setText(menu);
                }
            });
        } else if (view.getId() == R.id.tv_store_enter_time) {
            //入驻时长
            timeDialog.show();
        } else if (view.getId() == R.id.tv_store_self) {
            //自营
            changeStoreType(1);
        } else if (view.getId() == R.id.tv_store_not_self) {
            //代营
            changeStoreType(0);
        } else if (view.getId() == R.id.ll_industry_type) {
            // If the categories have not arrived, the fetch is started again and the user has to
            // tap once more after it returns.
            if (industryBeans == null || industryBeans.isEmpty()) {
                showToast("数据加载中");
                getEnterClassify();
            } else {
                mIndustryDialog.show(industryBeans);
            }
        }
    }


    /**
     * 切换自营/代营
     *
     * @param type
     */
    public void changeStoreType(int type) {
        // Type 1 selects self-run and any other value selects 0; the chosen option gets the
        // highlighted background and text colour and the other gets the grey style.
        if (type == 1) {
            runType = 1;

            binding.tvStoreSelf.setBackgroundResource(R.drawable.shape_enter_type_4);

            binding.tvStoreNotSelf.setBackgroundResource(R.drawable.shape_gray_4);

            binding.tvStoreNotSelf.setTextColor(Color.parseColor("#666666"));
            binding.tvStoreSelf.setTextColor(Color.parseColor("#02B574"));
        } else {
            runType = 0;

            binding.tvStoreNotSelf.setBackgroundResource(R.drawable.shape_enter_type_4);

            binding.tvStoreSelf.setBackgroundResource(R.drawable.shape_gray_4);
            binding.tvStoreNotSelf.setTextColor(Color.parseColor("#02B574"));
            binding.tvStoreSelf.setTextColor(Color.parseColor("#666666"));
        }

    }

    /**
     * 保证金+服务费=总金额
     */
    public void changeTotalMoney() {
        // An empty field counts as 0, so deposit "500" with an empty fee gives 500.0, and the
        // total is written as "500.0" because a double is turned into text.
        double mz = 0f, fwf = 0f;
        if (!TextUtils.isEmpty(binding.edStoreBzj.getText().toString())) {
            mz = StringUtils.toDouble(binding.edStoreBzj.getText().toString());
        }

        if (!TextUtils.isEmpty(binding.edStoreFwf.getText().toString())) {
            fwf = StringUtils.toDouble(binding.edStoreFwf.getText().toString());
        }

        double totalMoney = mz + fwf;
        binding.edStoreTotal.setText(totalMoney + "");
    }

    /**
     * 获取营业日
     *
     * @return
     */
    public String getWorkdayString() {
        // Joins the names of selected rows in list order with commas, e.g. Monday and Wednesday
        // give "星期一,星期三"; with nothing selected the result is an empty string.
        StringBuffer workday = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WeekDayBean weekDayBean = mAdapter.getData().get(i);
            if (weekDayBean.isSelect) {
                if (workday.length() > 0) {
                    workday.append("," + weekDayBean.name);
                } else {
                    workday.append(weekDayBean.name);
                }
            }
        }
        return workday.toString();
    }

    /**
     * 被拒绝时重新提交信息
     */
    public void setAuditInfo() {
        // Restores every field from the rejected application, including the location parts and
        // coordinates, so the submit map is complete even if the location picker is never
        // reopened.
        if (mAuditInfo != null) {
            binding.edStoreName.setText(mAuditInfo.store_name);
            binding.edStoreTotal.setText(mAuditInfo.pay_money);
            binding.edStoreFwf.setText(mAuditInfo.service_fee);
            binding.edStoreBzj.setText(mAuditInfo.margin);
            binding.tvStoreLoc.setText(mAuditInfo.store_location);
            proStr = mAuditInfo.store_province_name;
            citStr = mAuditInfo.store_city_name;
            areaStr = mAuditInfo.store_district_name;
            latStr = mAuditInfo.lat;
            lngStr = mAuditInfo.lng;
            binding.edStoreAddressDetail.setText(mAuditInfo.store_address);
            binding.edStoreProfile.setText(mAuditInfo.store_introduce);
            binding.edStorePhone.setText(mAuditInfo.service_phone);
            binding.tvIndustryType.setText(mAuditInfo.storetrade_name);
            binding.tvStoreEnterTime.setText(mAuditInfo.stay_time_name);

            // Times are applied only when the split gives at least two parts; otherwise both time
            // views stay empty and validation asks for them.
            if (!TextUtils.isEmpty(mAuditInfo.business_hours)) {
                String[] times = mAuditInfo.business_hours.split("-");
                if (times.length > 1) {
                    binding.tvTimeStart.setText(times[0]);
                    binding.tvTimeEnd.setText(times[1]);
                }
            }

            // Saved days replace the default selection, so Monday is selected only if it is in
            // the saved workday string.
            List<String> weeks = Arrays.asList(mAuditInfo.workday.split(","));
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                WeekDayBean weekDayBean = mAdapter.getData().get(i);
                weekDayBean.isSelect = weeks.contains(weekDayBean.name);
            }
            mAdapter.notifyDataSetChanged();

            // Only the exact self-run label gives type 1; any other value, including null, gives
            // type 0.
            changeStoreType(TextUtils.equals("自营", mAuditInfo.run_type) ? 1 : 0);

            // The stored ids satisfy validation without reopening the dialogs; the deposit and fee
            // come from the stored values rather than being requested again.
            industryId = mAuditInfo.storetrade_id;
            mYearId = mAuditInfo.stay_time;

            // These are stored remote paths, which uploadImage skips because they start with
            // "http"; picking a new image replaces them with a local path.
            logoPath = mAuditInfo.store_logo;
            bgPath = mAuditInfo.store_backdrop;

            ImageLoader.loadNetImage(this, logoPath, R.mipmap.ic_square_add, R.mipmap.ic_square_add, binding.ivStoreLogo);
            ImageLoader.loadNetImage(this, bgPath, R.mipmap.ic_bg_upload, R.mipmap.ic_bg_upload, binding.ivStoreBg);

            // Recomputes the total from the restored deposit and fee, replacing the pay_money
            // value set above.
            changeTotalMoney();
        }
    }

    /**
     * Opens the gallery for a single image, with no camera entry and no GIFs, and passes width and
     * height to ImageCropEngine; the result comes back to onActivityResult under requestCode (100
     * logo, 101 background).
     */
    private void selectImg(int requestCode, int width, int height) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)//是否显示拍照按钮
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)//单选模式
                .setCropEngine(new ImageCropEngine(width, height))
                .isGif(false)//是否支持GIF
                .forResult(requestCode);
    }

    /**
     * Results that are not RESULT_OK are ignored, so a cancelled pick keeps the previous image or
     * location.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 || requestCode == 101) {
                //待上传路径返回获取
                ArrayList<UpdatePhotoInfo> temps = parseData(this, data);
                if (StringUtils.isEmptyList(temps)) {
                    return;
                }
                // Single selection is used, so only the first parsed entry matters.
                String path = temps.get(0).localPath;
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if (requestCode == 100) {
                    logoPath = path;
                    ImageLoader.display(this, binding.ivStoreLogo, path, R.mipmap.ic_square_add);
                } else {
                    bgPath = path;
                    ImageLoader.display(this, binding.ivStoreBg, path, R.mipmap.ic_bg_upload);
                }
            } else if (requestCode == 110) {
                // Result of the map picker opened with request code 110; province, city, area and
                // coordinates go into the fields used when the map is built.
                SelectLocationModel poiItems = data.getParcelableExtra("poiItem");
                if (poiItems != null) {
                    proStr = poiItems.getProvince();
                    citStr = poiItems.getCity();
                    areaStr = poiItems.getArea();

                    latStr = poiItems.getLat();
                    lngStr = poiItems.getLng();

                    // The location label joins province, city and area with no separator, and the
                    // detail field is overwritten with the picked address.
                    binding.tvStoreLoc.setText(poiItems.getProvince() + poiItems.getCity() + poiItems.getArea());
                    binding.edStoreAddressDetail.setText(poiItems.getDetailedAddress());
                }
            }
        }
    }

    /**
     * 图片重组
     *
     * @param context
     * @param data
     * @return
     */
    private ArrayList<UpdatePhotoInfo> parseData(Context context, Intent data) {
        // Prefers the cropped path when the media was cropped and otherwise uses the real path,
        // then checks each file's size in kilobytes.
        ArrayList<UpdatePhotoInfo> temp = new ArrayList<>();
        List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
        if (localMedias.size() == 0) {
            return temp;
        }
        for (int i = 0; i < localMedias.size(); i++) {
            LocalMedia localMedia = localMedias.get(i);
            UpdatePhotoInfo tempInfo = new UpdatePhotoInfo();

            if (localMedia.isCut()) {
                tempInfo.localPath = localMedia.getCutPath();
            } else {
                tempInfo.localPath = localMedia.getRealPath();
            }

            //计算图片大小(kb)
            tempInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(context, tempInfo.localPath) / 1024L);
            // Integer division makes any file under 1024 bytes count as 0 KB; for example 800 /
            // 1024 = 0. That shows a toast and returns only the entries collected so far, which
            // with single selection is an empty list.
            if (tempInfo.photoSize == 0) {
                ToastUtils.show(context, "所选图片已损坏");
                return temp;
            }

            temp.add(tempInfo);
        }
        return temp;
    }

    /**
     * 添加店铺--图片上传
     *
     * @param map
     */
    public void uploadImage(Map<String, Object> map) {
        // The two lists are kept in step: images holds local paths and imageKey holds the map key
        // at the same index. getSucc maps result i back to key i, so it relies on the upload
        // returning results in input order and count.
        List<String> iamges = new ArrayList<>();
        List<String> imageKey = new ArrayList<>();


        // business_licence, idcard_reverse and qrcode are skipped when empty; values starting with
        // "http" are already remote and are sent unchanged.
        String licence = (String) map.get("business_licence");
        if (!TextUtils.isEmpty(licence) && !licence.startsWith("http")) {
            iamges.add(licence);
            imageKey.add("business_licence");
        }

        String idcard_front = (String) map.get("idcard_front");
        if (!idcard_front.startsWith("http")) {
            iamges.add(idcard_front);
            imageKey.add("idcard_front");
        }

        String idcard_reverse = (String) map.get("idcard_reverse");
        if (!TextUtils.isEmpty(idcard_reverse) && !idcard_reverse.startsWith("http")) {
            iamges.add(idcard_reverse);
            imageKey.add("idcard_reverse");
        }

        String store_logo = (String) map.get("store_logo");
        if (!store_logo.startsWith("http")) {
            iamges.add(store_logo);
            imageKey.add("store_logo");
        }

        String store_backdrop = (String) map.get("store_backdrop");
        if (!store_backdrop.startsWith("http")) {
            iamges.add(store_backdrop);
            imageKey.add("store_backdrop");
        }

        String qrcode = (String) map.get("qrcode");
        if (!TextUtils.isEmpty(qrcode) && !qrcode.startsWith("http")) {
            iamges.add(qrcode);
            imageKey.add("qrcode");
        }

        // With no local images left, the map is submitted directly.
        if (iamges.size() > 0) {
            ImageUploadUtils.getInstance().imageUplad(mActivity, iamges, new CommonBack<List<ImageBean>>() {
                @Override
                public void getSucc(List<ImageBean> data) {
                    for (int i = 0; i < data.size(); i++) {
                        ImageBean imageBean = data.get(i);
                        map.put(imageKey.get(i), imageBean.getPath());
                    }
                    submitInfo(map);
                }

                @Override
                public void getError(int code, String msg) {
                    // On upload failure only the dialog is closed, so the user can press next
                    // again to retry.
                    mProcess.dismiss();
                }
            });
        } else {
            submitInfo(map);
        }
    }

    /**
     * 提交入驻信息
     *
     * @param params
     */
    public void submitInfo(Map<String, Object> params) {
        // Shows the server message in every reply and opens the audit screen only when the reply
        // is a success; this screen is not finished here.
        ProRequest.get(mActivity)
                .setUrl(MerchantRequestApi.getUrl("/api/m3092/62bd90cc2f5d0"))
                .addParams(params)
                .build().postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        mProcess.dismiss();
                        showToast(data.msg);
                        if (data.isSucc()) {
                            openActivity(AuditInformationActivity.class);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        mProcess.dismiss();
                    }
                });
    }

    /**
     * 获取入驻时长/年
     */
    public void getEnterYear() {
        // The wheel data is set only for a successful, non-empty list; on failure nothing changes
        // and mYearList keeps its earlier value.
        ProRequest.get(mActivity)
                .setUrl(MerchantRequestApi.getUrl("/api/m3092/62f360733632e"))
                .build().postAsync(true, new ICallback<MyBaseResponse<List<EnterYearBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<EnterYearBean>> data) {
                        if (data.isSucc()) {
                            if (data.data != null && data.data.size() > 0) {
                                mYearList = data.data;
                                List<String> times = new ArrayList<>();
                                for (int i = 0; i < data.data.size(); i++) {
                                    times.add(data.data.get(i).name);
                                }
                                timeDialog.setWheelData("选择入驻时长", times);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {

                    }
                });
    }

    /**
     * 获取行业分类
     */
    public void getEnterClassify() {
        // A successful reply replaces industryBeans; on failure it stays as it was, and the
        // industry row retries on the next tap.
        ProRequest.get(mActivity)
                .setUrl(MerchantRequestApi.getUrl("/api/m3092/62bd86c516d0d"))
                .build().postAsync(true, new ICallback<MyBaseResponse<List<MerchantIndustryBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<MerchantIndustryBean>> data) {
                        if (data.isSucc()) {
                            industryBeans = data.data;
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {

                    }
                });
    }


    /**
     * 获取保证金
     *
     * @param aid
     */
    public void getEnterEarnestMoney(String aid) {
        // The industry id is sent under "aid"; a successful reply fills the deposit field and
        // recomputes the total.
        ProRequest.get(mActivity)
                .setUrl(MerchantRequestApi.getUrl("/api/m3092/62f3655ab5cb2"))
                .addParam("aid", aid)
                .build().postAsync(true, new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            binding.edStoreBzj.setText(data.data);
                            changeTotalMoney();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {

                    }
                });
    }

    /**
     * 获取服务费
     *
     * @param stayTime
     */
    public void getEnterServiceCharge(String stayTime) {
        // Sends the chosen term together with the entry type's aid; a successful reply fills the
        // service fee and recomputes the total.
        ProRequest.get(mActivity)
                .setUrl(MerchantRequestApi.getUrl("/api/m3092/62f365d31c3e3"))
                .addParam("stay_time", stayTime)
                .addParam("aid", mEnterType.aid)
                .build().postAsync(true, new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            binding.edStoreFwf.setText(data.data);
                            changeTotalMoney();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {

                    }
                });
    }

    /**
     * EventBus subscriber that closes this screen whenever a CloseActivityEvent is delivered to
     * it.
     */
    @Subscribe
    public void closeActivityEvent(CloseActivityEvent event) {
        finish();
    }
}
