/*
 * Lists the user's medical reports page by page and lets them upload new ones as a photo or a PDF.
 * A pull-to-refresh layout drives paging: refresh resets the shared page counter to 1 and
 * load-more advances it, and both then call getList, whose result goes to showData and closes the
 * indicator through srlComplete. Uploads take two steps: the local file is first sent to object
 * storage, and the returned URL is then registered with the server as type 1 (image) or 2 (PDF),
 * after which the first page reloads. Tapping a report opens its detail screen for a result, and a
 * RESULT_OK from there also reloads.
 */
package com.ixvera.villagegoods.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.user.adapter.MedicalReportAdapter;
import com.ixvera.villagegoods.user.bean.MedicalListBean;
import com.ixvera.villagegoods.user.databinding.ActivityMedicalReportListBinding;
import com.ixvera.villagegoods.user.dialog.AvatarEditDialog;
import com.ixvera.villagegoods.user.dialog.UploadMedicalReportDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 体检报告列表
 */
public class MedicalReportListActivity extends BaseActivity<ActivityMedicalReportListBinding> implements OnResultCallbackListener<LocalMedia>, OnRefreshLoadMoreListener {
    /**
     * Request code for the PDF search screen, kept apart from 10086, which marks the detail
     * screen.
     */
    private static final int PDF_REQUEST_CODE = 1;
    private MedicalReportAdapter reportAdapter;
    /**
     * Current list page, starting at 1. Page 1 replaces the adapter contents and later pages
     * append, so every caller sets this before getList runs.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(binding.rlTitle);

        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvContent.setAdapter(reportAdapter = new MedicalReportAdapter());
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole adapter item is passed as a Serializable so the detail screen can
                // show, share or delete it without another request.
                bundle.putSerializable("data", (Serializable) reportAdapter.getItem(position));
                // 10086 is matched in onActivityResult to reload after a deletion on the detail
                // screen.
                openActivityForResult(MedicalReportDetActivity.class, bundle, 10086);
            }
        });

        setClick(binding.ivBack, binding.tvUpload, binding.tvUploadBtn);
        // Loads page 1 as soon as the screen is built.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();

        } else if (view.getId() == R.id.tv_upload || view.getId() == R.id.tv_uploadBtn) {
            // Both upload entries open the same dialog, which branches into the image path or the
            // PDF path.
            new XPopup.Builder(this).asCustom(new UploadMedicalReportDialog(this, new UploadMedicalReportDialog.Listener() {
                @Override
                public void uploadImg() {
                    new AvatarEditDialog(
                            MedicalReportListActivity.this,
                            false,
                            new AvatarEditDialog.setClick() {
                                @Override
                                public void onSelect() {
                                    // Without the permission, a prompt first explains its purpose.
                                    // Confirming it asks for it, then opens the picker either way.
                                    if (XXPermissions.isGranted(MedicalReportListActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                                        showImgSelect(false);
                                    } else {
                                        new XPopup.Builder(MedicalReportListActivity.this).asConfirm("提示", "请授予存储权限，用于获取相册体检报告图片选择并上传", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                XXPermissions.with(MedicalReportListActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        showImgSelect(false);
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        showImgSelect(false);
                                                    }
                                                });
                                            }
                                        }).show();
                                    }

                                }

                                @Override
                                public void onCamera() {
                                    // The camera prompt only explains the need; confirming it
                                    // opens the camera picker directly, with no separate request
                                    // here.
                                    if (XXPermissions.isGranted(MedicalReportListActivity.this, Manifest.permission.CAMERA)) {
                                        showImgSelect(true);
                                    } else {
                                        new XPopup.Builder(MedicalReportListActivity.this).asConfirm("提示", "请授予相机权限，用于拍摄体检报告", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                showImgSelect(true);
                                            }
                                        }).show();
                                    }
                                }
                            }
                    ).show();
                }

                @Override
                public void uploadPdf() {
                    // Without the permission a prompt is shown first; in both branches getPdf
                    // makes the actual permission request.
                    if (XXPermissions.isGranted(MedicalReportListActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        getPdf();
                    } else {
                        new XPopup.Builder(MedicalReportListActivity.this).asConfirm("提示", "请授予文件管理权限，用于获取手机里的PDF文件", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                getPdf();
                            }
                        }).show();
                    }
                }
            })).show();
        }
    }

    private void getPdf() {
        // Only a grant opens the PDF search screen. A denial goes to the interface's default
        // handling and nothing is opened.
        XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                openActivityForResult(PDFSearchActivity.class, PDF_REQUEST_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of either screen, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PDF_REQUEST_CODE) {
                if (data != null) {
                    // These are the extra keys the PDF search screen puts on its result intent.
                    String filePath = data.getStringExtra("fileUrl");
                    String fileName = data.getStringExtra("fileName");

                    ProgressUtil.showProgress(this);
                    // The single path is wrapped in a list because the uploader takes many; only
                    // the first returned URL is used.
                    OssUploadUtils.getInstance().uploadOss(this, new ArrayList<>(Arrays.asList(filePath)), new OssUploadUtils.OssCallBack() {
                        @Override
                        public void onSuccess(List<String> paths) {
                            if (paths != null && !paths.isEmpty()) {
                                // The file name picked on the device becomes the report name, and
                                // 2 marks it as a PDF.
                                上传体检报告(paths.get(0), fileName, 2);
                            } else {
                                toast("文件上传失败");
                            }
                            // Hidden once the storage step ends, whether or not registration
                            // started; the registration callbacks hide it again when they finish.
                            ProgressUtil.hideProgress();
                        }

                        @Override
                        public void onErroe() {
                            toast("文件上传失败");
                            ProgressUtil.hideProgress();
                        }
                    });


                }

            } else if (requestCode == 10086) {
                // A deletion on the detail screen returns RESULT_OK here, so the first page
                // reloads.
                onRefresh(binding.srlRefresh);
            }
        }
    }

    /**
     * Opens the image picker on the camera when taking is true and on the gallery otherwise, and
     * the picker reports the chosen image to onResult because this activity is passed as the
     * listener. Both routes copy the source into the app sandbox, then compress and crop it. The
     * gallery allows one image, shows three per row, hides the camera tile and excludes GIFs.
     */
    private void showImgSelect(boolean taking) {
        PictureSelector selector = PictureSelector.create(this);
        if (taking) {
            selector.openCamera(SelectMimeType.ofImage())
                    .setSandboxFileEngine(new UriToFileTransformEngine() {
                        @Override
                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                            if (call != null) {
                                // Hands the picker the original path paired with its sandbox copy.
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                            }
                        }
                    })
                    .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                    .setCropEngine(new ImageCropEngine())
                    .forResult(this);
        } else {
            selector.openGallery(SelectMimeType.ofImage())
                    .setSandboxFileEngine(new UriToFileTransformEngine() {
                        @Override
                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                            if (call != null) {
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                            }
                        }
                    })
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setImageSpanCount(3)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isPreviewZoomEffect(true)
                    .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                    .setCropEngine(new ImageCropEngine())
                    .isGif(false)
                    .forResult(this);
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        ProgressUtil.showProgress(this);
        // Only the first entry is uploaded; the gallery is set to single selection.
        OssUploadUtils.getInstance().uploadOss(this, new ArrayList<>(Arrays.asList(result.get(0).getAvailablePath())), new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> paths) {
                if (paths != null && !paths.isEmpty()) {
                    // 1 marks an image report, the type the detail screen displays as an image.
                    上传体检报告(paths.get(0), result.get(0).getFileName(), 1);
                } else {
                    toast("文件上传失败");
                }
                ProgressUtil.hideProgress();
            }

            @Override
            public void onErroe() {
                toast("文件上传失败");
                ProgressUtil.hideProgress();
            }
        });

    }

    @Override
    public void onCancel() {

    }

    /**
     * Requests the page held in page and passes the outcome to showData and srlComplete. Callbacks
     * that arrive while the activity is finishing are dropped, so no view is touched after it
     * closes.
     */
    private void getList() {
        // When logged out, no request is made, and the indicator is finished.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m3092/643f957a490fe"))
                .addParam("page", page)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<MedicalListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MedicalListBean>> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            showData(data.getData());
                            // An empty page means the end of the list: after page 1, for example
                            // an empty third page, load-more is closed with no more data.
                            srlComplete(true, !data.getData().getList().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    /**
     * Closes whichever gesture started the request. Page 1 always ends a refresh and later pages
     * end a load-more, so the right indicator stops spinning.
     */
    private void srlComplete(boolean isSuccess, boolean hasNext) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (hasNext) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Rolls the counter back after a failed load-more so the next attempt asks for the
                // same page. For example, failing on page 3 leaves page at 2, and the next
                // load-more asks for 3 again.
                page--;
            }
        }
    }

    private void showData(ListBean<MedicalListBean> data) {
        // On page 1 the list is replaced, so a refresh drops stale or deleted reports; later pages
        // are appended.
        if (page == 1) {
            // The content layout appears only once a first page has items; an empty first page
            // leaves the views unchanged.
            if (!data.getList().isEmpty()) {
                showContent();
            }
            reportAdapter.setList(data.getList());
        } else {
            reportAdapter.addData(data.getList());
        }
    }

    /**
     * Registers an already stored file with the server under the given name and type. A successful
     * response reloads page 1 so the new report appears; a failure only hides the progress.
     */
    public void 上传体检报告(String url, String fileName, int type) {
        ProRequest.get(this).setUrl(UserRequestApi.getUrl("/api/m3092/643f8c570230b"))
                .addParam("file_url", url).addParam("type", type).addParam("name", fileName)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ProgressUtil.hideProgress();
                        if (data != null && data.isSucc()) {
                            onRefresh(binding.srlRefresh);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Swaps the standalone upload button for the list and its title-bar upload entry.
     */
    private void showContent() {
        binding.srlRefresh.setVisibility(View.VISIBLE);
        binding.tvUpload.setVisibility(View.VISIBLE);
        binding.tvUploadBtn.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; srlComplete undoes this if the page fails.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so the response replaces the list instead of appending to it.
        page = 1;
        getList();
    }
}
