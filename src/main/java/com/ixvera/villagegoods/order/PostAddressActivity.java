/*
 * Collects return-shipping details for a refund order: it shows the goods from the passed
 * RefundOrderBean, lets the user pick a logistics company in LogisticsCompanyActivity and one
 * photo with PictureSelector, uploads that photo to OSS, and posts the form. Results come back
 * through onActivityResult, keyed by request code 111 for the company and 100 for the photo. The
 * fields addressID and imgPath carry those results to sumbit. sumbit checks them together with the
 * typed tracking number and phone, then refundExpress sends the request. The screen closes only
 * when the server answers with code 1.
 */
package com.ixvera.villagegoods.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.order.bean.RefundOrderBean;
import com.ixvera.villagegoods.order.databinding.ActivityPostAddressBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 填写寄回信息
 */
public class PostAddressActivity extends BaseStateActivity<ActivityPostAddressBinding> {


    /**
     * Passed under the "data" key and read in getBundleData; initViewsAndEvents and sumbit use it
     * without a null check.
     */
    private RefundOrderBean mBean;
    /**
     * Holds the local picked path until the upload finishes. It then holds the uploaded address
     * list joined by StringUtils.listToString, or null after a failed upload, and sumbit sends
     * whatever it holds.
     */
    private String imgPath;
    /**
     * Logistics company id returned for request 111; 0 means none was picked, which sumbit
     * rejects.
     */
    private int addressID = 0;


    @Override
    protected void getBundleData(Bundle bundle) {
        mBean = (RefundOrderBean) bundle.getSerializable("data");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("填写寄回信息", Title.BLACK_TITLE);
        showContentView();
        // The bean comes in two shapes: when goods_info is present its nested fields are shown,
        // otherwise the flat goods_* and sku_name fields on the bean itself.
        if (mBean.getGoods_info() != null) {
            ImageLoader.loadNetImage(this, mBean.getGoods_info().getThumb(),
                    binding.ivImage);
            binding.tvTitle.setText(mBean.getGoods_info().getName());
            binding.tvHeavy.setText(mBean.getGoods_info().getSkuStr());
            binding.tvPrice.setText(StringUtils.changTVsize(mBean.getGoods_info().getGoods_money(), 0.7f));
            binding.tvNum.setText("x" + mBean.getGoods_info().getNum());
        } else {
            ImageLoader.loadNetImage(this, mBean.getGoods_thumb(),
                    binding.ivImage);
            binding.tvTitle.setText(mBean.getGoods_name());
            binding.tvHeavy.setText(mBean.getSku_name());
            binding.tvPrice.setText(StringUtils.changTVsize(mBean.getGoods_money(), 0.7f));
            binding.tvNum.setText("x" + mBean.getGoods_num());
        }
        binding.tvRefundLogisticsCompany.setOnClickListener(this::onClick);
        binding.ivRefundImg.setOnClickListener(this::onClick);
        binding.tvRefundMailSubmit.setOnClickListener(this::onClick);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        // Request code 111 is matched in onActivityResult to read addressID and LogisticsName from
        // the result.
        if (id == R.id.tv_refund_logistics_company) {
            //物流公司
            openActivityForResult(LogisticsCompanyActivity.class, 111);
        } else if (id == R.id.iv_refund_img) {
            // Both branches end in addImage; without the permissions the confirm dialog asks for
            // them when the user taps confirm, then opens the picker either way.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                addImage();
            } else {
                new XPopup.Builder(this)
                        .asConfirm("提示", "请授予相机和存储权限，用于选择或拍摄申请图片", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(PostAddressActivity.this).permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // When only some of the permissions are granted, this
                                        // callback does not open the picker.
                                        if (all) {
                                            addImage();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        addImage();
                                    }
                                });
                            }
                        }).show();
            }
        } else if (id == R.id.tv_refund_mail_submit) {
            sumbit();
        }
    }

    private void addImage() {
        // Opens a single-image gallery with a camera tile, compressing results with
        // ImageCompressEngine; request code 100 routes the pick to onActivityResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)// 每行显示个数 int
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .isPreviewZoomEffect(true)//开启预览缩放
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .isGif(false)// 是否显示的图片中是否过滤gif
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; the null or empty list check and the data null check are what
        // skip a cancelled pick.
        if (requestCode == 100) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                // The preview uses the real path, while the upload prefers getAvailablePath and
                // falls back to the real path when that is empty.
                String path = result.get(0).getRealPath();
                ImageLoader.loadNetImage(this, path, binding.ivRefundImg);
                imgPath = result.get(0).getAvailablePath();
                if (TextUtils.isEmpty(imgPath)) {
                    imgPath = result.get(0).getRealPath();
                }
                upImg(imgPath);
            }
        } else if (requestCode == 111) {
            if (data != null) {
                // The keys addressID and LogisticsName must match what LogisticsCompanyActivity
                // puts in its result; a missing id falls back to 0, which leaves the selection
                // unset.
                addressID = data.getIntExtra("addressID", 0);
                binding.tvRefundLogisticsCompany.setText(data.getStringExtra("LogisticsName"));
            }
        }
    }


    public void upImg(String path) {
        // The progress dialog stays up until one of the upload callbacks hides it.
        ProgressUtil.showProgress(this, "上传图片中");
        // The OSS upload takes a list, so the single path is wrapped in a one-element mutable
        // list.
        List<String> images = new ArrayList<>(Arrays.asList(new String[]{path}));
        OssUploadUtils.getInstance().uploadOss(this, images, new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> mImages) {
                // Returns early when the activity is closing, so no views or dialogs are touched
                // after finish.
                if (isFinishing()) return;
                ProgressUtil.hideProgress();
                // Replaces the local path with the uploaded addresses joined into one string; with
                // the single image picked here, that is one address.
                imgPath = StringUtils.listToString(mImages);

            }

            @Override
            public void onErroe() {
                if (isFinishing()) return;
                // 上传失败时不保留本地路径，避免提交未上传的图片
                imgPath = null;
                toast("图片上传失败");
                ProgressUtil.hideProgress();
            }
        });
    }

    /*
    提交申请
    * */
    public void sumbit() {

        int company_id = addressID;
        String orderNum = binding.edLogisticsOrderSn.getText().toString().trim();
        String orderId = mBean.getAid();
        String content = binding.edRefundDesc.getText().toString().trim();
        String contactNum = binding.edRefundContactPhone.getText().toString().trim();
        String images = imgPath;

        // The checks run in this order and only the first failing one is reported; the description
        // may be left empty.
        if (company_id == 0) {
            toast("请选择物流公司");
        } else if (StringUtils.isEmpty(orderNum)) {
            toast("请填写物流单号");
        } else if (StringUtils.isEmpty(contactNum)) {
            toast("请填写联系电话");
        } else if (StringUtils.isEmpty(images)) {
            toast("请添加物流单号照片");
        } else {
            refundExpress(company_id, orderNum, orderId, content, contactNum, images);
        }
    }


    /**
     * 提交退货物流信息
     */
    public void refundExpress(int company_id, String orderNum, String orderId, String content, String contactNum, String images) {
        // All six values go as request parameters; refund_id is the bean's aid.
        ProRequest.RequestBuilder requestBuilder = ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62ce3df3e9740"));
        requestBuilder.addParam("express_company_id", company_id);
        requestBuilder.addParam("express_no", orderNum);
        requestBuilder.addParam("refund_id", orderId);
        requestBuilder.addParam("remark", content);
        requestBuilder.addParam("mobile", contactNum);
        requestBuilder.addParam("img", images);
        requestBuilder.build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // The server message is shown whether or not the code is 1, but only code 1 closes
                // the screen.
                if (data != null) {
                    if (data.code == 1) {
                        finish();
                    }
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Falls back to a generic failure message when the server sends none.
                toast(TextUtils.isEmpty(msg) ? "提交失败" : msg);

            }
        });
    }
}
