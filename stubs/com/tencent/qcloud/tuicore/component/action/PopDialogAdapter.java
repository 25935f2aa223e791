// Stand-in for TUIKit's PopDialogAdapter: lists the names of pop-up menu actions.
package com.tencent.qcloud.tuicore.component.action;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a bare TextView with white text and fixed padding and shows no icon, unlike
        // TUIKit's adapter, which inflates its own item layout showing the action's icon next to
        // its name.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(getItem(position).getActionName());
        view.setTextColor(Color.WHITE);
        view.setPadding(32, 24, 32, 24);
        return view;
    }
}
