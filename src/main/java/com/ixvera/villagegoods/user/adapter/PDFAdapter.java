/*
 * Binds PDF file rows with name, formatted size and time.
 */
package com.ixvera.villagegoods.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.PDFFileInfo;
import com.ixvera.villagegoods.user.utils.PDFUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PDFAdapter extends CommonQuickAdapter<PDFFileInfo> {
    public PDFAdapter() {
        super(R.layout.item_pdf);
    }

    @Override
    protected void convert(BaseViewHolder helper, PDFFileInfo bean) {
        // A null item leaves the row as bound before, keeping any old text in a recycled view.
        if (bean == null) {
            return;
        }

        // 基本信息绑定
        helper.setText(R.id.tv_name, bean.getFileName());
        // The raw size from getFileSize is formatted by PDFUtil.FormetFileSize before display.
        helper.setText(R.id.tv_size, PDFUtil.FormetFileSize(bean.getFileSize()));
        helper.setText(R.id.tv_time,bean.getTime());
    }
}
