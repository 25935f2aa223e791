/*
 * Lets the user report a group by picking a reason from a server-supplied list, optionally
 * attaching images, and submitting. Reasons are fetched lazily on the first tap of the type field
 * and cached in complaintTypeBeans. The chosen reason is kept in complaintTypeBean. Without images
 * the report is posted directly. With images they are uploaded first, and the returned URLs are
 * posted together with the reason ID and group ID. The upload path shows a progress dialog, and
 * complaint hides it when its request ends.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivityComplaintBinding;
import com.tencent.qcloud.tuikit.tuigroup.ui.bean.ReportingGroupTypeBean;
import com.tencent.qcloud.tuikit.tuigroup.ui.dialog.SelectComplaintTypeDialgo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群举报
 */
public class ReportingGroupActivity extends BaseStateActivity<ActivityComplaintBinding> {


    /**
     * Null until the reason list loads; if that request fails it stays null, so the next tap on
     * the type field fetches again.
     */
    private List<ReportingGroupTypeBean> complaintTypeBeans;
    /**
     * The selected reason; submit stops with a prompt while this is null.
     */
    private ReportingGroupTypeBean complaintTypeBean;
    private String groupId;

    @Override
    protected void getBundleData(Bundle bundle) {
        bundle.getSerializable("data");
        groupId = bundle.getString("groupId");

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("投诉", Title.BLACK_TITLE);
        showContentView();
        setClick(binding.tvType, binding.tvSumbit);
    }

    /**
     * 是否需要加载默认的titlebar
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void onClickEvent(View v) {
        if (v.getId() == R.id.tv_type) {
            complaintType();
        } else if (v.getId() == R.id.tv_sumbit) {
            if (complaintTypeBean == null) {
                toast("请选择投诉原因");
                return;
            }
            // With no picked images the report goes out with a null thumbs value; otherwise the
            // upload runs first and complaint is called from its callback.
            if (binding.psiImg.getSelectImageUrlList().isEmpty()) {
                complaint(null);
            } else {
                uploadImageVideo();
            }
        }
        showContentView();
    }

    private void uploadImageVideo() {
        ProgressUtil.showProgress(this);
        ArrayList<String> list = new ArrayList<>();
        // The uploader receives the local paths from getAvailablePath, in selection order.
        for (LocalMedia localMedia : binding.psiImg.getSelectImageList()) {
            list.add(localMedia.getAvailablePath());
        }
        OssUploadUtils.getInstance().uploadOss(this, list, new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> images) {
                // The upload can finish after the page has started closing; in that case no report
                // is sent.
                if (isFinishing()) {
                    return;
                }
                complaint(images);
            }

            @Override
            public void onErroe() {
                if (isFinishing()) {
                    return;
                }
                ProgressUtil.hideProgress();
                toast("图片上传失败");
            }
        });
    }

    /**
     * images is null when nothing was attached and is passed unchanged as thumbs.
     * complaintTypeBean must already be set, which onClickEvent checks before either path reaches
     * here.
     */
    private void complaint(List<String> images) {
        ProRequest.get(mActivity).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/644776d67c800"))
                .addParam("groupreportreason_id", complaintTypeBean.getAid())
                .addParam("thumbs", images)
                .addParam("group_im_id", groupId)
                .build().postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (isFinishing()) {
                            return;
                        }
                        ProgressUtil.hideProgress();
                        // The page closes only on a successful result and shows the server
                        // message. A non-success body just hides the progress, leaving the form
                        // for another try.
                        if (result != null && result.isSucc()) {
                            toast(result.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * On first use this runs twice. The first call fetches the list and, on success with data,
     * calls itself again. That second call skips the fetch and opens the picker.
     */
    private void complaintType() {
        if (complaintTypeBeans == null) {
            ProRequest.get(mActivity).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/6447766a94245")).build().postAsync(true, new ICallback<BaseBean<List<ReportingGroupTypeBean>>>() {

                @Override
                public void onSuccess(BaseBean<List<ReportingGroupTypeBean>> result) {
                    if (result != null && result.isSucc()) {
                        if (result.data != null) {
                            complaintTypeBeans = result.data;
                            complaintType();
                        }

                    }
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
            return;
        }

        // A new picker is built on each tap; choosing a reason stores it and shows its name in the
        // type field.
        new XPopup.Builder(this).enableDrag(false)
                .asCustom(new SelectComplaintTypeDialgo(this, complaintTypeBeans, complaintTypeBean -> {
                    this.complaintTypeBean = complaintTypeBean;
                    binding.tvType.setText(complaintTypeBean.getName());
                }))
                .show();
    }
}
