/*
 * Shows the caller's list of report reasons in a bottom popup, one row per reason. The constructor
 * only keeps the list and the listener, and onCreate builds the list view and wires the tap. A tap
 * changes the select flag on the caller's own beans, so the choice is still visible in that list
 * after the popup closes.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.ui.bean.ReportingGroupTypeBean;
import com.tencent.qcloud.tuikit.tuigroup.ui.bean.SelectComplaintAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Picks the reason for reporting a group: a tap marks that reason, hands it to the listener and closes.
 */
public class SelectComplaintTypeDialgo extends BottomPopupView {
    private final List<ReportingGroupTypeBean> types;
    private final Listener listener;

    public interface Listener {
        void onSelect(ReportingGroupTypeBean bean);
    }

    public SelectComplaintTypeDialgo(@NonNull Context context, List<ReportingGroupTypeBean> types, Listener listener) {
        super(context);
        this.types = types;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_complaint_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView list = findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectComplaintAdapter adapter = new SelectComplaintAdapter();
        list.setAdapter(adapter);
        adapter.addNewData(types);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Compares by reference, so only the tapped object ends up selected and every other
            // bean is cleared, unless the same object appears twice in the list.
            for (ReportingGroupTypeBean t : types) t.setSelect(t == types.get(position));
            adapter.notifyDataSetChanged();
            // The listener must be non-null. It receives the tapped bean after the flags and rows
            // are refreshed, and the popup dismisses straight afterwards.
            listener.onSelect(types.get(position));
            dismiss();
        });
    }
}
