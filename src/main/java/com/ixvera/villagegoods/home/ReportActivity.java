/*
 * Lets the user pick one report reason from a server-provided list, attach at least one image and
 * submit a report on a user or on a video or live item. getBundleData reads the target id, whether
 * it is a comment and the report type, and the type chooses both the reasons endpoint and the
 * submit method. Submitting runs through onClickEvent, which finds the selected reason, then
 * uploadImg, which uploads the chosen images and joins their paths before calling reportUser or
 * reportVideo. isUploading blocks a second submit from the start of upload until the upload fails
 * or the report request returns.
 */
package com.ixvera.villagegoods.home;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.ixvera.villagegoods.home.adapter.ReportAdapter;
import com.ixvera.villagegoods.home.bean.ReportData;
import com.ixvera.villagegoods.home.databinding.ActivityReportBinding;

import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {


    private ReportAdapter mReportAdapter;
    private String mId; //被举报的ID
    private boolean isUploading = false;
    private boolean isComm = false; //是否是评论
    private int mType = 1;  //3-举报用户，其他-举报视频/直播
    private ReportData reportData; //举报类型

    @Override
    protected void getBundleData(Bundle bundle) {
        mId = bundle.getString("obj_id");
        isComm = bundle.getBoolean("isComm", false); //如果是评论就传进来
        mType = bundle.getInt("report_type", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("举报");
        mReportAdapter = new ReportAdapter();
        binding.recyclerView.setAdapter(mReportAdapter);
        // Single choice: a click marks only the clicked item and clears all others.
        mReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mReportAdapter.getData().size(); i++) {
                mReportAdapter.getItem(i).isSelect = i == position;
            }
            mReportAdapter.notifyDataSetChanged();
        });
        binding.tvSubmit.setOnClickListener(this);
        getReport();
    }

    @Override
    protected void onClickEvent(View v) {
        if (v.getId() == R.id.tv_submit) {
            reportData = null;
            // The click handler leaves at most one item selected, so this loop finds that one or
            // none.
            for (ReportData item : mReportAdapter.getData()) {
                if (item.isSelect) {
                    reportData = item;
                }
            }
            if (reportData == null) {
                toast("请选择举报原因");
                return;
            }
            uploadImg();
        }
    }

    public void getReport() {
        // Type 3 reads user-report reasons and any other type reads video or live reasons; the
        // type param is 2 for a comment and 1 otherwise. A failure is ignored, leaving the list
        // empty so submitting only shows the choose-a-reason toast.
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl(mType == 3 ? "/api/m3092/6440da57488a9" : "/api/m3092/643e1f334034f"))
                .addParam("type", isComm ? 2 : 1)
                .build().postAsync(new ICallback<MyBaseResponse<List<ReportData>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ReportData>> data) {
                        if (data != null) {
                            // A null or empty response leaves any earlier list in place.
                            if (!StringUtils.isEmptyList(data.data)) {
                                mReportAdapter.addNewData(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    public void uploadImg() {
        // The flag is set before the image check and cleared there, so a tap without images does
        // not lock out later taps.
        if (isUploading) return;
        isUploading = true;
        if (StringUtils.isEmptyList(binding.psivImg.getSelectImageRealUrlList())) {
            toast("请选择举报图片");
            isUploading = false;
            return;
        }
        ImageUploadUtils.getInstance().imageUplad(ReportActivity.this,
                binding.psivImg.getSelectImageRealUrlList(), new CommonBack<List<ImageBean>>() {
                    @Override
                    public void getSucc(List<ImageBean> data) {
                        // Paths are joined with commas: uploads a, b and c give "a,b,c"; an empty
                        // result gives "".
                        String path = "";
                        for (int i = 0; i < data.size(); i++) {
                            if (i == 0) {
                                path = data.get(i).getPath();
                            } else {
                                path += "," + data.get(i).getPath();
                            }
                        }
                        if (mType == 3) {
                            reportUser(path);
                        } else {
                            reportVideo(path);
                        }
                    }

                    @Override
                    public void getError(int stateCode, String mag) {
                        isUploading = false;
                        showToast(mag);
                    }
                });
    }


    /**
     * 举报视频/直播
     */
    public void reportVideo(String imgs_path) {
        if (reportData == null) {
            showToast("请选择举报类型");
            return;
        }
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/643e117974a01"))
                .addParam("type", isComm ? 2 : 1)
                .addParam("obj_id", mId)
                .addParam("reporttype_id", reportData.aid)
                .addParam("images", imgs_path)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The flag is cleared on every response; only a successful one closes the
                        // screen, otherwise it stays with no message.
                        isUploading = false;
                        if (data.isSucc()) {
                            toast("举报成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        isUploading = false;
                        showToast(msg);
                    }
                });
    }

    /**
     * 举报用户
     */
    public void reportUser(String imgs_path) {
        if (reportData == null) {
            showToast("请选择举报类型");
            return;
        }
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/6440da92ddff8"))
                .addParam("userreportreason_id", reportData.aid)
                .addParam("user_id_2", mId)
                .addParam("images", imgs_path)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        isUploading = false;
                        if (data.isSucc()) {
                            toast("举报成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        isUploading = false;
                        showToast(msg);
                    }
                });
    }
}
