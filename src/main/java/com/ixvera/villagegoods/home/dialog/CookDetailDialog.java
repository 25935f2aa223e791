/*
 * Shows a full-screen recipe detail sheet for one item. show(id) stores the id, displays the
 * dialog and posts a request whose result fills detBean. showData then fills the banner or video
 * cover, the ingredient, medicinal, seasoning and step lists, the tips and the favourite label.
 * Later actions share detBean and id_2: the favourite toggle posts id_2 and flips detBean's flag
 * locally, the more button passes detBean to VideoMoreDialog, and the cover click plays its video.
 * Scrolling past a threshold switches between a transparent header and a visible title bar.
 */
package com.ixvera.villagegoods.home.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.lib.tiktok.util.ScreenUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.base.VideoPlayActivity;
import com.ixvera.villagegoods.cookbook.adapter.CookbookFoodAdapter;
import com.ixvera.villagegoods.cookbook.adapter.CookbookStepAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookDetBean;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.databinding.DialogCookDetailBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CookDetailDialog extends BaseDialog<DialogCookDetailBinding> {

    public CookDetailDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cook_detail;
    }

    /**
     * Item id given to show(String); getData and collection both send it as the aid parameter, so
     * it has to be set before either request is posted.
     */
    private String id_2;

    @Override
    protected void initView() {
        StatusBarUtils.translucentStatusBar(mActivity, true, false);
        // Adapters and click handlers are created before the rest of the setup, so a detail
        // response that arrives later finds the lists and handlers in place.
        initViewsAndEvents();
        binding.includeTitle.centerTitle.setText("药膳方");

        binding.includeTitle.ivRight.setVisibility(View.VISIBLE);
        binding.includeTitle.ivRight.setImageResource(R.mipmap.ic_cookbook_det_more);
        binding.includeTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes detBean as it stands, which is still null until the detail request
                // succeeds.
                new VideoMoreDialog(mActivity).cookShow(detBean);
            }
        });
        // Stretches the window to the whole screen, anchored at the bottom. The status bar starts
        // transparent with light icons because the title bar is hidden at scroll zero.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setStatusBar(false);
        binding.vDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // keeps its initial hidden state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY arrives in pixels and is converted to dp so the 140 threshold does
                    // not depend on density. For example, at density 3 a scroll of 450 px gives
                    // about 150 dp, which shows the title bar and status spacer and switches to
                    // dark status icons.
                    int scroll = ScreenUtils.px2dip(mActivity, scrollY);
                    if (scroll > 140) {
                        setStatusBar(true);
                        binding.vStatusbar.setVisibility(View.VISIBLE);
                        binding.includeTitle.llytTitle.setVisibility(View.VISIBLE);
                    } else {
                        setStatusBar(false);
                        binding.vStatusbar.setVisibility(View.GONE);
                        binding.includeTitle.llytTitle.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 设置状态栏主题
     *
     * @param dark true表示白底黑字
     */
    public void setStatusBar(boolean dark) {
        // Each call sets the same window flags again, so it can run repeatedly as scrolling
        // crosses the threshold. The two branches differ only in pairing LAYOUT_FULLSCREEN with
        // LIGHT_STATUS_BAR or with LAYOUT_STABLE.
        Window window = getWindow();
        // 添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 如果为全透明模式，取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏为透明
        window.setStatusBarColor(0);
        if (dark) {
            // 实现状态栏图标和文字颜色为暗色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // 状态栏图标和文字颜色为亮色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * The id is stored before show() and getData() because the request reads id_2. Data is fetched
     * again on every call, and the views change only when the response succeeds.
     */
    public void show(String id) {
        this.id_2 = id;
        show();
        getData();
    }

    /**
     * Last successful detail response, or null until one arrives. The favourite toggle, the more
     * dialog, the cover click and the banner viewer all read it.
     */
    private CookbookDetBean detBean;

    public void initViewsAndEvents() {
        // Registers onClickEvent on the cover and the three text buttons, and attaches new
        // adapters that showData later fills.
        setClick(binding.ivVideoCover, binding.tvVideo, binding.tvImage, binding.tvCollect);
        binding.rvFood.setAdapter(foodAdapter = new CookbookFoodAdapter());
        binding.rvMedicinal.setAdapter(medicinalAdapter = new CookbookFoodAdapter());
        binding.rvSeasoning.setAdapter(seasoningAdapter = new CookbookFoodAdapter());
        binding.rvSetp.setAdapter(stepAdapter = new CookbookStepAdapter());
        stepAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Collects each step's thumbnail in adapter order, so the tapped position points
                // to the same step in the list. With three steps, tapping the second opens the
                // viewer at list index 1.
                List<String> list = new ArrayList<>();
                for (CookbookDetBean.StepBean bean : stepAdapter.getData()) {
                    list.add(bean.getThumb());
                }
                ImageShowUtils.showImage(list, position);
            }
        });
    }

    /**
     * A null array and null entries are skipped, so optional views can be passed without failing.
     */
    protected void setClick(View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(this::onClickEvent);
                }
            }
        }
    }

    private void collection() {
        // Toggles the favourite on the server for id_2. On success the local flag flips between 0
        // and 1 without refetching, and the label is redrawn. If detBean is still null, a
        // successful reply changes nothing on screen.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/642fde636c175"))
                .addParam("aid", id_2)
                .build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data.isSucc() && detBean != null) {
                            if (detBean.getIs_collection() == 0) {
                                detBean.setIs_collection(1);
                            } else {
                                detBean.setIs_collection(0);
                            }
                            refreshCollection();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Unused
                    }
                });
    }

    private void getData() {
        // Fetches the detail for id_2. A successful response replaces detBean and redraws every
        // section; a failure leaves the dialog as it was.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/642fcd7818215"))
                .addParam("aid", id_2)
                .build()
                .postAsync(true, new ICallback<BaseBean<CookbookDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CookbookDetBean> data) {
                        if (data.isSucc()) {
                            detBean = data.getData();
                            showData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Unused
                    }
                });
    }

    private CookbookFoodAdapter foodAdapter, medicinalAdapter, seasoningAdapter;
    private CookbookStepAdapter stepAdapter;

    private void showData() {
        if (detBean == null) {
            return;
        }
        // Order matters here. showBanner may make the banner visible, and the video branch below
        // hides it again, so when a video exists the cover shows first and the image tab brings
        // back the banner.
        showBanner();
        // Without a video, the cover, play icon and both tab labels are hidden, which leaves only
        // the banner if thumbnails exist.
        if (TextUtils.isEmpty(detBean.getVideo())) {
            binding.ivVideoCover.setVisibility(View.INVISIBLE);
            binding.ivPlay.setVisibility(View.INVISIBLE);
            binding.tvVideo.setVisibility(View.INVISIBLE);
            binding.tvImage.setVisibility(View.INVISIBLE);
        } else {
            binding.ivVideoCover.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);

            binding.tvVideo.setVisibility(View.VISIBLE);
            binding.tvImage.setVisibility(View.VISIBLE);

            binding.banner.setVisibility(View.GONE);

            ImageLoader.loadVideoImage(mActivity, detBean.getVideo(), binding.ivVideoCover);
        }
        binding.tvName.setText(detBean.getTitle());
        binding.tvDesc.setText(detBean.getContent());
        foodAdapter.addNewData(detBean.getIngredients());
        // The medicinal and seasoning sections each have a divider, a label and a list that are
        // hidden together when their data is empty and shown otherwise.
        if (detBean.getMedicine().isEmpty()) {
            binding.vMedicinal.setVisibility(View.GONE);
            binding.tvMedicinal.setVisibility(View.GONE);
            binding.rvMedicinal.setVisibility(View.GONE);
        }else {
            binding.vMedicinal.setVisibility(View.VISIBLE);
            binding.tvMedicinal.setVisibility(View.VISIBLE);
            binding.rvMedicinal.setVisibility(View.VISIBLE);
            medicinalAdapter.addNewData(detBean.getMedicine());
        }
        if (detBean.getSeasoning().isEmpty()) {
            binding.vSeasoning.setVisibility(View.GONE);
            binding.tvSeasoning.setVisibility(View.GONE);
            binding.rvSeasoning.setVisibility(View.GONE);
        }else {
            binding.vSeasoning.setVisibility(View.VISIBLE);
            binding.tvSeasoning.setVisibility(View.VISIBLE);
            binding.rvSeasoning.setVisibility(View.VISIBLE);
            seasoningAdapter.addNewData(detBean.getSeasoning());
        }
        // Puts the step count into the label; for example, four steps give （共4步）.
        binding.tvSetpNum.setText("（共" + detBean.getStep().size() + "步）");
        stepAdapter.addNewData(detBean.getStep());

        // Tips arrive as HTML markup and are rendered as styled text.
        binding.tvTips.setText(Html.fromHtml(detBean.getTips()));

        refreshCollection();
    }

    private void refreshCollection() {
        if (detBean == null) {
            return;
        }
        // An is_collection of 1 means the item is already a favourite, so the button offers to
        // cancel. Any other value, including 0, makes it offer to favourite.
        String collect = detBean.getIs_collection() == 1 ? "取消收藏" : "收藏";
        binding.tvCollect.setText(collect);
    }

    private void showBanner() {
        // The banner is hidden when there is no detail or the thumbnail list is null or empty.
        if (detBean == null || detBean.getThumbs() == null || detBean.getThumbs().isEmpty()) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            // dp2px(0) gives 0 px, so the banner corners stay square.
            binding.banner.setBannerRound(ConvertUtils.dp2px(0));
            // The lifecycle observer needs a FragmentActivity. The dialog therefore has to be
            // created with one, or the cast throws ClassCastException.
            binding.banner.setAdapter(new BannerImageAdapter<String>(detBean.getThumbs()) {
                @Override
                public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                    ImageLoader.loadNetImage(holder.imageView.getContext(), url, holder.imageView);
                }
            }).addBannerLifecycleObserver((FragmentActivity) mActivity).setIndicator(new CircleIndicator(mActivity));
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Opens the image viewer on the whole thumbnail list at the tapped index.
                    ImageShowUtils.showImage(detBean.getThumbs(), position);
                }
            });
        }

    }

    /**
     * One handler serves every view registered in setClick and chooses its action by view id.
     */
    public void onClickEvent(View v) {
        int i = v.getId();
        // Returns early before data has loaded; otherwise it starts VideoPlayActivity with the
        // video address under the videoUrl key.
        if (i == R.id.iv_videoCover) {
            if (detBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", detBean.getVideo());
            Intent intent = new Intent(mActivity, VideoPlayActivity.class);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        } else if (i == R.id.tv_video) {
            // Video tab: shows the cover and play icon, hides the banner, and makes the video
            // label fully white while the image label drops to translucent white (alpha 0x85).
            binding.ivVideoCover.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);

            binding.banner.setVisibility(View.GONE);

            binding.tvImage.setTextColor(Color.parseColor("#85FFFFFF"));
            binding.tvVideo.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (i == R.id.tv_image) {
            // Image tab: does the reverse, hiding the cover and play icon, showing the banner and
            // swapping the label colours.
            binding.ivVideoCover.setVisibility(View.INVISIBLE);
            binding.ivPlay.setVisibility(View.GONE);

            binding.banner.setVisibility(View.VISIBLE);

            binding.tvImage.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvVideo.setTextColor(Color.parseColor("#85FFFFFF"));
        } else if (i == R.id.tv_collect) {  //收藏
            collection();
        }
    }
}
