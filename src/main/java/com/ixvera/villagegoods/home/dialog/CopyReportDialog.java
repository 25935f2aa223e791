/*
 * Bottom action sheet for one comment. show records the comment id, its text and a delete
 * listener, then offers delete or report depending on whether the current user wrote the comment.
 * Copy puts the text on the clipboard, report opens ReportActivity with the id, and delete posts
 * the id to the server and notifies the listener on success. Close, copy and report dismiss the
 * sheet at once, while delete waits for the server reply.
 */
package com.ixvera.villagegoods.home.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.ReportActivity;
import com.ixvera.villagegoods.home.databinding.DialogCopyReportBinding;

public class CopyReportDialog extends BaseDialog<DialogCopyReportBinding> {

    /**
     * Comment id, sent as obj_id to the report screen and as comment_id in the delete request.
     */
    private String mID;

    private String mContent;

    private OnDeleteListener mListener;

    public CopyReportDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_copy_report;
    }

    @Override
    protected void initView() {
        setWindow(Gravity.BOTTOM);
        binding.tvClose.setOnClickListener(v -> dismiss());
        binding.tvDialogReport.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ReportActivity.class);
            // Passes the comment id together with an isComm flag set to true.
            intent.putExtra("obj_id", mID);
            intent.putExtra("isComm", true);
            mActivity.startActivity(intent);
            dismiss();
        });
        binding.tvDialogCopy.setOnClickListener(v -> {
            StringUtils.copyToClipBoard(mActivity, mContent);
            ToastUtils.show(mActivity, "复制成功");
            dismiss();
        });
        binding.tvDialogDelete.setOnClickListener(v -> {
            deleteComment();
        });
    }

    public void show(String id, String headId, String content, OnDeleteListener listener) {
        this.mID = id;
        this.mContent = content;
        this.mListener = listener;
        // Exactly one of delete and report is visible: delete when the logged-in user id equals
        // headId, report otherwise. TextUtils.equals treats two nulls as equal.
        binding.tvDialogDelete.setVisibility(TextUtils.equals(AccountManger.getInstance().getUserId(), headId) ? View.VISIBLE : View.GONE);
        binding.tvDialogReport.setVisibility(TextUtils.equals(AccountManger.getInstance().getUserId(), headId) ? View.GONE : View.VISIBLE);
        show();
    }

    // 删除评论
    private void deleteComment() {
        // The server message is shown whether or not deletion succeeded. Only on success is the
        // listener called, without a null check, so callers that can reach delete should pass a
        // listener. After a failed reply the sheet stays open.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/643d17a954a44"))
                .addParam("comment_id", mID)
                .build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtils.showCustom(mActivity, data.msg);
                        if (data.isSucc()) {
                            mListener.onDelete();
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Unused
                    }
                });
    }

    public interface OnDeleteListener {
        void onDelete();
    }

}
