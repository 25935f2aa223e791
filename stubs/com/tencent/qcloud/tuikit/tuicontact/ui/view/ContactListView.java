// Stand-in for TUIKit's ContactListView: a list of contacts, and the item click listener its adapters take.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    /**
     * Shows only the rows handed to setDataSource and fetches nothing itself, unlike TUIKit's
     * ContactListView, which loads its own data.
     */
    private final ContactAdapter adapter = new ContactAdapter(new ArrayList<>());

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataSource(List<ContactItemBean> data) {
        adapter.setDataSource(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
