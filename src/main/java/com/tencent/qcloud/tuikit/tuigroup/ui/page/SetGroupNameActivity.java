/*
 * Edits a group name and returns it to the caller as an activity result. The current name comes
 * from a serialized GroupInfo under "groupInfo" and is placed in the field with the cursor at the
 * end. Tapping complete returns the field text under "name" with RESULT_OK, while the clear icon
 * only empties the field.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivitySetGroupNameBinding;

/**
 * 设置群名称
 */
public class SetGroupNameActivity extends BaseStateActivity<ActivitySetGroupNameBinding> {
    private GroupInfo mGroupInfo;

    @Override
    protected void getBundleData(Bundle bundle) {
        mGroupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_group_name;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE_TRANSPARENT);
        showContentView();
        // Without a GroupInfo extra the field starts empty and the page still works.
        if (mGroupInfo != null) {
            binding.etName.setText(mGroupInfo.getGroupName());
            binding.etName.setSelection(binding.etName.getText().length());
        }
        setClick(binding.tvComplete, binding.ivClear);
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
        if (v.getId() == R.id.tv_complete) {
            Intent intent = new Intent();
            // The text is returned exactly as typed, so an empty field yields an empty name for
            // the caller.
            intent.putExtra("name", binding.etName.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.iv_clear) {
            binding.etName.setText("");
        }
    }
}
