// Stand-in for TUIKit's ContactAdapter: rows of contacts or groups (name, and member count for groups), clickable.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContactItemBean> data;
    private boolean isGroupList;
    private ContactListView.OnItemClickListener onItemClickListener;

    public ContactAdapter(List<ContactItemBean> data) {
        this.data = data;
    }

    public void setIsGroupList(boolean isGroupList) {
        this.isGroupList = isGroupList;
    }

    public void setOnItemClickListener(ContactListView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDataSource(List<ContactItemBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ContactItemBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are bare padded TextViews with no avatar, unlike TUIKit, whose contact rows inflate
        // an item layout with an avatar.
        TextView view = new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactItemBean bean = data.get(position);
        ((TextView) holder.itemView).setText(isGroupList ? bean.getTarget() + "(" + bean.getMemberCount() + ")" : bean.getTarget());
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(p, data.get(p));
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
