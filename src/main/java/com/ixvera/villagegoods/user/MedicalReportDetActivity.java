/*
 * Shows one medical report passed in from the report list, either as a network image or as an
 * embedded PDF, and lets the user delete or share it. The report arrives as a serialized bean
 * under the "data" key and is read before the views are set up. Both the display code and the
 * click handlers then use it. Deleting asks for confirmation, posts the report's aid to the
 * server, and on success closes with RESULT_OK so the list reloads. Sharing forwards the thumbnail
 * and file URL to a chat share screen.
 */
package com.ixvera.villagegoods.user;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.user.bean.MedicalListBean;
import com.ixvera.villagegoods.user.databinding.ActivityMedicalReportDetBinding;
import com.ixvera.villagegoods.user.dialog.ConfirmDelReportDialog;
import com.lxj.xpopup.XPopup;

public class MedicalReportDetActivity extends BaseStateActivity<ActivityMedicalReportDetBinding> {

    private MedicalListBean data;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Null if the caller put no "data" extra, in which case the display code leaves both views
        // as they are in the layout.
        data = (MedicalListBean) bundle.getSerializable("data");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("报告详情", Title.BLACK_TITLE);
        showContentView();

        setClick(binding.tvDel, binding.tvShare);

        if (data != null) {
            // Type "1" is an image report and "2" a PDF, the same values the list screen sends
            // when uploading; any other value changes neither view.
            if ("1".equals(data.getType())) {
                binding.image.setVisibility(View.VISIBLE);
                binding.pdfView.setVisibility(View.GONE);
                ImageLoader.loadNetImage(this, data.getThumb(), binding.image);

            } else if ("2".equals(data.getType())) {
                binding.image.setVisibility(View.GONE);
                binding.pdfView.setVisibility(View.VISIBLE);
                binding.pdfView.loadPdf(data.getFile_url());
            }
        }
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == binding.tvDel.getId()) {
            new XPopup.Builder(this).asCustom(new ConfirmDelReportDialog(this, new ConfirmDelReportDialog.Listener() {
                @Override
                public void onConfirm() {
                    删除体检报告();
                }
            })).show();
        } else if (view.getId() == binding.tvShare.getId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            // Both the thumbnail and the file URL are sent whatever the report type, so one bundle
            // serves image and PDF reports alike.
            bundle.putString("img", data.getThumb());
            bundle.putString("file", data.getFile_url());
            routeActivity("/Chat/ShareToGroupActivity", bundle);
        }
    }

    public void 删除体检报告() {
        ProRequest.get(this).setUrl(UserRequestApi.getUrl("/api/m3092/643fa4becf5ff"))
                .addParam("aid", data.getAid()).build().postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (null != data && data.isSucc()) {
                            toast("删除成功");
                            // The list screen opened this one for a result, and RESULT_OK makes it
                            // reload its first page so the deleted report disappears.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }
}
