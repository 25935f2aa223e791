/*
 * Collects merchant certification details for a company or an individual applicant, checks them,
 * and passes them to SettlementInfoActivity as one serializable parameter map. Optional extras
 * supply the chosen enter type and earlier audit data. When audit data is present, its values fill
 * the form and decide the applicant type. Image taps pass a permission check and open a picker,
 * and the result code sends the chosen path to the licence or ID-card field; the map screen
 * returns the region and coordinates. The mType field decides which fields the next button checks
 * and submits.
 */
package com.ixvera.villagegoods.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.SelectLocationModel;
import com.ixvera.villagegoods.merchant.bean.AuditInfoBean;
import com.ixvera.villagegoods.merchant.bean.EnterTypeBean;
import com.ixvera.villagegoods.merchant.databinding.ActivityMerchantsEnterBinding;
import com.ixvera.villagegoods.merchant.event.CloseActivityEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MerchantsEnterActivity extends BaseActivity<ActivityMerchantsEnterBinding> {

    /**
     * Holds the value sent as apply_type. changeCertificationType sets it, turning argument 0 into
     * 2 and any other argument into 1. setAuditInfoData copies it from the audit data.
     */
    public int mType;//1=个人，2=企业
    /**
     * Region names come only from the map result or the audit data and are sent as the company
     * province, city and district. Validation checks the region label, not these fields.
     */
    private String proStr, citStr, areaStr;
    /**
     * Coordinates are kept as strings from the same two sources and sent unchanged as lat and lng.
     */
    private String latStr, lngStr;
    /**
     * Each path is either a local path from the picker or the stored value from the audit data.
     * The next button requires every path that the current mode checks to be non-empty.
     */
    private String yyzzPath, idfPath, idbPath;
    private EnterTypeBean mEnterType;
    private AuditInfoBean mAuditInfo;

    private CommonProgressDialog mProcess;

    @Override
    protected void getBundleData(Bundle extras) {
        if (extras != null) {
            mEnterType = (EnterTypeBean) extras.getSerializable("TypeBean");
            mAuditInfo = (AuditInfoBean) extras.getSerializable("AuditInfo");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("认证信息");

        // The type name label is set before setAuditInfoData runs, so a bean created or changed
        // there does not update this label.
        if (mEnterType != null) {
            binding.tvEnterTypeName.setText(mEnterType.name);
        }

        // 默认选择企业
        changeCertificationType(0);

        //审核信息
        setAuditInfoData();

        // All eight views use this activity as their listener, so every tap goes through
        // onClickEvent, which branches on the view id.
        binding.tvEnterPersonal.setOnClickListener(this);
        binding.tvEnterCompany.setOnClickListener(this);
        binding.llCompanyLoc.setOnClickListener(this);
        binding.ivCompanyYyzz.setOnClickListener(this);
        binding.ivPersonalIdcFace.setOnClickListener(this);
        binding.ivPersonalIdcBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int view = v.getId();
        // Fields are checked in a fixed order, and the first failure shows a toast and stops. For
        // an empty field the toast text is that field's hint.
        if (view == R.id.tv_next) {
            // Despite its name, date holds the contact-name field text and is sent as
            // contacts_name.
            String date = binding.edEnterContractName.getText().toString();
            String phone = binding.edEnterContractPhone.getText().toString();
            String idCard = binding.edEnterContractIdc.getText().toString();
            HashMap<String, Object> params = new HashMap<>();
            // Company mode checks and adds the company keys first. The range field is sent without
            // a check, so it may be empty. In personal mode none of these keys enter the map.
            if (mType == 2) {
                //企业信息
                String name = binding.edCompanyName.getText().toString();
                String code = binding.edCompanyCode.getText().toString();
                String detailedAddress = binding.edCompanyDetailAddress.getText().toString();
                String scope = binding.edCompanyFw.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast(binding.edCompanyName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast(binding.edCompanyCode.getHint().toString());
                    return;
                }
                // The region label is only filled from the map result or the audit data, so an
                // empty label means neither source has supplied a region yet.
                if (TextUtils.isEmpty(binding.tvCompanyLoc.getText().toString())) {
                    showToast(binding.tvCompanyLoc.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(detailedAddress)) {
                    showToast(binding.edCompanyDetailAddress.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(date)) {
                    showToast(binding.edEnterContractName.getHint().toString());
                    return;
                }
                // These values go into the map before the licence check, but a missing licence
                // still returns before the map reaches the next screen.
                params.put("company_name", name);
                params.put("range", scope);
                params.put("company_address", detailedAddress);
                params.put("credit_code", code);
                params.put("company_province_name", proStr);
                params.put("company_city_name", citStr);
                params.put("company_district_name", areaStr);
                params.put("lat", latStr);
                params.put("lng", lngStr);

                if (TextUtils.isEmpty(yyzzPath)) {
                    showToast("上传营业执照不能为空");
                    return;
                }
                params.put("business_licence", yyzzPath);
            }
            // These contact checks run in both modes.
            if (TextUtils.isEmpty(date)) {
                showToast(binding.edEnterContractName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showToast(binding.edEnterContractPhone.getHint().toString());
                return;
            }
            // Format checks run only after the emptiness check passes, so an empty phone gets the
            // hint toast rather than the format message.
            if (!StringUtils.isMobileNO(phone)) {
                showToast("手机号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(idCard)) {
                showToast(binding.edEnterContractIdc.getHint().toString());
                return;
            }
            if (!StringUtils.isIdCardNum(idCard)) {
                showToast("身份证号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(idfPath)) {
                showToast("上传身份证正面照不能为空");
                return;
            }
            if (TextUtils.isEmpty(idbPath)) {
                showToast("上传身份证反面照不能为空");
                return;
            }
            // apply_type is 2 for company and 1 for personal, the value changeCertificationType
            // last stored.
            params.put("apply_type", mType);
            params.put("idcard_front", idfPath);
            params.put("idcard_reverse", idbPath);
            params.put("contacts_name", date);
            params.put("contacts_phone", phone);
            params.put("idcard_no", idCard);

            //下一步进入完善结算信息页
            Bundle bundle = new Bundle();
            // HashMap is Serializable, so the whole map travels as a single extra. It holds String
            // values plus the boxed apply_type.
            bundle.putSerializable("SubmitMap", params);
            bundle.putSerializable("TypeBean", mEnterType);
            // AuditInfo is forwarded only when it arrived in the extras, so the next screen can
            // tell a fresh application from a resubmission.
            if (mAuditInfo != null) {
                bundle.putSerializable("AuditInfo", mAuditInfo);
            }
            openActivity(SettlementInfoActivity.class, bundle);
        } else if (view == R.id.tv_back) {
            finish();
        } else if (view == R.id.tv_enter_company) {
            changeCertificationType(0);
        } else if (view == R.id.tv_enter_personal) {
            changeCertificationType(1);
        } else if (view == R.id.ll_company_loc) {
            //选择企业所在地区
            ARouter.getInstance()
                .build("/map/select")
                .navigation(this, 110);
        } else if (view == R.id.iv_company_yyzz) {
            // Codes 100, 101 and 102 tie each picker launch to the field that onActivityResult
            // fills: licence, ID front and ID back.
            selectImg(100);
        } else if (view == R.id.iv_personal_idc_back) {
            selectImg(102);
        } else if (view == R.id.iv_personal_idc_face) {
            selectImg(101);
        }
    }

    /**
     * 修改认证类型
     *
     * @param authType 0=企业，1=个人
     */
    public void changeCertificationType(int authType) {
        // Both branches set the same views, so either call fully replaces the other's styling and
        // wording. For example, argument 0 sets mType to 2, highlights the company tab, shows the
        // company block and switches the labels to legal-person wording.
        if (authType == 0) {
            mType = 2;
            binding.tvEnterCompany.setBackgroundResource(R.drawable.shape_enter_type_4);
            binding.tvEnterPersonal.setBackgroundResource(R.drawable.shape_gray_4);
            binding.tvEnterPersonal.setTextColor(Color.parseColor("#999999"));
            binding.tvEnterCompany.setTextColor(getResources().getColor(R.color.main_color));
            binding.tvEnterCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvEnterPersonal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.llCerCompany.setVisibility(View.VISIBLE);
            binding.vPersonalLine.setVisibility(View.VISIBLE);
            binding.tvContactText.setText("法人姓名");
            binding.tvContactPhoneText.setText("法人手机");
            binding.tvContactIdnText.setText("法人身份证");
            binding.tvContactIdfText.setText("法人身份证人像面");
            binding.tvContactIdbText.setText("法人身份证国徽面");
        } else {
            mType = 1;
            binding.tvEnterPersonal.setBackgroundResource(R.drawable.shape_enter_type_4);
            binding.tvEnterPersonal.setTextColor(getResources().getColor(R.color.main_color));
            binding.tvEnterCompany.setTextColor(Color.parseColor("#999999"));
            binding.tvEnterCompany.setBackgroundResource(R.drawable.shape_gray_4);
            binding.tvEnterPersonal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvEnterCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Hiding the company block keeps its text and yyzzPath, but they are not sent, because
            // the company keys are added only when mType is 2.
            binding.llCerCompany.setVisibility(View.GONE);
            binding.vPersonalLine.setVisibility(View.GONE);
            binding.tvContactText.setText("联系人姓名");
            binding.tvContactPhoneText.setText("联系人手机");
            binding.tvContactIdnText.setText("联系人身份证");
            binding.tvContactIdfText.setText("联系人身份证人像面");
            binding.tvContactIdbText.setText("联系人身份证国徽面");
        }
    }

    /**
     * 回显数据
     */
    public void setAuditInfoData() {
        // Nothing happens without audit data, so the default company mode from initViewsAndEvents
        // stays in place.
        if (mAuditInfo != null) {
            // The stored apply_type picks the mode. Any value other than 2 takes the personal
            // branch below.
            mType = mAuditInfo.apply_type;
            // A bean is created when no TypeBean extra came in, so the level id, name and fee from
            // the audit data still reach the next screen.
            if (mEnterType == null) mEnterType = new EnterTypeBean();
            mEnterType.aid = mAuditInfo.storelevel_id;
            mEnterType.name = mAuditInfo.storelevel_name;
            mEnterType.money = mAuditInfo.enter_money;
            if (mType == 2) {
                //回显企业认证
                changeCertificationType(0);
                binding.edCompanyName.setText(mAuditInfo.company_name);
                binding.edCompanyDetailAddress.setText(mAuditInfo.company_address);
                binding.edCompanyCode.setText(mAuditInfo.credit_code);
                binding.edCompanyFw.setText(mAuditInfo.range);
                // The three names are joined with no separator. Null parts take part in the
                // concatenation as the text null.
                binding.tvCompanyLoc.setText(mAuditInfo.company_province_name
                    + mAuditInfo.company_city_name
                    + mAuditInfo.company_district_name);
                // The stored licence value is kept as yyzzPath and loaded as a network image. A
                // resubmission without a new pick sends the stored value back.
                yyzzPath = mAuditInfo.business_licence;
                ImageLoader.loadNetImage(this, yyzzPath, R.mipmap.ic_enter_upload,
                    R.mipmap.ic_enter_upload, binding.ivCompanyYyzz);

                proStr = mAuditInfo.company_province_name;
                citStr = mAuditInfo.company_city_name;
                areaStr = mAuditInfo.company_district_name;
                latStr = mAuditInfo.lat;
                lngStr = mAuditInfo.lng;
            } else {
                //回显个人认证
                changeCertificationType(1);
            }
            //共同信息回显
            binding.edEnterContractName.setText(mAuditInfo.contacts_name);
            binding.edEnterContractPhone.setText(mAuditInfo.contacts_phone);
            binding.edEnterContractIdc.setText(mAuditInfo.idcard_no);
            // The ID paths work the same way: the stored values count as already uploaded unless
            // the user picks new images.
            idfPath = mAuditInfo.idcard_front;
            idbPath = mAuditInfo.idcard_reverse;

            ImageLoader.loadNetImage(this, idfPath, R.mipmap.ic_upload_idcard_face,
                R.mipmap.ic_upload_idcard_face, binding.ivPersonalIdcFace);
            ImageLoader.loadNetImage(this, idbPath, R.mipmap.ic_upload_idcard_country,
                R.mipmap.ic_upload_idcard_country, binding.ivPersonalIdcBack);
        }
    }

    /**
     * requestCode is carried through the permission flow, so a picker opened after the grant still
     * reports back under the code of the tapped field.
     */
    private void selectImg(int requestCode) {
        // The picker opens only when both permissions are reported granted; confirming the dialog
        // requests them and opens the picker once all are granted.
        if (!XXPermissions.isGranted(MerchantsEnterActivity.this,
            "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new XPopup.Builder(this)
                .asConfirm("提示", "请授予存储权限，用于选择认证信息", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.with(MerchantsEnterActivity.this)
                            .permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant does nothing. The recursive call checks
                                    // again and, if either permission is still missing, shows the
                                    // dialog again.
                                    if (all) {
                                        selectImg(requestCode);
                                    }
                                }
                            });
                    }
                }).show();
            // Returning here keeps the picker from opening before the permissions are granted.
            return;
        }
        // 单选图片并裁剪
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(1)
            .setCropEngine(new ImageCropEngine())
            .isGif(false)
            .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current path and image stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                    //获取图片路径，显示图片
                    ArrayList<UpdatePhotoInfo> updatePhotos = parseData(this, data);
                    // The list is empty when nothing was selected or the first file was reported
                    // as damaged.
                    if (StringUtils.isEmptyList(updatePhotos)) return;
                    // Only the first entry is used.
                    String originalPath = updatePhotos.get(0).localPath;
                    if (TextUtils.isEmpty(originalPath)) return;
                    if (requestCode == 100) {
                        yyzzPath = originalPath;
                        ImageLoader.display(this, binding.ivCompanyYyzz,
                            originalPath, R.mipmap.ic_enter_upload);
                    } else if (requestCode == 101) {
                        idfPath = originalPath;
                        ImageLoader.display(this, binding.ivPersonalIdcFace,
                            originalPath, R.mipmap.ic_enter_upload);
                    } else if (requestCode == 102) {
                        idbPath = originalPath;
                        ImageLoader.display(this, binding.ivPersonalIdcBack,
                            originalPath, R.mipmap.ic_enter_upload);
                    }
                    break;
                case 110:
                    // Code 110 is the map screen. Its result fills the region fields and the
                    // label, and it overwrites any typed detailed address.
                    SelectLocationModel locationModel = data.getParcelableExtra("poiItem");
                    if (locationModel != null) {
                        proStr = locationModel.getProvince();
                        citStr = locationModel.getCity();
                        areaStr = locationModel.getArea();
                        latStr = locationModel.getLat();
                        lngStr = locationModel.getLng();
                        binding.tvCompanyLoc.setText(
                            locationModel.getProvince() + locationModel.getCity() + locationModel.getArea());
                        binding.edCompanyDetailAddress.setText(locationModel.getDetailedAddress());
                    }
                    break;
            }
        }
    }

    private ArrayList<UpdatePhotoInfo> parseData(Context context,
                                                 Intent data) {
        ArrayList<UpdatePhotoInfo> photoInfos = new ArrayList<>();
        // Media list from the picker result. An empty list returns at once with no entries.
        List<LocalMedia> mData = PictureSelector.obtainSelectorList(data);
        if (mData.size() == 0) {
            return photoInfos;
        }
        for (int i = 0; i < mData.size(); i++) {
            LocalMedia localMedia = mData.get(i);
            UpdatePhotoInfo model = new UpdatePhotoInfo();
            // The cropped file is preferred when a crop exists; otherwise the real path is used.
            if (localMedia.isCut()) {
                model.localPath = localMedia.getCutPath();
            } else {
                model.localPath = localMedia.getRealPath();
            }

            long fileSize = FileUtil.getInstance().getFileSizeL(context, model.localPath);
            // Integer division gives whole kilobytes: 800 bytes gives 0 and is reported as
            // damaged, while 2500 bytes gives 2.
            model.photoSize = (int) (fileSize / 1024);
            if (model.photoSize == 0) {
                ToastUtils.show(context, "所选图片已损坏");
                // Returns only the photos collected before the damaged one, so a small file stops
                // the whole parse.
                return photoInfos;
            }
            photoInfos.add(model);
        }
        return photoInfos;
    }

    @Subscribe
    public void closeActivityEvent(CloseActivityEvent event) {
        finish();
    }
}
