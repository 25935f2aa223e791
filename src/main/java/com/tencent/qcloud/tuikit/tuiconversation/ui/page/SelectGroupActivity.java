/*
 * Lets the user pick one group from their group list and returns it to the calling screen. The
 * isOwner extra in the launch bundle decides whether only groups the user owns are listed. Groups
 * load from ContactProvider while a progress view is shown. Taps keep exactly one row selected,
 * and the title bar's confirm button packs the selected group into the result intent and finishes.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.adapter.SelectGroupAdapter;

import java.util.List;

public class SelectGroupActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding> {

    private SelectGroupAdapter groupAdapter;
    private ContactProvider provider;
    private boolean isOwner;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Defaults to false, so a launch without this extra lists every group.
        isOwner = bundle.getBoolean("isOwner", false);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择" , Title.BLACK_TITLE);
        inflate.getRoot().setBackgroundResource(R.color.white);

        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("确定");
        inflate.icCommonTitleBar.rightTitle.setTextSize(14);
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#0F0F0F"));
        setClick(inflate.icCommonTitleBar.rightTitle);

        showProgressView("加载中");

        // Pull-to-refresh and load-more are both off, so the list is filled only by the load
        // below.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(groupAdapter = new SelectGroupAdapter());
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: the tapped position becomes selected and every other entry is
                // cleared, so tapping row 2 of 4 leaves only row 2 checked. The full refresh then
                // redraws each check icon.
                for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                    groupAdapter.getItem(i).setSelected(position == i);
                }

                groupAdapter.notifyDataSetChanged();
            }
        });

        provider = new ContactProvider();
        provider.loadGroupListData(new IUIKitCallback<List<ContactItemBean>> () {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                // Clearing first means a repeated callback replaces the rows rather than appending
                // to them.
                groupAdapter.clearData();
                // With isOwner set, only entries whose own owner flag is true are added, so three
                // groups of which one is owned yield one row.
                if(isOwner){
                    for (ContactItemBean bean : data) {
                        if(bean.isOwner()){
                            groupAdapter.addData(bean);
                        }
                    }
                } else {
                    for (ContactItemBean bean : data) {
                        groupAdapter.addData(bean);
                    }
                }
                // The progress view shown earlier is replaced once the load finishes.
                showContentView();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the list stays empty, but the progress view is still dismissed and
                // the error message is shown as a toast.
                showContentView();
                toast(errMsg);
            }
        });
    }

    @Override
    protected void onClickEvent(View v) {
        if(v.getId() == inflate.icCommonTitleBar.rightTitle.getId()){
            ContactItemBean sel = null;
            // The last selected entry wins, although the click handler keeps at most one selected.
            for (ContactItemBean bean : groupAdapter.getData()) {
                if(bean.isSelected()){
                    sel = bean;
                }
            }

            // With nothing chosen, the screen stays open and no result is set.
            if(sel == null){
                toast("请选择群");
                return;
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The result carries the whole bean plus its display name, member count and ID as
            // separate extras.
            bundle.putSerializable("group", sel);

            // This uses the same fallback as the list row: the remark, then the nickname, then the
            // group ID.
            String name = sel.getId();
            if(!TextUtils.isEmpty(sel.getRemark())){
                name = sel.getRemark();
            } else if(!TextUtils.isEmpty(sel.getNickName())){
                name = sel.getNickName();
            }
            bundle.putString("groupName", name);
            bundle.putInt("groupNumberMembers", sel.getMemberCount());
            bundle.putString("groupId", sel.getId());

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);

            finish();
        }
    }
}
