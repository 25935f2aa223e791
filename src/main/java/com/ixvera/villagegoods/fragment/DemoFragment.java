/*
 * Demo screen with two clickable TextViews. The first opens EnterAgreementActivity, and the second
 * sends a sample POST request with a loading message. It also holds a PictureSelector setup for
 * picking one image from the camera or gallery. Results are delivered to this fragment's
 * OnResultCallbackListener methods.
 */
package com.ixvera.villagegoods.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.RequestApi;
import com.ixvera.villagegoods.databinding.FragmentDemoBinding;
import com.ixvera.villagegoods.merchant.EnterAgreementActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class DemoFragment extends BaseFragment<FragmentDemoBinding> implements OnResultCallbackListener<LocalMedia> {


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        binding.tvLoading1.setOnClickListener(this);
        binding.tvLoading2.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        // Branches on the view ID; any other view falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_loading_1:
                openActivity(EnterAgreementActivity.class);
                break;
            case R.id.tv_loading_2:
                getRequest("上传中");
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片：拍照或相册
     */
    private void showImgSelect(boolean isCamera) {
        // The camera path returns the shot with no engine or crop settings. The gallery path hides
        // the camera tile, allows a single image, loads thumbnails with Glide, crops through
        // ImageCropEngine and excludes GIFs.
        PictureSelector selector = PictureSelector.create(this);
        if (isCamera) {
            selector.openCamera(SelectMimeType.ofImage())
                    .forResult(this);
        } else {
            selector.openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(new ImageCropEngine())
                    .isGif(false)
                    .forResult(this);
        }
    }

    public void getRequest(String loadingMessage){
        // Posts to the same endpoint and category_id 1 that the agreement dialog uses.
        // setLoading(true) with setLoadingMessage requests a loading indicator carrying
        // loadingMessage, such as 上传中 from the second button. Both callbacks leave the result
        // unused.
        ProRequest.get(mActivity)
                .setUrl(RequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id",1)
                .setLoading(true)
                .setLoadingMessage(loadingMessage)
                .build().postAsync(new ICallback() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

}
