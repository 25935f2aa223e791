/*
 * Binds review filter tabs that show each tab's title and count, with the selected state and
 * colour driven by the bean's flag. setSelectState moves the single selection to one position and
 * redraws all tabs.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.CommodityEvaluationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentStateAdapter extends CommonQuickAdapter<CommodityEvaluationBean.TabList> {
    /**
     * Kept only to resolve colour resources in convert.
     */
    private Context mContext;

    public CommentStateAdapter(Context context) {
        super(R.layout.item_comment_state);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityEvaluationBean.TabList item) {
        TextView txtView = holder.findView(R.id.tv_comment_state);

        txtView.setSelected(item.isSelect());
        // A title followed by a count of 12 shows as the title, one space, then 12.
        txtView.setText(item.getType_title() + " " + item.getType_count());
        if (item.isSelect()) {
            txtView.setTextColor(mContext.getResources().getColor(R.color.theme_color));
        } else {
            txtView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Clears every flag and then selects position, so exactly one tab is selected afterwards.
     * position must be within 0 to size minus 1, or get throws IndexOutOfBoundsException.
     */
    public void setSelectState(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
