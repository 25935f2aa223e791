/*
 * Form for creating, viewing and editing one kitchen stock entry: a first-level class with several
 * second-level classes, up to nine pictures and a remark. The bundle's aid, type and isClick
 * choose the mode. With an aid the entry is fetched and shown, read-only while isClick is true,
 * and the bottom button switches it to editing; without one an empty form is built. The picture
 * grid keeps a "#NULL#" add-slot at index 0 while fewer than maxNum pictures are held, and the
 * picker limit, the validation and the submit code all count around it. Submitting uploads local
 * pictures to OSS first, swaps their paths for the returned URLs, then posts to an add or an edit
 * endpoint chosen by whether an entry id is known.
 */
package com.ixvera.villagegoods.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.user.adapter.FirstUploadImageAdapter;
import com.ixvera.villagegoods.user.bean.KitchenClassifyBean;
import com.ixvera.villagegoods.user.bean.KitchenStockDetBean;
import com.ixvera.villagegoods.user.databinding.ActivityKitchenAddBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenStockAddActivity extends BaseActivity<ActivityKitchenAddBinding> {


    /**
     * Mode: 0 for a new entry, above 0 for an existing one; getData also sets it to 1 after a
     * class is picked.
     */
    private int mType = 0;
    /**
     * Entry id from the bundle; when present, initViewsAndEvents loads the entry instead of
     * building an empty grid.
     */
    private String aid;
    /**
     * Largest number of pictures the grid holds; the add-slot is added only while fewer are
     * present.
     */
    private int maxNum = 9;
    private FirstUploadImageAdapter imageAdapter;

    /**
     * Last detail response; once set, submit takes its aid as the entry id.
     */
    private KitchenStockDetBean detBean;

    private boolean isClick;//区分列表点击：true   图片直接上传：false

    /**
     * First-level class, with classifyBeans holding the chosen second-level classes; submit is
     * refused while either is null.
     */
    private KitchenClassifyBean classifyBean;
    private List<KitchenClassifyBean> classifyBeans;

    @Override
    protected void getBundleData(@Nullable Bundle bundle) {
        if (bundle != null) {
            aid = bundle.getString("aid");
            mType = bundle.getInt("type");
            // A missing flag reads as false, so entries opened without it start in edit mode.
            isClick = bundle.getBoolean("isClick", false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(mType > 0 ? "详情" : "上传");
        binding.tvUpload.setText(mType > 0 ? "图片" : "上传图片");
        binding.tvUploadNum.setVisibility(mType > 0 ? View.GONE : View.VISIBLE);
        imageAdapter = new FirstUploadImageAdapter(isClick);
        binding.rvUpload.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the add-slot opens the picker; tapping a real picture previews the grid
                // only in read-only mode.
                if (TextUtils.equals((String) adapter.getData().get(position), "#NULL#")) {
                    if (XXPermissions.isGranted(KitchenStockAddActivity.this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                        // The picker limit is the free room, and the grid size includes the
                        // add-slot: 3 pictures plus the slot give size 4, so 9 + 1 - 4 = 6.
                        selectImg(maxNum + 1 - adapter.getData().size());
                    } else {
                        new XPopup.Builder(KitchenStockAddActivity.this).asConfirm("提示", "请授予存储权限，用于选择图片", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(KitchenStockAddActivity.this)
                                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                // The granted and denied callbacks both open the
                                                // picker with the same limit.
                                                selectImg(maxNum + 1 - adapter.getData().size());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                selectImg(maxNum + 1 - adapter.getData().size());
                                            }
                                        });
                            }
                        }).show();
                    }
                } else {
                    if (isClick) {
                        // The cast holds because the grid's items are path or URL strings.
                        ImageShowUtils.showImage((List<String>) adapter.getData(), position);
                    }
                }
            }
        });

        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                imageAdapter.deleteImage(position, maxNum);
            }
        });

        binding.tvStockUpload.setOnClickListener(this);
        binding.rlClassify.setOnClickListener(this);
        binding.edKitchenRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows how many of 200 characters remain, e.g. 150 typed gives 50.
                binding.tvRemarkLength.setText((200 - editable.length()) + "字");
            }
        });

        // With an aid the entry is fetched without a class filter and showData builds the grid;
        // otherwise the grid starts as just the add-slot.
        if (!TextUtils.isEmpty(aid)) {
            getData(null);
        } else {
            dealUploadData(new ArrayList<>());
        }
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_stock_upload) {
            // In read-only mode the first press only unlocks editing: the flag is cleared, the
            // upload labels and counter return, and showData rebuilds the form with the add-slot.
            if (isClick) {
                isClick = false;
                imageAdapter.setClick(false);
                binding.tvUpload.setText("上传图片");
                binding.tvUploadNum.setVisibility(View.VISIBLE);
                showData();
            } else {
                if (classifyBean == null || classifyBeans == null) {
                    toast("请选择分类");
                    return;
                }
                // One item or fewer means the grid holds nothing but the add-slot.
                if (imageAdapter.getItemCount() <= 1) {
                    toast("请选择图片");
                    return;
                }
                if (TextUtils.isEmpty(binding.edKitchenRemark.getText().toString())) {
                    toast("请输入备注");
                    return;
                }
                List<String> uploadFiles = new ArrayList<>();
                List<Integer> positions = new ArrayList<>();
                boolean isNullLack = false;
                // Entries not starting with "http" are local files still to upload; their grid
                // indexes are kept so each returned URL can be put back in place.
                for (int i = 0; i < imageAdapter.getItemCount(); i++) {
                    if ("#NULL#".equals(imageAdapter.getItem(i))) {
                        isNullLack = true;
                    } else if (!imageAdapter.getItem(i).startsWith("http")) {
                        uploadFiles.add(imageAdapter.getItem(i));
                        positions.add(i);
                    }
                }
                ProgressUtil.showProgress(this);
                // Copied into a final local so the callback below can read it.
                boolean finalIsNullLack = isNullLack;
                OssUploadUtils.getInstance().uploadOss(this, new ArrayList<>(uploadFiles), new OssUploadUtils.OssCallBack() {
                    @Override
                    public void onSuccess(List<String> imageUrls) {
                        //提交数据
                        List<String> urls = new ArrayList<>();
                        // Rebuilds the list without the add-slot, so remote URLs keep their order
                        // and local paths sit where they will be replaced.
                        for (int i = 0; i < imageAdapter.getItemCount(); i++) {
                            if (!"#NULL#".equals(imageAdapter.getItem(i))) {
                                urls.add(imageAdapter.getItem(i));
                            }
                        }
                        if (imageUrls != null && !imageUrls.isEmpty()) {
                            for (Integer position : positions) {
                                int indexDel = position;
                                // The add-slot sits at index 0, so while it is present each grid
                                // index is one ahead of its index in urls. Example: grid [slot,
                                // remote, local] gives positions [2]; urls is [remote, local] and
                                // index 1 gets the first uploaded URL.
                                if (finalIsNullLack) {
                                    indexDel = indexDel - 1;
                                }
                                // Uploaded URLs are taken from the front, in the same order the
                                // local paths were collected.
                                urls.set(indexDel, imageUrls.remove(0));//替换阿里路径
                            }
                        }
                        uploadKitchenInventory(StringUtils.listToString(urls));
                    }

                    @Override
                    public void onErroe() {
                        toast("图片上传失败");
                        // On success the progress stays up until the entry request in
                        // uploadKitchenInventory finishes.
                        ProgressUtil.hideProgress();
                    }
                });
            }
        } else if (id == R.id.rl_classify) {
            if (!isClick) {
                // The class can only be chosen in edit mode; the choice returns through
                // onActivityResult with request code 101.
                openActivityForResult(KitchenClassifySelectActivity.class, 101);
            }
        }
    }

    /**
     * Loads the entry for aid; id is null on the first load and the chosen first-level class id
     * after a class is picked.
     */
    private void getData(String id) {
        ProRequest.get(this).setUrl(UserRequestApi.getUrl("/api/m3092/6433d3ca8d318"))
                .addParam("aid", aid)
                .addParam("kitchenclassify_id", id)//首次获取传空  选择分类之后传对应分类id
                .build()
                .postAsync(new ICallback<BaseBean<KitchenStockDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<KitchenStockDetBean> data) {
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            if (TextUtils.isEmpty(id)) {
                                data.isSucc();
                            }
                            if (data.getData() != null) {
                                detBean = data.getData();
                                // After a class pick, the second-level classes in the response are
                                // replaced by the user's picks, with their ids joined by commas
                                // (two picks with ids 4 and 7 give "4,7"), and mType becomes 1 so
                                // showData fills the form from the entry.
                                if (!TextUtils.isEmpty(id) && classifyBeans != null) {
                                    mType = 1;
                                    List<KitchenStockDetBean.TwoTypeBean> types = new ArrayList<>();
                                    String aids = "";
                                    for (KitchenClassifyBean bean : classifyBeans) {
                                        KitchenStockDetBean.TwoTypeBean type = new KitchenStockDetBean.TwoTypeBean();
                                        type.setTwo_type_id(bean.getAid());
                                        type.setTwo_type_name(bean.getName());
                                        types.add(type);
                                        if (TextUtils.isEmpty(aids)) {
                                            aids = bean.getAid();
                                        } else {
                                            aids = aids + "," + bean.getAid();
                                        }
                                    }
                                    detBean.setTwo_type_id(aids);
                                    detBean.setTwo_type(types);
                                }
                                // showData rebuilds classifyBean and classifyBeans from detBean,
                                // which is why the picks are written into it first.
                                showData();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Posts the entry with the given picture string; it reads classifyBean, classifyBeans and the
     * remark from the form, so it relies on the checks in onClickEvent having passed.
     */
    public void uploadKitchenInventory(String thumbs) {
        List<String> twoAids = new ArrayList<>();
        for (KitchenClassifyBean bean : classifyBeans) {
            twoAids.add(bean.getAid());
        }
        String url = "/api/m3092/6433cd106c436";//添加厨房库存

        String cid = aid;
        // A loaded entry's own aid takes precedence over the bundle's.
        if (detBean != null) {//修改
            cid = detBean.getAid();
        }

        // Any known entry id switches from the add endpoint to the edit endpoint; a new entry
        // sends its aid as empty or null.
        if (!TextUtils.isEmpty(cid)) {
            url = "/api/m3092/6433d105eadc3";
        }

        ProRequest.get(this).setUrl(UserRequestApi.getUrl(url))
                .addParam("thumbs", thumbs)
                .addParam("aid", cid)
                .addParam("one_type", classifyBean.getAid())
                .addParam("two_type", StringUtils.listToString(twoAids))
                .addParam("remark", binding.edKitchenRemark.getText().toString())
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            if (data.isSucc()) {
                                // RESULT_OK tells a caller that started this screen for a result
                                // that the entry was saved before the screen closes.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    public void showData() {
        // For an existing entry nothing is drawn until detBean has loaded.
        if (mType > 0) {
            if (detBean == null)
                return;
            // The remark is editable and the button label changes only according to isClick.
            binding.edKitchenRemark.setEnabled(!isClick);
            binding.tvStockUpload.setText(isClick ? "编辑" : "确定");
            classifyBean = new KitchenClassifyBean();
            classifyBean.setAid(detBean.getOne_type_id());
            classifyBean.setName(detBean.getOne_type_name());
            classifyBeans = new ArrayList<>();
            String towNames = "";
            // Builds the class label from the entry: first-level "A" with second-level "B" and "C"
            // gives "A-B、C。".
            for (KitchenStockDetBean.TwoTypeBean bean : detBean.getTwo_type()) {
                KitchenClassifyBean beanTwo = new KitchenClassifyBean();
                beanTwo.setName(bean.getTwo_type_name());
                beanTwo.setAid(bean.getTwo_type_id());
                classifyBeans.add(beanTwo);
                if (TextUtils.isEmpty(towNames)) {
                    towNames = bean.getTwo_type_name();
                } else {
                    towNames = towNames + "、" + bean.getTwo_type_name();
                }
            }
            towNames = towNames + "。";
            binding.tvClassifyName.setText(detBean.getOne_type_name() + "-" + towNames);
            binding.tvClassifyName.setVisibility(View.VISIBLE);
            binding.edKitchenRemark.setText(detBean.getRemark());

            if (isClick) {
                binding.tvRemarkLength.setVisibility(View.GONE);
                binding.tvClassifySelect.setVisibility(View.INVISIBLE);

                // Read-only: the grid shows the stored pictures as they are, with no add-slot.
                imageAdapter.addNewData(detBean.getThumbs());
            } else {
                binding.tvRemarkLength.setVisibility(View.VISIBLE);
                binding.tvClassifySelect.setVisibility(View.VISIBLE);
                binding.tvClassifySelect.setText("");

                // Edit: the grid is emptied first so dealUploadData starts from nothing and adds
                // the add-slot when room remains.
                imageAdapter.clearData();
                dealUploadData(detBean.getThumbs());
            }
        } else {
            binding.tvRemarkLength.setVisibility(View.VISIBLE);
            binding.tvClassifySelect.setVisibility(View.VISIBLE);
            binding.tvClassifySelect.setText("选择");
            // New entry: an empty grid holding only the add-slot.
            dealUploadData(new ArrayList<>());
        }

    }

    /**
     * Opens the gallery for up to num images, with the camera and GIFs off; results come back with
     * request code 100.
     */
    private void selectImg(int num) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(num)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isGif(false)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // Selected paths are appended after the pictures already in the grid.
                if (result != null && result.size() > 0) {
                    List<String> uploadFiles = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        uploadFiles.add(result.get(i).getAvailablePath());
                    }
                    dealUploadData(uploadFiles);
                }
            } else if (requestCode == 101) {
                // The class picker returns the first-level class in "data" and the second-level
                // list in "datas".
                classifyBean = data.getParcelableExtra("data");
                classifyBeans = data.getParcelableArrayListExtra("datas");
                binding.tvClassifySelect.setVisibility(View.VISIBLE);
                binding.tvClassifySelect.setText("");
                binding.tvClassifyName.setVisibility(View.VISIBLE);
                String towNames = "";
                for (KitchenClassifyBean bean : classifyBeans) {
                    if (TextUtils.isEmpty(towNames)) {
                        towNames = bean.getName();
                    } else {
                        towNames = towNames + "、" + bean.getName();
                    }

                }
                towNames = towNames + "。";
                binding.tvClassifyName.setText(classifyBean.getName() + "-" + towNames);
                // The entry is fetched again with the chosen class id; getData then writes the
                // picks into detBean and redraws.
                getData(classifyBean.getAid());
            }
        }
    }

    /**
     * Rebuilds the grid from its current contents plus paths: the first entry is dropped as the
     * add-slot, the rest keep their order, the new paths follow, and the slot goes back at the
     * front while fewer than maxNum pictures remain. Example: the slot plus 3 pictures, with 2 new
     * paths, gives 5 pictures, below 9, so 6 items.
     */
    public void dealUploadData(List<String> paths) {
        List<String> data = new ArrayList<>();
        if (imageAdapter.getData().size() > 0) {
            imageAdapter.getData().remove(0);
            data.addAll(imageAdapter.getData());
        }
        data.addAll(paths);
        List<String> manageData = new ArrayList<>();
        if (data.size() < maxNum) {
            manageData.add("#NULL#");
        }
        manageData.addAll(data);
        imageAdapter.addNewData(manageData);
    }
}
