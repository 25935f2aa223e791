/*
 * Shows one cookbook recipe's detail page. The recipe id comes from the launch bundle;
 * initViewsAndEvents then wires four list adapters and the click handlers, shows a loading state
 * and fetches the recipe. The reply is kept in detBean, which showData, refreshCollection, the
 * banner, the click handler and the share request all read afterwards. Until that reply arrives
 * detBean is null, so handlers that need it either return or show a wait message. Collecting
 * toggles the saved flag on the server and then flips the local copy, and the share icon fetches
 * share details before opening a share dialog.
 */
package com.ixvera.villagegoods.cookbook;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.VideoPlayActivity;
import com.ixvera.villagegoods.cookbook.adapter.CookbookFoodAdapter;
import com.ixvera.villagegoods.cookbook.adapter.CookbookStepAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookDetBean;
import com.ixvera.villagegoods.home.databinding.DialogCookDetailBinding;
import com.ixvera.villagegoods.mall_lib.bean.CommodityShareBean;
import com.ixvera.villagegoods.cookbook.dialog.ShareCookbookDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CookbookDetActivity extends BaseStateActivity<DialogCookDetailBinding> {
    private String cookbookId;
    /**
     * Null until getData succeeds with data; each method that reads it checks for null first,
     * except getShareInfo, which is only reached after onClickEvent's check.
     */
    private CookbookDetBean detBean;

    /**
     * Ingredients, medicinal items and seasonings share one row adapter type but need one instance
     * per list.
     */
    private CookbookFoodAdapter foodAdapter;
    private CookbookFoodAdapter medicinalAdapter;
    private CookbookFoodAdapter seasoningAdapter;
    private CookbookStepAdapter stepAdapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Sent as aid by both the detail and the collect requests.
        cookbookId = bundle.getString("id");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("药膳方", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_cookbook_det_more);

        // The right title icon is registered together with the media and collect controls, so
        // every tap lands in onClickEvent, which tells them apart by id.
        setClick(binding.ivVideoCover, binding.tvVideo, binding.tvImage, binding.tvCollect,inflate.icCommonTitleBar.ivRight);
        binding.rvFood.setAdapter(foodAdapter = new CookbookFoodAdapter());
        binding.rvMedicinal.setAdapter(medicinalAdapter = new CookbookFoodAdapter());
        binding.rvSeasoning.setAdapter(seasoningAdapter = new CookbookFoodAdapter());
        binding.rvSetp.setAdapter(stepAdapter = new CookbookStepAdapter());
        stepAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            /**
             * Shows all step images, starting at the clicked one.
             */
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<String> list = new ArrayList<>();
                // The thumb list is rebuilt from the adapter's current data in row order, so the
                // clicked position indexes that same step's image; e.g. tapping the third step
                // opens the viewer at index 2 of all step thumbs.
                for (CookbookDetBean.StepBean bean : stepAdapter.getData()) {
                    list.add(bean.getThumb());
                }
                ImageShowUtils.showImage(list,position);
            }
        });
        // The progress view stays up until getData's reply switches to the content view or the
        // empty view.
        showProgressView("加载中");
        getData();
    }


    /**
     * The toggle is applied locally only after the server reports success, flipping is_collection
     * between 0 and 1 and relabelling the button; a failed request leaves both unchanged.
     */
    private void collection() {
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/642fde636c175"))
                .addParam("aid", cookbookId)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Replies can arrive after the activity has started finishing, and
                        // returning here keeps them from touching its views.
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            if (detBean != null){
                                if (detBean.getIs_collection() == 0){
                                    detBean.setIs_collection(1);
                                }else {
                                    detBean.setIs_collection(0);
                                }
                                refreshCollection();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    private void getData() {
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/642fcd7818215"))
                .addParam("aid", cookbookId)
                .build()
                .postAsync(true, new ICallback<BaseBean<CookbookDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CookbookDetBean> bean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            detBean = bean.getData();
                            showData();
                        }
                        // showContentView runs for succeeded and unsucceeded replies alike, so an
                        // unsuccessful reply shows the content area without filling it; only a
                        // request failure reaches the empty view.
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        showEmptyView("加载失败", R.mipmap.ic_no_data);
                    }
                });
    }

    private void showData() {
        if (detBean == null) {
            return;
        }
        // The banner is set up first and the video branch below hides it again, so when a video
        // exists the cover shows first and the banner appears only after tapping the image tab.
        showBanner();
        // Without a video, the cover, play icon and both tab labels become INVISIBLE rather than
        // GONE, so they keep their space in the layout.
        if (TextUtils.isEmpty(detBean.getVideo())){
            binding.ivVideoCover.setVisibility(View.INVISIBLE);
            binding.ivPlay.setVisibility(View.INVISIBLE);
            binding.tvVideo.setVisibility(View.INVISIBLE);
            binding.tvImage.setVisibility(View.INVISIBLE);
        }else {
            binding.ivVideoCover.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.tvVideo.setVisibility(View.VISIBLE);
            binding.tvImage.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.GONE);
            ImageLoader.loadVideoImage(this,detBean.getVideo(),binding.ivVideoCover);
        }
        binding.tvName.setText(detBean.getTitle());
        binding.tvDesc.setText(detBean.getContent());
        foodAdapter.addNewData(detBean.getIngredients());
        // The medicinal and seasoning sections each hide their divider, title and list together
        // when empty, and fill their adapter only when there are items.
        if (detBean.getMedicine().isEmpty()){
            binding.vMedicinal.setVisibility(View.GONE);
            binding.tvMedicinal.setVisibility(View.GONE);
            binding.rvMedicinal.setVisibility(View.GONE);
        }else {
            binding.vMedicinal.setVisibility(View.VISIBLE);
            binding.tvMedicinal.setVisibility(View.VISIBLE);
            binding.rvMedicinal.setVisibility(View.VISIBLE);
            medicinalAdapter.addNewData(detBean.getMedicine());
        }
        if (detBean.getSeasoning().isEmpty()){
            binding.vSeasoning.setVisibility(View.GONE);
            binding.tvSeasoning.setVisibility(View.GONE);
            binding.rvSeasoning.setVisibility(View.GONE);
        }else {
            binding.vSeasoning.setVisibility(View.VISIBLE);
            binding.tvSeasoning.setVisibility(View.VISIBLE);
            binding.rvSeasoning.setVisibility(View.VISIBLE);
            seasoningAdapter.addNewData(detBean.getSeasoning());
        }
        // The header shows the step count taken from the list size, e.g. five steps give "（共5步）".
        binding.tvSetpNum.setText("（共"+detBean.getStep().size()+"步）");
        stepAdapter.addNewData(detBean.getStep());
        // Tips are parsed as HTML, so markup in the text is rendered rather than shown literally.
        binding.tvTips.setText(Html.fromHtml(detBean.getTips()));
        refreshCollection();
    }

    private void refreshCollection() {
        if (detBean == null) {
            return;
        }
        // Only the value 1 counts as collected and gets the cancel label; any other value shows
        // the collect label.
        binding.tvCollect.setText(detBean.getIs_collection() == 1 ?"取消收藏":"收藏");
    }

    private void showBanner() {
        //为空时候隐藏
        if (detBean == null || detBean.getThumbs() == null || detBean.getThumbs().isEmpty()) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setBannerRound(ConvertUtils.dp2px(0));
        binding.banner.setAdapter(new BannerImageAdapter<String>(detBean.getThumbs()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader.loadNetImage(holder.imageView.getContext(), data, holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this));
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The thumbs are read from detBean at click time, so the viewer opens at the
                // tapped page's index within the same list the banner shows.
                ImageShowUtils.showImage(detBean.getThumbs(),position);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
        // The share icon needs detBean because the share request sends the recipe's type.
        if (view.getId() == R.id.iv_right){
            if (detBean == null) {
                toast("数据加载中，请稍后");
                return;
            }
            getShareInfo();
        }else if (view.getId() == R.id.iv_videoCover){
            // A tap on the cover before the data has loaded does nothing.
            if (detBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", detBean.getVideo());
            openActivity(VideoPlayActivity.class, bundle);
        }else if (view.getId() == R.id.tv_video){
            // The video and image labels act as tabs: each shows its own media view, hides the
            // other, and colours the selected label full white and the other translucent white.
            binding.ivVideoCover.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.GONE);
            binding.tvImage.setTextColor(Color.parseColor("#85FFFFFF"));
            binding.tvVideo.setTextColor(Color.parseColor("#FFFFFF"));
        }else if (view.getId() == R.id.tv_image){
            binding.ivVideoCover.setVisibility(View.INVISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.banner.setVisibility(View.VISIBLE);
            binding.tvImage.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvVideo.setTextColor(Color.parseColor("#85FFFFFF"));
        }else if (view.getId() == R.id.tv_collect){
            collection();
        }
    }

    /**
     * 获取分享信息
     */
    private void getShareInfo() {
        // Sends the recipe type with its id as goods_id. A successful reply with data fills a
        // share dialog for this recipe with the returned url, content, title and thumbs; a failure
        // does nothing.
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/64546af13f12e"))
                .addParam("type", detBean.getType())
                .addParam("goods_id", cookbookId)
                .build()
                .postAsync(true, new ICallback<BaseBean<CommodityShareBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityShareBean> bean) {
                        if (bean.isSucc() && bean.getData() != null) {
                            new XPopup.Builder(CookbookDetActivity.this).asCustom(new ShareCookbookDialog(CookbookDetActivity.this, detBean)
                                    .setShareUrl(bean.getData().getUrl())
                                    .setDescription(bean.getData().getContent())
                                    .setName(bean.getData().getTitle())
                                    .setImg(bean.getData().getThumbs())
                            ).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
