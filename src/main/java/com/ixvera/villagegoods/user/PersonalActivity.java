/*
 * Shows and edits the signed-in user's profile. getUserInfo fills the form from the server on
 * open, and dialogs and a date picker let the user change avatar, sex and birthday. Submitting
 * goes through upUser, which first uploads the avatar if it is only a local file and then calls
 * goEditUserInfo. headImg is shared by these steps: it holds either the server image address
 * loaded at start or a local path picked in onResult, and upUser tells them apart by whether it
 * contains "http".
 */
package com.ixvera.villagegoods.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.ixvera.villagegoods.user.bean.UserInfoBean;
import com.ixvera.villagegoods.user.bean.UserInfoData;
import com.ixvera.villagegoods.user.databinding.ActivityPersonalBinding;
import com.ixvera.villagegoods.user.dialog.AvatarEditDialog;
import com.ixvera.villagegoods.user.dialog.SexDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalActivity extends BaseStateActivity<ActivityPersonalBinding> implements OnResultCallbackListener<LocalMedia> {

    /**
     * Not read or written anywhere in this class.
     */
    private boolean isState = false;
    /**
     * Holds either the server image address from getUserInfo or a local file path from onResult.
     * upLoad decides from this value whether an upload is needed before saving.
     */
    private String headImg;
    /**
     * Wire value for sex: "1" is male and "2" is female. It stays "" (or the last submitted value)
     * when the label shows neither.
     */
    private String sex = "";

    private TimePickerView mPvTime;

    @Override
    protected void initViewsAndEvents() {
        // The loading view stays up until getUserInfo's callback calls showContentView or
        // showEmptyView.
        initTitle("我的资料", Title.BLACK_TITLE);
        showProgressView("加载中");
        getUserInfo();
        // Builds the birthday picker now, so mPvTime exists before a birthday click calls show().
        initTime();
        binding.edtProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                // Uses the untrimmed length, while the TextWatcher below counts trimmed text.
                // Returning false lets the editor still handle the action itself.
                binding.tvNum.setText(v.getText().toString().length() + "/" + 20);
                return false;
            }
        });

        binding.edtProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.tvNum!=null){
                    if(s.toString().trim().isEmpty()){
                        binding.tvNum.setText("0/20");
                    }else{
                        binding.tvNum.setText(s.toString().trim().length() + "/" + 20);
                    }
                }
            }
        });
        // All four views go to onClickEvent through the base class's click dispatch.
        binding.ivHeader.setOnClickListener(this);
        binding.tvBirthday.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSex.setOnClickListener(this);

    }

    @Override
    protected void onClickEvent(View view) {
        // Hides the keyboard for both text fields before any dialog or picker opens over them.
        stInputMethodManager();
        int i = view.getId();
        if (i == R.id.iv_header) {
            AvatarEditDialog dialog = new AvatarEditDialog(this, new AvatarEditDialog.setClick() {
                @Override
                public void onSelect() {
                    // Without the permission, the prompt explains its use. Confirming asks for it
                    // and then opens the gallery, granted or not.
                    if (XXPermissions.isGranted(PersonalActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        showImgSelect(false);
                    } else {
                        new XPopup.Builder(PersonalActivity.this).asConfirm("提示", "请授予存储权限，用于获取相册图片设置头像", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(PersonalActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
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
                    if (XXPermissions.isGranted(PersonalActivity.this, "android.permission.CAMERA")) {
                        showImgSelect(true);
                    } else {
                        new XPopup.Builder(PersonalActivity.this).asConfirm("提示", "请授予相机权限，用于拍摄头像", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showImgSelect(true);
                            }
                        }).show();
                    }
                }
            });
            dialog.show();
        } else if (i == R.id.tv_birthday) {
            mPvTime.show();
        } else if (i == R.id.tv_sex) {
            // Changes only the label. upUser later maps "男"/"女" back to "1"/"2".
            SexDialog sexDialog = new SexDialog(mActivity, isMale -> {
                binding.tvSex.setText(isMale ? "男" : "女");
            });
            sexDialog.show();

        } else if (i == R.id.right_title || i == R.id.tv_submit) {
            upUser();

        }
    }

    /**
     * 隐藏软键盘
     */
    private void stInputMethodManager() {
        // Hides the soft keyboard for each field separately, because either one may hold focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(mActivity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edtNickName.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.edtProfile.getWindowToken(), 0);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * 提交用户资料，本地头像先上传
     */
    private void upUser() {
        // Reads the current form values. Sex is mapped from its label: "男" becomes "1", "女"
        // becomes "2", and any other label such as "未知" leaves sex unchanged.
        String mEdtNickName = binding.edtNickName.getText().toString().trim();
        String autograph = binding.edtProfile.getText().toString().trim();
        String birthday = binding.tvBirthday.getText().toString().trim();
        if (binding.tvSex.getText().toString().equals("男")) {
            sex = "1";
        } else if (binding.tvSex.getText().toString().equals("女")) {
            sex = "2";
        }
        // The nickname is the only required field. Its hint text is reused as the error toast.
        if (TextUtils.isEmpty(mEdtNickName)) {
            ToastUtils.show(mActivity, binding.edtNickName.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(headImg) && !headImg.contains("http")) {
            try {
                ArrayList<String> list = new ArrayList<>();
                list.add(headImg);
                Map<String, Object> params = new HashMap<>();
                // The upload parameters carry a single-item list under "file", and the request is
                // tagged with the "user" module.
                params.put("file", list);
                ProRequest.get(mActivity)
                        .setUrl(UserRequestApi.getUrl("/api/m3092/5d5fa8984f0c2"))
                        .upLoadImages(params)
                        .addParam("module", "user")
                        .build()
                        .uploadFiles(new ICallback<BaseBean<List<ImageBean>>>() {
                            @Override
                            public void onSuccess(BaseBean<List<ImageBean>> data) {
                                // The activity may close while the upload runs. In that case the
                                // callback stops before touching views or sending the save.
                                if (isFinishing()) {
                                    return;
                                }
                                if (data != null && data.isSucc()) {
                                    if (data.data != null) {
                                        if(data.data.size()>0){
                                            // The first returned path replaces headImg. A second
                                            // submit then sees a server path and skips the upload.
                                            headImg = data.data.get(0).getPath();
                                        }
                                        // Only nickname, sex, birthday, avatar and signature come
                                        // from the form. Age, address, its codes and email are
                                        // sent as empty strings.
                                        goEditUserInfo(headImg, sex, mEdtNickName, "", birthday, "", "",  "", "",autograph);
                                    } else {
                                        ToastUtils.show(mActivity, "头像上传失败");
                                    }
                                } else {
                                    ToastUtils.show(mActivity, "头像上传失败");
                                }
                            }
                            @Override
                            public void onFail(int code, String msg) {
                                ToastUtils.show(mActivity, TextUtils.isEmpty(msg) ? "头像上传失败" : msg);

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            goEditUserInfo(headImg, sex, mEdtNickName, "", birthday, "", "", "", "",autograph);
        }
    }

    /**
     * Both branches copy the chosen image into the app sandbox, compress it and crop it 1:1.
     * Results come back to this activity through onResult or onCancel. Gallery mode hides the
     * camera tile, uses Glide thumbnails in 3 columns and excludes GIFs.
     */
    private void showImgSelect(boolean isCamera) {
        PictureSelector mPictureSelector = PictureSelector.create(this);
        if (isCamera) {
            mPictureSelector.openCamera(SelectMimeType.ofImage())
                    .setSandboxFileEngine(new UriToFileTransformEngine() {
                        @Override
                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                            if (call != null) {
                                // Passes the original path together with its sandbox copy back to
                                // the selector, which then works on the copy.
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                            }
                        }
                    })
                    .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                    .setCropEngine(new ImageCropEngine(1, 1)).forResult(this);
        } else {
            mPictureSelector.openGallery(SelectMimeType.ofImage())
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
                    .setSelectionMode(1)
                    .isPreviewZoomEffect(true)
                    .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                    .setCropEngine(new ImageCropEngine(1, 1))
                    .isGif(false)
                    .forResult(this);
        }
    }

    private void initTime() {
        //系统Calendar的月份是从0-11的,所以调用Calendar的set方法来设置时间时,月份的范围也是从0-11
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is set in 1950, and the range ends at today (selectedDate).
        startDate.set(Calendar.YEAR, 1950);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DATE, 1);
        //当前日期
        Calendar selectedDate = Calendar.getInstance();
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Turns the picked date into text such as "1990-05-03" in the birthday label,
                // which upUser later sends unchanged.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String format = formatter.format(date);
                if (binding.tvBirthday != null) {
                    binding.tvBirthday.setText(format);

                }
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})  //只显示年月日
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("", "月", "日", "", "", "")  //只显示月、日标签
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report its current wheels to
                                // onTimeSelect. The picker is then dismissed.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }


    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        // Asks for the profile by the stored user id. On success it fills every field and shows
        // the content; on a null body or failure it shows the empty view.
        ProRequest.get(this).setUrl(UserRequestApi.getUrl("/api/m3092/5c78c4772da97"))
                .addParam("user_id", AccountManger.getInstance().getUserInfo().id)
                .build()
                .postAsync(true,new ICallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        if (data != null && data.data != null) {
                            UserInfo userInfo = data.data;

                            ImageLoader.loadNetImage(PersonalActivity.this, userInfo.head_img, R.mipmap.ava_default, binding.ivHeader);
                            // Seeds headImg with the server address, so a submit without a new
                            // photo skips the upload.
                            headImg = userInfo.head_img;
                            if (binding.edtNickName != null) {
                                binding.edtNickName.setText(userInfo.user_nickname);
                            }
                            if (binding.tvPhone != null) {
                                binding.tvPhone.setText(userInfo.getMobile());
                            }
                            if (binding.tvId != null) {
                                binding.tvId.setText(userInfo.user_code);
                            }

                            if (binding.tvSex != null) {
                                // Server codes 1 and 2 map to the labels that upUser maps back to
                                // codes. Any other value shows "未知", which upUser does not
                                // convert.
                                switch (userInfo.sex) {
                                    case 1:
                                        binding.tvSex.setText("男");
                                        break;
                                    case 2:
                                        binding.tvSex.setText("女");
                                        break;
                                    default:
                                        binding.tvSex.setText("未知");
                                        break;
                                }

                            }
                            if (binding.tvBirthday != null) {
                                binding.tvBirthday.setText(userInfo.getBirthday());
                            }

                            showContentView();
                        } else {
                            showEmptyView("加载失败", 0);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showEmptyView("加载失败", 0);

                    }
                });
    }


    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            return;

        }
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            UpdatePhotoInfo upDatePhotoInfo = new UpdatePhotoInfo();
            upDatePhotoInfo.localPath = media.getAvailablePath();
            headImg = upDatePhotoInfo.localPath;
            ImageLoader.displayCircle(this, binding.ivHeader, upDatePhotoInfo.localPath);
        }
    }

    @Override
    public void onCancel() {
    }


    /**
     * 编辑用户信息
     *
     * @param userHeadImage   头像
     * @param userSex         性别(1:男 2女)
     * @param userNickName    昵称
     * @param age             年龄
     * @param birthday        生日
     * @param address         地址
     * @param addressCode     地址编码
     * @param addressCityCode 城市编码
     * @param userEmail       邮箱
     * @param autograph       个人签名
     */
    public void goEditUserInfo(String userHeadImage, String userSex, String userNickName, String age, String birthday, String address,String addressCode, String addressCityCode, String userEmail,String autograph) {
        // The request is tied to whatever activity is on top, not to this instance. The user name
        // and id come from AccountManger, not from the form.
        ProRequest
                .get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/api/m3092/5cb54af125f1c"))
                .addParam("head_img", userHeadImage)
                .addParam("sex", userSex)
                .addParam("user_nickname", userNickName)
                .addParam("age", age)
                .addParam("user_name", AccountManger.getInstance().getUserName())
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .addParam("birthday", birthday)
                .addParam("address", address)
                .addParam("address_code", addressCode)
                .addParam("address_citycode", addressCityCode)
                .addParam("user_email", userEmail)
                .addParam("autograph", autograph)
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfoData>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<UserInfoData> data) {
                        // On success the returned userinfo replaces the cached account data before
                        // the page closes. A response that is not successful gets no toast.
                        if (data != null && data.isSucc()) {
                            AccountManger.getInstance().setUserInfo(data.data.userinfo);
                            ToastUtils.show(mActivity,"修改成功");
                           finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(mActivity, TextUtils.isEmpty(errMsg) ? "修改失败" : errMsg);
                
                    }
                });
    }


}
