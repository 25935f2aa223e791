/*
 * Shows the suggestion strings in a bottom popup list: the constructor stores the list and
 * listener, onCreate fills lv_content with one simple text row per string, and a tap passes that
 * string to Listener.onSelect before dismissing.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

/**
 * Suggestions for the user search: a tap hands the picked text to the listener and closes the list.
 */
public class SearchUserDialog extends BottomPopupView {
    private final List<String> list;
    private final Listener listener;

    public interface Listener {
        void onSelect(String value);
    }

    public SearchUserDialog(@NonNull Context context, List<String> list, Listener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ListView listView = findViewById(R.id.lv_content);
        // ArrayAdapter shows each string of this same list in order, so row positions match list
        // indexes and the click handler can index list directly.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onSelect(list.get(position));
            dismiss();
        });
    }
}
