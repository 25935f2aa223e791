/*
 * Lets the user view and change their own remark for one group. The group arrives as a serialized
 * GroupInfo extra. The edit field is first filled from the remark cached in AccountManger, then
 * overwritten by the first entry the server returns to getDet. The text watcher and setDet apply
 * one shared test against the cached remark, so the confirm background changes exactly when
 * pressing it would send a request. A successful save updates the cache, posts a
 * GroupRemarksSetEvent on the default EventBus and closes the page.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.tencent.qcloud.tuicore.bean.GroupRemarkBean;
import com.tencent.qcloud.tuicore.events.GroupRemarksSetEvent;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivitySetGroupRemarksBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetGroupRemarksActivity extends BaseStateActivity<ActivitySetGroupRemarksBinding> {


    /**
     * Read from the "groupInfo" extra. initViewsAndEvents and both requests call methods on it
     * without a null check, so the extra must be present.
     */
    private GroupInfo mGroupInfo;

    @Override
    protected void getBundleData(Bundle bundle) {
        mGroupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_group_remarks;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE_TRANSPARENT);
        showContentView();
        getDet();
        // Fills the field with the cached remark, or an empty string if there is none, and moves
        // the cursor past its last character.
        binding.etName.setText(AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), ""));
        binding.etName.setSelection(AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), "").length());
        // The watcher is attached after the prefill, so that setText does not run it. Later
        // changes do run it, including typing, the clear and fill buttons, and the server reply in
        // getDet.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Unchanged means either both the cached remark and the field are empty, or the
                // field is non-empty and equals the cached remark. With cached "Team A", typing
                // "Team A" picks the c5c5c5 drawable, while clearing the field picks the theme
                // one, because removing a remark counts as a change.
                if ((TextUtils.isEmpty(AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), "")) && s.length() == 0)
                        || s.length() > 0 && TextUtils.equals(s.toString(), AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), ""))) {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_c5c5c5_999);
                } else {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_theme_999);
                }
            }
        });
        binding.tvGroupName.setText(mGroupInfo.getGroupName());
        setClick(binding.ivClear, binding.tvConfirm, binding.tvFill);
    }


    @Override
    protected void onClickEvent(View view) {
        int i = view.getId();
        if (i == R.id.iv_clear) {
            // Clearing goes through the watcher, so the confirm background updates just as it does
            // when typing.
            binding.etName.setText("");
        } else if (i == R.id.tv_confirm) {
            setDet();
        } else if (i == R.id.tv_fill) {
            // Copies the group name into the field and puts the cursor after its last character.
            binding.etName.setText(mGroupInfo.getGroupName());
            binding.etName.setSelection(mGroupInfo.getGroupName().length());
        }
    }


    /**
     * 获取群备注
     */
    private void getDet() {
        // Reads the remark from the same endpoint setDet writes to; the two calls differ by type
        // "1" versus "2". Only the first list entry is used. An empty, failed or unsuccessful
        // reply keeps the prefilled text.
        ProRequest.get(this)
                .setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/6447905bd7979"))
                .addParam("type", "1")
                .addParam("group_im_id", mGroupInfo.getId())
                .build()
                .postAsync(true, new ICallback<BaseBean<List<GroupRemarkBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<GroupRemarkBean>> result) {
                        // A reply that arrives after the activity has started finishing returns
                        // before it touches the binding.
                        if (isFinishing()) {
                            return;
                        }
                        if (result.isSucc() && result.getData() != null && !result.getData().isEmpty()) {
                            String remark=result.getData().get(0).getRemark();
                            binding.etName.setText(remark);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * 设置群备注
     */

    private void setDet() {
        // Returns without a request when the watcher's unchanged test holds. For example, cached
        // "" with an empty field stops here, while cached "A" with an empty field goes on and
        // sends an empty remark.
        if ((TextUtils.isEmpty(AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), ""))
                && binding.etName.getText().toString().length() == 0)
                || binding.etName.getText().toString().length() > 0 && TextUtils.equals(binding.etName.getText().toString(), AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), ""))) {
            return;
        }

        ProRequest.get(this)
                .setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/6447905bd7979"))
                .addParam("type", "2")
                .addParam("group_im_id", mGroupInfo.getId())
                .addParam("remark", binding.etName.getText().toString())
                .build()
                .postAsync(true, new ICallback<BaseBean<Object>>() {
                    @Override
                    public void onSuccess(BaseBean<Object> result) {
                        if (isFinishing()) {
                            return;
                        }
                        if (result.isSucc()) {
                            toast("设置成功");
                            // The cache is written before the event is posted, so later
                            // getGroupRemark reads return the saved text. The event then carries
                            // the same text and the group id to subscribers before the page
                            // closes.
                            AccountManger.getInstance().setGroupRemark(mGroupInfo.getId(), binding.etName.getText().toString());
                            GroupRemarksSetEvent event=new GroupRemarksSetEvent();
                            event.setGroupRemarks(binding.etName.getText().toString());
                            event.setGroupId(mGroupInfo.getId());
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure nothing changes: the field keeps its text and the page stays
                        // open.
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

}
