// Stand-in for the TUIKit fork's ContactBlackListAdapter: a quick adapter of blacklisted users, one name per row.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public class ContactBlackListAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {
    public ContactBlackListAdapter() {
        super(0);
    }

    /** Shows these rows instead of the current ones. */
    public void addNewData(List<ContactItemBean> data) {
        setList(data);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactItemBean item) {
        ((TextView) holder.itemView).setText(item.getTarget());
    }
}
