/*
 * Lets the user either send general feedback or report an article, chosen by the int extra "type".
 * A value of -1, or a missing extra, selects feedback; any other value selects a report on the
 * article whose id comes in the "id" extra. The type field set at start-up decides the screen
 * labels, which endpoint supplies the category list, which fields are sent and where they go. On
 * submit, the selected category and the text are checked and put into a parameter map. If images
 * are picked, they are uploaded first and the upload callback adds their joined URLs to the map
 * and posts it. Feedback may be sent without images, while a report stops with a toast when no
 * image is picked.
 */
package com.ixvera.villagegoods.settings;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.villagegoods.settings.bean.FeedBackTypeData;
import com.ixvera.villagegoods.settings.bean.FeedbackTypeBean;
import com.ixvera.villagegoods.settings.databinding.ActivityFeedbackBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Holds the category list; the item whose select flag is set supplies the category id sent on
     * submit.
     */
    private FeedbackTypeAdapter mTypeAdapter;
    List<String> list;
    /**
     * -1是意见，其他是举报
     */
    private int type;
    /**
     * 文章id，非举报不需要
     */
    private String articleId;
    /**
     * Rebuilt in onActivityResult as a copy of the picker's current selection; the submit methods
     * read the picker's list directly.
     */
    List<String> paths;
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Defaults to -1 when the extra is absent, so a plain launch such as the one from
        // HelperCenterActivity opens in feedback mode.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) {

            initTitle("意见反馈");
            initRightTextTitle("反馈记录");
            binding.llReply.setVisibility(View.GONE);
            binding.includeTitle.rightTitle.setTextColor(Color.parseColor("#2A2A2A"));
        } else {
            articleId = getIntent().getStringExtra("id");
            initTitle("举报");
            binding.tvFeedTitle.setText("举报类型");
            binding.tvContent.setText("举报内容");
            binding.edtContent.setHint("请输入举报内容");
            binding.llReply.setVisibility(View.GONE);

        }
        // Must run after type is set, because getFeedbackType reads it to choose the category
        // endpoint.
        initType();
        binding.rlvType.setNestedScrollingEnabled(false);
        binding.ivSelect.setCamera(false);
        // The picker is given request code 101; onActivityResult forwards every result to it, so
        // it can pick out its own.
        binding.ivSelect.setRequestCode(101);
        binding.tvSubmit.setOnClickListener(this);
        binding.includeTitle.rightTitle.setOnClickListener(this);

    }

    @Override
    public void onClickEvent(View view) {
        int i = view.getId();
        // The same submit button posts feedback or a report depending on the mode chosen in
        // initViewsAndEvents.
        if (i == R.id.tv_submit) {
            if (type == -1) {
                submit();
            } else {
                report();
            }
        } else if (i == R.id.right_title) {
            routeActivity("/settings/feedback_record");
        }
    }

    private void report() {
        String content = binding.edtContent.getText().toString().trim();
        String phone = binding.edtPhone.getText().toString().trim();
        String type = "";
        // Takes the aid of the last selected item; the click handler leaves at most one selected,
        // and type stays an empty string when none is.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) type = "" + mTypeAdapter.getItem(i).getAid();
        }
        if (type.isEmpty()) {
            toast("请选择举报类型");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入举报内容");
            return;
        }

        // Report fields; the article id is null if the "id" extra was missing.
        Map<String, Object> map = new HashMap<>();
        map.put("remark", content);
        map.put("be_report_article_id", articleId);
        map.put("report_type", type);
        // A report needs at least one image; with none, only a toast is shown and nothing is sent.
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = binding.ivSelect.getSelectsImageList();
            try {
                // The upload is asynchronous, so the report is posted later from its callback;
                // only exceptions thrown while starting it are caught here, and they are just
                // printed.
                imageUplad(list, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toast("请选择图片");
        }
    }

    /**
     * Validates in the same way as report, but the contact phone is optional and images are not
     * required.
     */
    private void submit() {
        String content = binding.edtContent.getText().toString().trim();
        String phone = binding.edtPhone.getText().toString().trim();
        String type = "";
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) type = "" + mTypeAdapter.getItem(i).getAid();
        }
        if (type.isEmpty()) {
            toast("请选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("body", content);
        map.put("type", type);
        if (!StringUtils.isEmpty(phone)) {
            map.put("contact", phone);
        }
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = binding.ivSelect.getSelectsImageList();
            try {
                imageUplad(list, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no images, the map goes straight to the feedback endpoint without a "thumb"
            // field.
            goFeedback(map);
        }

    }

    private void initType() {
        // Categories are laid out three per row.
        binding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        binding.rlvType.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag before setting the clicked one keeps the selection single,
                // and notifyDataSetChanged redraws all cells so the old highlight disappears.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                ((FeedbackTypeBean) adapter.getData().get(position)).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        // Loads the categories once the adapter and click listener are in place, so the response
        // has somewhere to go.
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the copy below, so the picker's list already includes the images just
        // chosen.
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
        String path = "";
        Iterator<String> iterator = binding.ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (iterator.hasNext()) {
            if (iterator.hasNext()) {
                path = iterator.next();
                paths.add(path);
            }
        }
    }

    public void getFeedbackType() {
        // The two endpoints differ in shape: the feedback response wraps the list in a types
        // field, while the report response is the list itself. In both, the first item is
        // preselected so a non-empty list always yields a category on submit. Failures are ignored
        // and leave the grid empty, which then blocks submit with the select-a-category toast.
        if (type == -1) {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/m3092/5d63ba953ee01"))
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<FeedBackTypeData>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<FeedBackTypeData> result) {
                            if (result != null && result.data != null) {
                                if (!result.data.types.isEmpty()) result.data.types.get(0).setSelect(true);
                                mTypeAdapter.addNewData(result.data.types);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                        }
                    });

        } else {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/m3092/5f69f1f763654"))
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> result) {
                            if (result != null && result.data != null) {
                                if (!result.data.isEmpty()) result.data.get(0).setSelect(true);
                                mTypeAdapter.addNewData(result.data);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                        }
                    });
        }

    }

    /**
     * oss上传
     */
    public void imageUplad(List<String> path, final Map<String, Object> map) {
        // The progress dialog is hidden in both upload callbacks.
        ProgressUtil.showProgress(this);
        OssUploadUtils.getInstance().uploadOss(this, new ArrayList<>(path), new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> ossUrl) {
                ProgressUtil.hideProgress();
                // The joined URLs go under "thumb" for feedback and "images" for a report,
                // matching each endpoint's field names.
                if (type == -1) {
                    map.put("thumb", StringUtils.listToString(ossUrl));
                    FeedBackActivity.this.goFeedback(map);
                } else {
                    map.put("images", StringUtils.listToString(ossUrl));
                    goReport(map);
                }

            }

            @Override
            public void onErroe() {
                ProgressUtil.hideProgress();
                FeedBackActivity.this.toast("图片上传失败");
            }
        });
    }

    private void goReport(Map<String, Object> map) {
        // Only code 1 counts as success: it shows the fixed 24-hour message and closes the screen;
        // any other code shows the server's message.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/6177ca8142d1c"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (null != result) {

                            if (result.code == 1) {
                                toast("举报成功，我们会在24小时之内完成处理");
                                finish();
                            } else {
                                showToast(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Posts the feedback map. The server's message is always shown, and the screen closes only
     * when code is 1; a transport failure toasts its message.
     */
    public void goFeedback(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/5cc3f28296cf0"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (null != result) {
                            showToast(result.msg);
                            if (result.code == 1) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

}
