/*
 * Shows the platform's payment account details to a merchant, lets them pick a transfer screenshot
 * and submits it. onResume fetches the details through getPayInfo, whose success path stores them
 * in mData through setData. Tapping the image opens the gallery under request code 100, and
 * onActivityResult keeps the picked path in resultPath and previews it. Submitting first uploads
 * resultPath, then posts the returned remote path with the remark text and mData.aid, with the
 * progress dialog shown across both steps.
 */
package com.ixvera.villagegoods.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.CommonProgressDialog;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MerchantRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.ixvera.villagegoods.merchant.bean.PlatPayInfoBean;
import com.ixvera.villagegoods.merchant.databinding.ActivityAuditInfoPayBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class AuditInfoPayActivity extends BaseActivity<ActivityAuditInfoPayBinding> {
	/**
	 * Set only by setData after a successful fetch; null before that, which the submit handler
	 * checks before anything reads aid.
	 */
	private PlatPayInfoBean mData;
	private CommonProgressDialog mProcess;
	/**
	 * Local path of the screenshot picked on this screen; empty means nothing picked, which blocks
	 * submission.
	 */
	private String resultPath;

	@Override
	protected void initViewsAndEvents() {
		initTitle("支付");
		mProcess = new CommonProgressDialog(this);
		binding.tvAccountCopy.setOnClickListener(this);
		binding.tvInfoBack.setOnClickListener(this);
		binding.tvInfoNext.setOnClickListener(this);
		binding.ivAccountPayResult.setOnClickListener(this);
	}

	@Override
	public void onClickEvent(View view) {
		if (view.getId() == R.id.tv_info_back) {
			finish();
		} else if (view.getId() == R.id.tv_info_next) {
			// Read into a local before the async upload so the callback sends the remark as it was
			// when the button was tapped.
			String remark = binding.tvAccountPayRemark.getText().toString();
			if (TextUtils.isEmpty(resultPath)) {
				showToast("请上传打款截图");
				return;
			}
			if (mData == null) {
				showToast("支付信息加载失败，请稍后重试");
				return;
			}
			// Dismissed by the upload error callback or by either callback in submitPayInfo.
			mProcess.show();
			List<String> list = new ArrayList<>();
			list.add(resultPath);
			ImageUploadUtils.getInstance().imageUplad(mActivity, list, new CommonBack<List<ImageBean>>() {
				@Override
				public void getSucc(List<ImageBean> data) {
					// Only one path was uploaded, so only the first returned ImageBean is used.
					if (data.size() > 0) {
						submitPayInfo(data.get(0).getPath(), remark);
					}
				}

				@Override
				public void getError(int code, String error) {
					mProcess.dismiss();
				}
			});
		} else if (view.getId() == R.id.iv_account_pay_result) {
			// Checks the all-files storage permission by name; if it is not granted, a confirm
			// dialog explains the reason before the request.
			if (XXPermissions.isGranted(AuditInfoPayActivity.this,
					"android.permission.MANAGE_EXTERNAL_STORAGE")) {
				selectImg(100);
			} else {
				new XPopup.Builder(this)
						.asConfirm("提示", "请授予存储权限，用于获取相册图片上传打款截图", new OnConfirmListener() {
							@Override
							public void onConfirm() {
								// Both permission callbacks open the gallery, so the picker
								// appears whether the request is granted or denied.
								XXPermissions.with(AuditInfoPayActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
									@Override
									public void onGranted(List<String> permissions, boolean all) {
										selectImg(100);
									}

									@Override
									public void onDenied(List<String> permissions, boolean never) {
										selectImg(100);
									}
								});
							}
						})
						.show();
			}
		} else if (view.getId() == R.id.tv_account_copy) {
			// Copies a fixed URL string to the clipboard and confirms with a toast.
			StringUtils.copyToClipBoard(mActivity, "https://www.x.com/.html");
			ToastUtils.show(mActivity, "复制成功");
		}
	}

	/**
	 * Opens the image gallery without camera or GIFs, with a crop step; the picked result returns
	 * to onActivityResult under RequestCode.
	 */
	private void selectImg(int RequestCode) {
		PictureSelector.create(this)
				.openGallery(SelectMimeType.ofImage())
				.isDisplayCamera(false)
				.setImageEngine(GlideEngine.createGlideEngine())
				.setSelectionMode(1)
				.setCropEngine(new ImageCropEngine())
				.isGif(false)
				.forResult(RequestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 100 and 101 both pass this check, but only 100 changes the screen; a cancelled
		// picker returns without any change.
		if (resultCode != Activity.RESULT_OK || (requestCode != 100 && requestCode != 101)) return;
		ArrayList<UpdatePhotoInfo> list = parseData(this, data);
		if (StringUtils.isEmptyList(list)) return;
		String path = list.get(0).localPath;
		if (TextUtils.isEmpty(path)) return;
		if (requestCode == 100) {
			resultPath = path;
			ImageLoader.display(this, binding.ivAccountPayResult, path,
					R.mipmap.ic_enter_upload);
		}
	}

	/**
	 * Converts picker results to UpdatePhotoInfo, taking the cropped file when the item was
	 * cropped. Size is counted in whole KB, so a file under 1024 bytes, e.g. 800 / 1024 = 0,
	 * counts as damaged: a toast is shown and only the items gathered before it are returned.
	 */
	private ArrayList<UpdatePhotoInfo> parseData(Context context, Intent result) {
		ArrayList<UpdatePhotoInfo> list = new ArrayList<>();
		List<LocalMedia> selectList = PictureSelector.obtainSelectorList(result);
		if (selectList.size() == 0) return list;
		for (int element = 0; element < selectList.size(); element++) {
			LocalMedia media = selectList.get(element);
			UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
			if (media.isCut()) {
				photoInfo.localPath = media.getCutPath();
			} else {
				photoInfo.localPath = media.getRealPath();
			}
			photoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(context, photoInfo.localPath) / 1024);
			if (photoInfo.photoSize == 0) {
				ToastUtils.show(context, "所选图片已损坏");
				return list;
			}
			list.add(photoInfo);
		}
		return list;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, including after the gallery. onActivityResult has
		// already run, so a picked file in resultPath keeps its preview; otherwise a non-empty
		// pay_img is loaded.
		getPayInfo();
	}

	/**
	 * Only a response with isSucc updates the screen; a non-success response changes nothing,
	 * while a request failure shows msg.
	 */
	public void getPayInfo() {
		ProRequest.get(this)
				.setUrl(MerchantRequestApi.getUrl("/api/m3092/636f9a89c9680"))
				.build().postAsync(new ICallback<MyBaseResponse<PlatPayInfoBean>>() {
					@Override
					public void onSuccess(MyBaseResponse<PlatPayInfoBean> response) {
						if (response.isSucc()) {
							setData(response.data);
						}
					}

					@Override
					public void onFail(int code, String msg) {
						showToast(msg);
					}
				});
	}

	/**
	 * Reads mData.aid, so mData must be set; the click handler checks this before uploading. The
	 * dialog is dismissed on both outcomes, and on success the server message is shown and the
	 * screen closes.
	 */
	public void submitPayInfo(String pay_img, String pay_remark) {
		ProRequest.get(this)
				.setUrl(MerchantRequestApi.getUrl("/api/m3092/62be71b9abb23"))
				.addParam("pay_img", pay_img)
				.addParam("pay_remark", pay_remark)
				.addParam("aid", mData.aid)
				.build().postAsync(new ICallback<MyBaseResponse>() {
					@Override
					public void onSuccess(MyBaseResponse response) {
						mProcess.dismiss();
						showToast(response.msg);
						if (response.isSucc()) {
							finish();
						}
					}

					@Override
					public void onFail(int code, String msg) {
						mProcess.dismiss();
					}
				});
	}

	/**
	 * Stores data before filling the views so submit can read aid. The remark view's text is
	 * replaced on each fetch, and that text is what submit sends as pay_remark.
	 */
	public void setData(PlatPayInfoBean data) {
		mData = data;
		binding.tvPayAccountId.setText(data.account_id);
		binding.tvAccountAddress.setText(data.bank_address);
		binding.tvAccountName.setText(data.account_name);
		binding.tvAccountBankName.setText(data.bank_branch);
		binding.tvAccountPayMoney.setText(data.money);
		binding.tvAccountPayRemark.setText(data.pay_remarks);
		if (!TextUtils.isEmpty(data.pay_img) && TextUtils.isEmpty(resultPath)) {
			ImageLoader.loadNetImage(this, data.pay_img, R.mipmap.ic_enter_upload, binding.ivAccountPayResult);
		}
	}
}
