package com.ixvera.base.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** A one-layout BaseQuickAdapter; addNewData replaces the rows and clearData empties them. */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /** Shows these rows instead of the current ones (none for null). */
    public void addNewData(List<T> data) {
        setList(data);
    }

    public void clearData() {
        setList(null);
    }
}
