/*
 * Sets up an anchor's live broadcast: once camera and microphone permissions are granted, it
 * starts a TXLivePusher camera preview with beauty controls. The anchor also picks a cover image,
 * which is cropped and uploaded, types a title and toggles agreement to the broadcast terms.
 * Pressing start posts a create-live request; a response carrying data stops the preview, opens
 * LiveActivity with the returned bean and the camera facing, then closes this screen. thumbUrl is
 * filled only by a finished upload, so start is refused until then. Goods chosen in another screen
 * come back as JSON, are parsed, and their ids are posted as one comma-joined string.
 */
package com.ixvera.villagegoods.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.LocationUtils;
import com.ixvera.base.utils.PermissionUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.ixvera.villagegoods.live.bean.CreateLiveBean;
import com.ixvera.villagegoods.live.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.live.databinding.ActivityLiveTelecastBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LiveTelecastActivity extends BaseActivity<ActivityLiveTelecastBinding> {
    /**
     * Config and pusher stay null until initLivePush runs after the camera and audio grant, which
     * is why every later use of mLivePusher is null-checked.
     */
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    /**
     * Hardware encoding is preferred; initLivePush clears this on devices below API 18 before the
     * encoder mode is chosen.
     */
    private boolean mHWVideoEncode = true;
    /**
     * Starts as the front camera and flips on each successful switch; it is handed to LiveActivity
     * so the next screen knows which camera is active.
     */
    private boolean isFrontCamera = true;
    /**
     * Agreement starts accepted; the iv_agree click toggles it and swaps its check icon to match.
     */
    private boolean isAgree=true;
    /**
     * Filled only by the startLocation listener, from the locality of the first reverse-geocoded
     * fix.
     */
    private String mCity;
    /**
     * Remote cover URL, set only inside the upload success callback; while it is empty the start
     * button shows a toast and does nothing else.
     */
    private String thumbUrl;
    private int level=1;
    /**
     * Last list parsed from the goods picker result; it may be null if the returned JSON was null.
     */
    private List<LiveGoodsListBean> mGoodsInfo;
    @Override
    protected void initViewsAndEvents() {
        initTitle("开直播");
        initStatusBar(false);
        binding.includeTitle.imgBack.setImageResource(R.mipmap.ic_close_live);
        // With both permissions already held the preview starts at once; otherwise a dialog
        // explains why, and confirming it triggers the actual request in initPush.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            initPush();
        }else {
            new XPopup.Builder(this).asConfirm("提示", "请授予相机和录音权限，用于开启直播", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    initPush();
                }
            }).show();
        }
        // Fetches the broadcast agreement text with category id 4 and shows it in a web page.
        binding.tvAgreementLive.setOnClickListener(view -> {
            getConfig(4);
        });
        // Checks run in a fixed order: title, then agreement, then uploaded cover, and the first
        // failure toasts and returns. An empty title toasts the field's own hint text.
        binding.tvLiveShow.setOnClickListener(view ->{
            String liveTitle=binding.edLiveTitle.getText().toString();
            if (TextUtils.isEmpty(liveTitle)){
                showToast(binding.edLiveTitle.getHint().toString());
                return;
            }
            if (!isAgree){
                showToast("请阅读并同意开播协议");
                return;
            }
            if (TextUtils.isEmpty(thumbUrl)){
                showToast("请上传封面图");
                return;
            }
            startLiving(liveTitle);
        } );
        // Request code 101 is matched in onActivityResult, together with result code 100, to read
        // the chosen goods.
        binding.tvGoodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/malllib/goods_select",101);
            }
        });
        binding.ivLivePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover picker uses request code 100, which onActivityResult treats as an
                // image result.
                if (XXPermissions.isGranted(LiveTelecastActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                    selectImg(100);
                }else {
                    new XPopup.Builder(LiveTelecastActivity.this).asConfirm("提示", "请授予存储权限，用于获取相册图片设置直播封面",new OnConfirmListener(){
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(LiveTelecastActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    selectImg(100);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    selectImg(100);
                                }
                            });
                        }
                    }).show();

                }
            }
        });
        // These three views are handled in onClickEvent rather than by their own listeners.
        binding.tvSwitchCamera.setOnClickListener(this);
        binding.tvSwitchBeauty.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        BeautyInfo virtualBeauty = binding.beautyPanel.getDefaultBeautyInfo();
        virtualBeauty.setBeautyBgId(R.drawable.shape_60black_top16);
        binding.beautyPanel.setBeautyInfo(virtualBeauty);
    }

    /**
     * The pusher is built only when PermissionUtil reports success; on refusal the screen stays
     * without a preview.
     */
    private void initPush() {
        PermissionUtil.getInstance().requestPermission(this,new PermissionUtil.IPermissionsCallBck() {
            @Override
            public void premissionsCallback(boolean success) {
                if (success) {
                    initLivePush();
                }
            }
        },Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO);

    }

    @Override
    public void onClickEvent(View view) {
        // The flag flips only when a pusher exists, so isFrontCamera stays in step with the camera
        // actually in use.
        if (view.getId()==R.id.tv_switch_camera){
            if (null != mLivePusher) {
                mLivePusher.switchCamera();
                isFrontCamera=!isFrontCamera;
            }
        }else if (view.getId()==R.id.tv_switch_beauty){
            binding.beautyPanel.setVisibility(binding.beautyPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }else if (view.getId()==R.id.iv_agree){
            isAgree=!isAgree;
            binding.ivAgree.setImageResource(isAgree ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
        }
    }

    /**
     * The config is applied once, then changed and applied again, so the encoder mode and pause
     * image take effect before the beauty manager is wired and the preview starts on videoView.
     */
    private void initLivePush() {
        mLivePusher = new TXLivePusher(mActivity);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setVideoQuality(TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION, true, true);
        if (mHWVideoEncode && mLivePushConfig!=null) {
            // JELLY_BEAN_MR2 is API 18, so older devices fall back to the software encoder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHWVideoEncode = false;
            }
        }
        // 1 = hardware encoding, 0 = software encoding
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? TXLiveConstants.ENCODE_VIDEO_HARDWARE : TXLiveConstants.ENCODE_VIDEO_SOFTWARE);
        mLivePushConfig.setPauseImg(300, 5);
        mLivePusher.setConfig(mLivePushConfig);
        // The panel drives the pusher's own beauty manager, so slider changes show directly in the
        // preview.
        binding.beautyPanel.setBeautyManager(mLivePusher.getBeautyManager());
        mLivePusher.startCameraPreview(binding.videoView);
    }

    /**
     * Sends the title, the uploaded thumbUrl and live_type 0 to create the room. Callers must
     * already have checked the title and cover, as the start button does.
     */
    public void startLiving(String title) {
        ProRequest.get(this)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6442004ee701f"))
                .addParam("title", title)
                .addParam("thumb", thumbUrl)
                .addParam("live_type", 0)
                .build().postAsync(true, new ICallback<MyBaseResponse<CreateLiveBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CreateLiveBean> data) {
                        showToast(data.msg);
                        // Only a response with a data body moves on; an empty body leaves the
                        // setup screen open after the message toast.
                        if (data != null&&data.data!=null) {
                            if (mLivePusher != null) {
                                // The preview here is stopped before LiveActivity opens.
                                mLivePusher.stopCameraPreview(true);
                            }
                            Bundle bundle = new Bundle();
                            // This screen always opens the room as the anchor.
                            bundle.putBoolean("isAnchor", true);
                            bundle.putBoolean("isFrontCamera", isFrontCamera);
                            bundle.putSerializable("CreateLiveBean", data.data);
                            openActivity(LiveActivity.class, bundle);
                            // Finishing means back from the live room does not return to this
                            // setup screen.
                            finish();
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
    /**
     * Posts the category id and, when the body has data, opens a web page with the returned name
     * and content; failures are silent.
     */
    private void getConfig(int id){
        ProRequest.get(mActivity).setUrl(LiveRequestApi.getUrl(
                "/api/m3092/5d63befcb25d9"))
                .addParam("category_id",id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data!=null&&data.data!=null){
                            TreatyBean bean=data.data;
                            openWebActivity(bean.getName(),bean.getContent());
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 直播间添加商品
     */
    public void addGoodsToLive(String goodsIds) {
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6445e3b91b556"))
                .addParam("goods_ids",goodsIds)
                .addParam("stream", AccountManger.getInstance().getUserId())
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        showToast(data.msg);
                        data.isSucc();
                    }

                    @Override
                    public void onFail(int code, String msg) {




                    }
                });
    }

    /**
     * Asks for fine and coarse location. If location services are off, it opens the GPS settings
     * instead of listening. Otherwise the first non-null fix is reverse-geocoded into mCity and
     * the listener is removed, so at most one fix is used.
     */
    private void startLocation() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        if (!LocationUtils.isLocationEnabled(LiveTelecastActivity.this)) {
                            LocationUtils.openGpsSettings(LiveTelecastActivity.this);
                        }else {
                            LocationUtils.register(LiveTelecastActivity.this,500,1000, new LocationUtils.OnLocationChangeListener() {
                                @Override
                                public void getLastKnownLocation(Location location) {
                                }

                                @Override
                                public void onLocationChanged(Location location) {
                                    if (location != null) {
                                        Address address = LocationUtils.getAddress(LiveTelecastActivity.this,location.getLatitude(),location.getLongitude());
                                        // A failed geocode leaves mCity unchanged, but the
                                        // listener is still removed below.
                                        if (address!=null){
                                            mCity=address.getLocality();
                                        }
                                        LocationUtils.unregister();
                                    }
                                }

                                @Override
                                public void onStatusChanged(String provider, int status, Bundle extras) {
                                }
                            });

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent refusal the app-permission settings page is opened on the
                        // top activity, since asking again would not show a dialog.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            showToast("获取定位权限失败");
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The goods picker must return result code 100 with the list as JSON under GoodsJson. A
        // null list is still stored, but nothing is posted for it.
        if (requestCode==101&&resultCode==100){
            if (data!=null){
                String json=data.getStringExtra("GoodsJson");
                Type type = new TypeToken<List<LiveGoodsListBean>>(){}.getType();
                List<LiveGoodsListBean>  GoodsInfo = new Gson().fromJson(json,type);
                mGoodsInfo=GoodsInfo;
                if (GoodsInfo!=null){
                    addGoodsToLive(getGoodsIds(GoodsInfo));
                }
            }
        }else if (requestCode==100){
            ArrayList<UpdatePhotoInfo> photoInfos = parseData(this, data);
            if (!StringUtils.isEmptyList(photoInfos)){
                // Single-select mode means only the first entry matters; a missing path ends
                // handling without changing the cover.
                String localPath=photoInfos.get(0).localPath;
                if (TextUtils.isEmpty(localPath)){
                    return;
                }
                // The local image is shown at once, but thumbUrl changes only when the upload
                // below succeeds.
                ImageLoader.display(this,binding.ivLivePic,localPath,R.mipmap.icon_add_imgae);
                List<String> imgList = new ArrayList<>();
                imgList.add(localPath);
                ImageUploadUtils.getInstance().imageUplad(mActivity, imgList, new CommonBack<List<ImageBean>>() {
                    @Override
                    public void getSucc(List<ImageBean> result) {
                        if (result!=null){
                            if (result.size()>0){
                                // The first uploaded image's thumb becomes the cover URL; an empty
                                // result keeps any earlier URL.
                                thumbUrl=result.get(0).getThumb();
                            }
                        }
                    }
                    @Override
                    public void getError(int code, String message) {

                    }
                });
            }
        }

    }
    /**
     * 选择图片
     */
    private void selectImg(int requestCode) {
        // Opens the gallery for one still image, with no camera tile and no GIFs, and crops it.
        // The result arrives in onActivityResult under the given request code.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(new ImageCropEngine())
                .isGif(false)
                .forResult(requestCode);
    }

    /**
     * 解析回显图片数据
     */
    private ArrayList<UpdatePhotoInfo> parseData(Context context, Intent data) {
        // Builds one UpdatePhotoInfo per selected item, using the cropped path when the item was
        // cut and the real path otherwise.
        ArrayList<UpdatePhotoInfo> selectImg = new ArrayList<>();
        List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
        if (localMedias.size() == 0) {
            return selectImg;
        }
        for (int i = 0; i < localMedias.size(); i++) {
            LocalMedia photoInfo = localMedias.get(i);
            UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo();
            if (photoInfo.isCut()) {
                updatePhotoInfo.localPath = photoInfo.getCutPath();
            } else {
                updatePhotoInfo.localPath = photoInfo.getRealPath();
            }
            // File size is turned into whole kilobytes by integer division: a 2,500-byte file
            // gives 2, and a 900-byte file gives 0.
            updatePhotoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(context,updatePhotoInfo.localPath)/1024);
            // A size of 0 KB counts as a damaged image. It shows a toast and returns only the
            // entries gathered before it, skipping the rest.
            if (updatePhotoInfo.photoSize == 0) {
                ToastUtils.show(context, "所选图片已损坏");
                return selectImg;
            }
            selectImg.add(updatePhotoInfo);
        }
        return selectImg;
    }

    @Override
    public void onBackPressed() {
        // The preview is stopped before the default back handling closes the screen.
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The location listener is removed and the preview stopped so neither outlives the screen.
        LocationUtils.unregister();
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
        }
        super.onDestroy();
    }

    /**
     * Joins each item's aid with commas and no trailing comma: aids 3, 7 and 9 give "3,7,9", and
     * an empty list gives "".
     */
    public String getGoodsIds(List<LiveGoodsListBean> models) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < models.size(); i++) {
            LiveGoodsListBean s = models.get(i);
            if (i==0) {
                buffer.append(s.aid);
            }else {
                buffer.append("," + s.aid);
            }
        }
        return buffer.toString();
    }
}
