/*
 * Lets a logged-in user pick one first-level kitchen category and one or more of its second-level
 * categories, then returns them to the caller. The category tree is loaded once. The first parent
 * is marked selected and its children fill the right list. Tapping a parent swaps in its children,
 * and tapping a child toggles its select flag. Submit checks that a parent and at least one of its
 * children are selected, then sets RESULT_OK with the parent as "data" and the children as
 * "datas".
 */
package com.ixvera.villagegoods.user;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.user.adapter.KitchenClassifyAdapter;
import com.ixvera.villagegoods.user.adapter.KitchenClassifyChildAdapter;
import com.ixvera.villagegoods.user.bean.KitchenClassifyBean;
import com.ixvera.villagegoods.user.databinding.ActivityKitchenClassifySelectBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenClassifySelectActivity extends BaseActivity<ActivityKitchenClassifySelectBinding> {

    private KitchenClassifyAdapter mLeftAdapter;
    private KitchenClassifyChildAdapter mRightAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择分类");
        mLeftAdapter = new KitchenClassifyAdapter();
        mRightAdapter = new KitchenClassifyChildAdapter();
        binding.rvLeft.setAdapter(mLeftAdapter);
        binding.rvRight.setAdapter(mRightAdapter);
        mLeftAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mRightAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The right list is replaced with the children of the tapped parent.
                mLeftAdapter.setSelect(position);
                List<KitchenClassifyBean> children = mLeftAdapter.getItem(position).getChildren();
                mRightAdapter.addNewData(children);
            }
        });
        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the child's flag and redraws only that row, so several children can be
                // selected at once.
                mRightAdapter.getItem(position).setSelect(!mRightAdapter.getItem(position).isSelect());
                mRightAdapter.notifyItemChanged(position);
            }
        });
        // The submit button is handled by onClickEvent.
        binding.tvSubmit.setOnClickListener(this);
        obtainClassification();
    }

    private void obtainClassification() {
        // Without a login no request is sent, and both lists show their empty views.
        if (!AccountManger.getInstance().isLogin()) return;
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m3092/6433c367ba379"))
                .build().postAsync(true, new ICallback<BaseBean<List<KitchenClassifyBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<KitchenClassifyBean>> data) {
                        // Skips updating views when the response arrives after the activity is
                        // finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null && !data.getData().isEmpty()) {
                            // The first parent bean is marked selected, and its children are shown
                            // only if it has any.
                            data.getData().get(0).setSelect(true);
                            mLeftAdapter.addNewData(data.getData());
                            if (data.getData().get(0).getChildren() != null) {
                                mRightAdapter.addNewData(data.getData().get(0).getChildren());
                            }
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

    @Override
    protected void onClickEvent(View view) {
        // A negative current position means no parent is chosen.
        if (mLeftAdapter.getCurPos() < 0) {
            toast("请选择分类");
            return;
        }
        ArrayList<KitchenClassifyBean> selectList = new ArrayList<>();
        // Only children of the current parent with the select flag set are collected; the size
        // check keeps getItem within the list.
        if (mLeftAdapter.getItemCount() > mLeftAdapter.getCurPos()
                && mLeftAdapter.getItem(mLeftAdapter.getCurPos()).getChildren() != null) {
            for (KitchenClassifyBean bean : mLeftAdapter.getItem(mLeftAdapter.getCurPos()).getChildren()) {
                if (bean.isSelect()) {
                    selectList.add(bean);
                }
            }
        }
        // A parent with no selected child cannot be submitted.
        if (selectList.size() == 0) {
            toast("请选择二级分类");
            return;
        }
        Intent intent = new Intent();
        // The parent is cast to Parcelable for the "data" extra, and the selected children go in
        // "datas".
        intent.putExtra("data", (Parcelable) mLeftAdapter.getItem(mLeftAdapter.getCurPos()));
        intent.putParcelableArrayListExtra("datas", selectList);
        setResult(RESULT_OK, intent);
        finish();

    }
}
