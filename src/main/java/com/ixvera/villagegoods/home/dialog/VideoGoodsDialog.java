/*
 * Lists the goods attached to one video in a vertical list with dividers. Tapping a row opens the
 * commodity detail screen through ARouter, passing the row's aid as id. show stores the video and
 * fills the adapter from its goods_info.
 */
package com.ixvera.villagegoods.home.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.lib.tiktok.bean.VideoGoodsBean;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.adapter.VideoGoodsAdapter;
import com.ixvera.villagegoods.home.databinding.DialogVideoGoodsBinding;

public class VideoGoodsDialog extends BasePopup<DialogVideoGoodsBinding> {

    private VideoItemBean mVideo;

    private VideoGoodsAdapter mAdapter;

    public VideoGoodsDialog(Activity activity) {
        super(activity, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_goods;
    }

    @Override
    protected void initView() {
        // The adapter is created here and filled later by show, so initView must have run before
        // show(VideoItemBean) adds data.
        mAdapter = new VideoGoodsAdapter();
        binding.rvGoods.setAdapter(mAdapter);
        ListItemDecoration decoration = new ListItemDecoration(mActivity, RecyclerView.VERTICAL);
        decoration.setDrawable(mActivity.getDrawable(R.drawable.recycle_divider));
        binding.rvGoods.addItemDecoration(decoration);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each item is cast back to VideoGoodsBean, so the adapter's data must hold only that
            // type.
            VideoGoodsBean bean = (VideoGoodsBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.aid);
            ARouter.getInstance().build("/malllib/CommodityDetActivity").with(bundle).navigation();
        });
        binding.ivGoodsClose.setOnClickListener(v -> dismiss());
    }

    public void show(VideoItemBean video) {
        this.mVideo = video;
        show();
        // Goods are added after show(). A null video throws here when goods_info is read.
        mAdapter.addNewData(video.goods_info);
    }
}
