/*
 * Collects a title, description, optional recipe and goods, and the device location for an edited
 * video whose path, cover path and music name arrive in the launch bundle, then passes the video,
 * cover and a field map to TxUploadUtil for upload. On start, a confirm popup is shown before
 * startLocation if location permission is missing. Once a fix arrives, startLocation stores the
 * coordinates and reverse-geocoded region names, then unregisters. Goods and recipe picks return
 * through onActivityResult, and the goods list lives in the adapter until getGoodsId joins it at
 * publish time. A successful upload opens the success screen and closes this one.
 */
package com.ixvera.villagegoods.video;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.CommonProgressDialog;
import com.ixvera.base.utils.LocationUtils;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.video.adapter.VideoSelectAdapter;
import com.ixvera.villagegoods.video.bean.VideoSelectBean;
import com.ixvera.villagegoods.video.databinding.ActivityVideoPublishBinding;
import com.ixvera.villagegoods.video.utils.TxUploadUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPublishActivity extends BaseActivity<ActivityVideoPublishBinding> {
    private String mVideoPath;
    private String mCoverPath;
    private long duration;
    private String mMusicName;
    private VideoSelectAdapter mAdapter;
    private CommonProgressDialog mProgress;
    /**
     * Coordinates start at 0 and are sent as 0 if no location fix arrives before publishing.
     */
    private double mAddressLat = 0f;
    private double mAddressLng = 0f;
    /**
     * Filled only from a reverse-geocoded address; they stay null otherwise and are still put into
     * the publish map as null values.
     */
    private String proStr, cityStr, areaStr;
    /**
     * Set only by a recipe result with code 101, and sent as menu_id only when non-empty.
     */
    private String mCookId;

    @Override
    protected void getBundleData(Bundle bundle) {
        // A missing key leaves the string fields null and duration 0.
        mVideoPath = bundle.getString("key_video_editer_path");
        mCoverPath = bundle.getString("coverpath");
        duration = bundle.getLong("duration");
        mMusicName = bundle.getString("MUSIC");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("发布");
        mProgress = new CommonProgressDialog(this);
        binding.includeTitle.imgBack.setOnClickListener(this);
        binding.ivAddVideo.setOnClickListener(this);
        binding.llCookSelect.setOnClickListener(this);
        binding.tvGoodsSelect.setOnClickListener(this);
        binding.tvVideoRelease.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        ImageLoader.loadNetImage(this, mVideoPath, binding.ivAddVideo);
        mAdapter = new VideoSelectAdapter();
        binding.rvGoods.setAdapter(mAdapter);
        ListItemDecoration listItemDecoration = new ListItemDecoration(mActivity, 1);
        listItemDecoration.setDrawable(mActivity.getDrawable(R.drawable.recycle_divider));
        binding.rvGoods.addItemDecoration(listItemDecoration);
        // Removing the last goods item restores the hint text and the empty placeholder, undoing
        // what onActivityResult does when goods are added.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getData().size() == 0) {
                binding.tvGoodsSelect.setText("请选择");
                binding.vNoGoods.setVisibility(View.VISIBLE);
            }
        });
        binding.edVideoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only refreshes while the text is at most 500 characters, so pasting
                // from 10 to 600 characters leaves the label at "10/500".
                if (editable.toString().length() <= 500) {
                    binding.tvContentLength.setText(editable.length() + "/500");
                }
            }
        });
        // 检查定位权限
        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The system permission request inside startLocation only runs if the user confirms
            // here; dismissing the popup leaves the coordinates at 0.
            new XPopup.Builder(this).asConfirm("提示", "请授予定位权限，用于获取当前所在位置", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startLocation();
                }
            }).show();
        } else {
            startLocation();
        }
    }

    @Override
    protected void onClickEvent(View view) {
        int i = view.getId();
        if (i == R.id.img_back) {
            onBackPressed();
        } else if (i == R.id.iv_delete) {
            // With the path cleared, publishing stops at the "select video" check, because nothing
            // else in this class sets mVideoPath after getBundleData.
            mVideoPath = null;
            binding.ivAddVideo.setImageResource(R.mipmap.icon_add_imgae);
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivVideo.setVisibility(View.GONE);
        } else if (i == R.id.iv_add_video) {
            // 点击视频区域不做处理
        } else if (i == R.id.ll_cook_select) {
            //选择菜谱
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // onActivityResult branches on the result code, not this request code, using the same
            // numbers: 101 for a recipe and 100 for goods.
            routeActivity("/cookbook/SelectCookActivity", bundle, 101);
        } else if (i == R.id.tv_goods_select) {
            //选取商品
            routeActivity("/malllib/goods_select", 100);
        } else if (i == R.id.tv_video_release) {
            String title = binding.edVideoTitle.getText().toString();
            String content = binding.edVideoContent.getText().toString();
            // The checks run in a fixed order (video, title, content), and the first one that
            // fails shows its toast and aborts.
            if (TextUtils.isEmpty(mVideoPath)) {
                showToast("请选择视频");
                return;
            }
            if (TextUtils.isEmpty(title)) {
                showToast("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                showToast("请输入发布的内容");
                return;
            }
            // The lat and lng values go in as boxed doubles, and the region names may be null.
            Map<String, Object> map = new HashMap<>();
            map.put("title", title);
            map.put("content", content);
            map.put("lat", mAddressLat);
            map.put("lng", mAddressLng);

            map.put("pro_name", proStr);
            map.put("city_name", cityStr);
            map.put("area_name", areaStr);
            // Optional fields are left out of the map entirely when empty, rather than sent as
            // blank strings.
            if (!TextUtils.isEmpty(mMusicName)) {
                map.put("music_name", mMusicName);
            }
            if (!TextUtils.isEmpty(mCookId)) {
                map.put("menu_id", mCookId);
            }
            String goodId = getGoodsId();
            if (!TextUtils.isEmpty(goodId)) {
                map.put("goods_ids", goodId);
            }
            //发布视频
            mProgress.show();
            // The progress dialog shown just above is dismissed in both callbacks, so a failed
            // upload leaves the form on screen for another try.
            TxUploadUtil.getInstance().upload(this, mVideoPath, mCoverPath, map, new TxUploadUtil.OnUploadListener() {
                @Override
                public void onComplete(String videoUrl, String coverUrl) {
                    mProgress.dismiss();
                    openActivity(VideoPublishSuccessActivity.class);
                    // Finishing here keeps Back from returning to the already-published form.
                    finish();
                }

                @Override
                public void onUploadFail() {
                    mProgress.dismiss();
                }
            });
        }
    }

    /**
     * Joins each adapter item's aid with commas; for example, aids 12, 7 and 30 give "12,7,30". An
     * empty or null list gives "", which the publish step treats as no goods.
     */
    public String getGoodsId() {
        String goodsId = "";
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                VideoSelectBean videoSelectBean = mAdapter.getData().get(i);
                if (i == 0) {
                    stringBuffer.append(videoSelectBean.aid);
                } else {
                    stringBuffer.append("," + videoSelectBean.aid);
                }
            }
            goodsId = stringBuffer.toString();
        }
        return goodsId;
    }

    @Override
    public void onBackPressed() {
        // The title-bar back button also routes here, so every exit path asks for confirmation.
        // Only the right button finishes the screen, and the left one just closes the dialog.
        twoButtonDialog().show("提示", "退出后编辑的内容将会消失，确定退出吗？", "取消", "确定", new IDialogListener() {
            @Override
            public void rightClick() {
                finish();
            }

            @Override
            public void leftClick() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, so a cancelled picker changes nothing.
        if (data != null) {
            if (resultCode == 100) {
                //选择商品
                String goodsJson = data.getStringExtra("GoodsJson");
                // Gson returns null for a null JSON string, which the null check below skips.
                List<VideoSelectBean> goodsList = new Gson().fromJson(goodsJson, new TypeToken<List<VideoSelectBean>>() {
                }.getType());
                if (goodsList != null) {
                    mAdapter.addNewData(goodsList);
                    // This hides the hint and placeholder; the adapter's remove handler shows them
                    // again when the list empties.
                    binding.tvGoodsSelect.setText("");
                    binding.vNoGoods.setVisibility(View.GONE);
                }
            } else if (resultCode == 101) {
                //选择菜谱
                mCookId = data.getStringExtra("CookId");
                // The recipe name is shown and the link icon revealed; a later pick overwrites
                // both the id and the name.
                String cookName = data.getStringExtra("CookName");
                binding.tvCookName.setText(cookName);
                binding.ivCookLink.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates that are still registered because no fix arrived before the
        // screen closed.
        LocationUtils.unregister();
        super.onDestroy();
    }

    private void startLocation() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // If location services are off, the GPS settings screen opens and no listener is
                // registered during this call.
                if (!LocationUtils.isLocationEnabled(VideoPublishActivity.this)) {
                    LocationUtils.openGpsSettings(VideoPublishActivity.this);
                    return;
                }
                LocationUtils.register(VideoPublishActivity.this, 500, 1000, new LocationUtils.OnLocationChangeListener() {
                    @Override
                    public void getLastKnownLocation(Location location) {

                    }

                    @Override
                    public void onLocationChanged(Location location) {
                        // Only the first non-null fix is used: its values are stored and updates
                        // stop right after.
                        if (location != null) {
                            mAddressLat = location.getLatitude();
                            mAddressLng = location.getLongitude();
                            Address address = LocationUtils.getAddress(VideoPublishActivity.this, location.getLatitude(), location.getLongitude());
                            // If geocoding yields no address, the region names keep their earlier
                            // values, which are null on the first fix.
                            if (address != null) {
                                proStr = address.getAdminArea();
                                cityStr = address.getLocality();
                                areaStr = address.getSubLocality();
                            }
                            LocationUtils.unregister();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }
                });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A permanent denial can't be re-requested, so the app's permission settings page
                // is opened from the top activity.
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
}
