/*
 * Lists languages by name and shows the check mark on the one row whose position equals the stored
 * selection.
 */
package com.ixvera.villagegoods.settings.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.LanguageBean;

/**
 * The languages; the chosen one is marked.
 */
public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {
    /**
     * -1 matches no row, so nothing is checked until setSelectLanguage runs; setting 2 checks the
     * third row.
     */
    private int selected = -1;

    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    public void setSelectLanguage(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setVisible(R.id.iv_check, getItemPosition(item) == selected);
    }
}
