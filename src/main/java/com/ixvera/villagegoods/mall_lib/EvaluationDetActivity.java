/*
 * Shows one product review and its replies, and lets the user post a reply. getDet fetches the
 * review by commentId (sent as gc_id) and stores the result in detBean. showDet then fills the
 * reviewer header, stars, text, images, spec and reply list from detBean. commentReply posts the
 * typed text with the same gc_id and, on success, calls getDet again so the new reply appears.
 * Long-pressing a reply opens a report popup for that reply's author.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.adapter.EvaluationDetImgAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.GoodsCommentReplyAdapter;
import com.ixvera.villagegoods.mall_lib.bean.EvaluationDetBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityEvaluationDetBinding;
import com.ixvera.villagegoods.mall_lib.dialog.EvaluationReportPopup;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

/**
 *     desc  : 评价详情
 */
public class EvaluationDetActivity extends BaseActivity<ActivityEvaluationDetBinding> {

    /**
     * Read from the "id" extra. Both requests send it as gc_id.
     */
    private String commentId;
    /**
     * Holds the last successful detail response. It stays null until the first load succeeds, and
     * showDet does nothing while it is null.
     */
    private EvaluationDetBean detBean;
    private GoodsCommentReplyAdapter replyAdapter;
    private EvaluationDetImgAdapter imgAdapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        commentId = bundle.getString("id");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("评论详情");
        binding.rvContent.setAdapter(replyAdapter = new GoodsCommentReplyAdapter());
        replyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The popup is anchored to the avatar of the pressed row and is destroyed when
                // dismissed. Choosing report opens /home/ReportActivity with that reply's user_id
                // as obj_id and report_type 3.
                new XPopup.Builder(EvaluationDetActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(adapter.getViewByPosition(position, R.id.civ_avatar))
                        .hasShadowBg(false)
                        .asCustom(new EvaluationReportPopup(EvaluationDetActivity.this, new EvaluationReportPopup.Listener() {
                            @Override
                            public void onReport() {
                                //举报
                                Bundle bundle = new Bundle();
                                // position is the index captured when the long press happened, so
                                // it is read from the adapter's list as it stands when report is
                                // tapped.
                                bundle.putString("obj_id", replyAdapter.getItem(position).getUser_id());
                                bundle.putInt("report_type", 3);
                                ARouter.getInstance().build("/home/ReportActivity").with(bundle).navigation();
                            }
                        }))
                        .show();
                return true;
            }
        });

        // Span count 1 with 8dp spacing, and no spacing is added at the outer edges.
        binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(8), false));
        binding.rvImg.setAdapter(imgAdapter = new EvaluationDetImgAdapter());

        binding.tvSend.setOnClickListener(this::onClick);
        //布局上移
        KeyboardUtils.fixAndroidBug5497(this);
        getDet();
    }

    @Override
    protected void onClickEvent(View view) {
        // Taps on tv_send arrive here and start commentReply. Other ids are ignored.
        if (view.getId() == R.id.tv_send) {
            commentReply();
        }
    }

    private void showDet() {
        if (detBean == null) return;
        //评论者信息
        ImageLoader.loadAvatarImage(this, detBean.getGoods_comment_detail().getHead_img(), binding.rivHeadView);
        binding.tvCommentName.setText(detBean.getGoods_comment_detail().getUser_nickname());
        binding.tvCommentTime.setText(detBean.getGoods_comment_detail().getCreate_time());
        //主评论
        binding.skbView.setSelectedNumber(detBean.getGoods_comment_detail().getStar());
        binding.tvCommentContentName.setText(detBean.getGoods_comment_detail().getContent());
        //图片 有可能返回的图片里面拥有空的图片地址
        if (detBean.getGoods_comment_detail().getThumb() != null && !detBean.getGoods_comment_detail().getThumb().isEmpty()) {
            if (TextUtils.isEmpty(detBean.getGoods_comment_detail().getThumb().get(0))) {
                detBean.getGoods_comment_detail().getThumb().remove(0);
            }
        }
        imgAdapter.addNewData(detBean.getGoods_comment_detail().getThumb());
        //监听图片跳转
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the image viewer on the adapter's whole list, starting at the tapped
                // image.
                ImageShowUtils.showImage(imgAdapter.getData(), position);
            }
        });
        //规格
        binding.tvSpecification.setText(detBean.getGoods_comment_detail().getKey_name());
        // Uses the total field from the reply list response, not the size of the data list shown
        // below.
        binding.tvNum.setText(detBean.getGoods_comment_reply_list().getTotal() + "条回复");
        replyAdapter.addNewData(detBean.getGoods_comment_reply_list().getData());
    }


    private void getDet() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5ff57fc83ff1d"))
                .addParam("gc_id", commentId)
                .build()
                .postAsync(true, new ICallback<BaseBean<EvaluationDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<EvaluationDetBean> bean) {
                        // Stops work once the activity is closing, so a late response does not
                        // update its views.
                        if (isFinishing()) return;
                        // The screen changes only when the request succeeds and carries data. A
                        // failed or empty response leaves the previous detBean on screen.
                        if (bean.isSucc() && null != bean.getData()) {
                            detBean = bean.getData();
                            showDet();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures are not reported to the user. Apart from the closing check,
                        // nothing happens.
                        if (isFinishing()) return;
                    }
                });
    }

    private void commentReply() {
        String content = binding.etInput.getText().toString();
        // Empty input sends nothing. The input's hint text is shown as a toast instead.
        if (TextUtils.isEmpty(content)) {
            toast(binding.etInput.getHint().toString());
            return;
        }

        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5ff5733d6241e"))
                .addParam("gc_id", commentId)
                .addParam("content", content)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc()) {
                            // Clears the input and hides the keyboard, then reloads the whole
                            // detail so the reply count and list include the new reply.
                            binding.etInput.setText("");
                            KeyboardUtils.hideSoftInput(EvaluationDetActivity.this);
                            getDet();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }
}
