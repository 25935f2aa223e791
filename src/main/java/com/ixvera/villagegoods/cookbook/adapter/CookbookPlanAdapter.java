/*
 * Lists the days of a cookbook plan as cards. Each card holds a nested list of meals, and each
 * meal holds nested lists of dishes. A day's select flag is passed down to its meal adapter and
 * then to the dish adapters, so the day's colours and the dish link styling follow it. Taps on
 * meal rows go up to the listener given at construction.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.DateUtils;
import com.ixvera.base.widget.calendar.base.TimeUtil1;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookPlanListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

public class CookbookPlanAdapter extends CommonQuickAdapter<CookbookPlanListBean> {
    /**
     * Set once in the constructor and may be null, in which case meal taps are ignored.
     */
    private OnSonItemClickListener sonItemClickListener;

    public CookbookPlanAdapter(OnSonItemClickListener listener) {
        super(R.layout.item_cookbook_plan);
        this.sonItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CookbookPlanListBean item) {
        // date_time holds seconds. Multiplying by the long literal 1000L keeps the product in
        // long, so 1,700,000,000 seconds becomes 1,700,000,000,000 ms without int overflow.
        Date date = TimeUtils.millis2Date(item.getDate_time() * 1000L);
        // Dates in the current year omit the year in the label; dates in any other year add it in
        // front. Both forms end with the weekday from DateUtils.getWeek.
        if (TimeUtil1.isThisYear(date.getTime())) {
            holder.setText(R.id.tv_day, TimeUtils.date2String(date, "MM月dd日") + " " + DateUtils.getWeek(date));
        } else {
            holder.setText(R.id.tv_day, TimeUtils.date2String(date, "yyyy年MM月dd日") + " " + DateUtils.getWeek(date));
        }
        holder.setTextColor(R.id.tv_day, Color.parseColor(item.isSelect() ? "#FFFFFF" : "#0F0F0F"))
                .setBackgroundResource(R.id.ll_root, item.isSelect() ? R.drawable.bg_theme_5 : R.drawable.shape_white_5);
        // A new meal adapter is built on every bind, so it always carries this day's current
        // select flag and meal list.
        CookbookPlanMealAdapter mealAdapter = new CookbookPlanMealAdapter(item.isSelect());
        mealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (sonItemClickListener != null) {
                    // The listener receives the nested meal adapter and the index inside it, not
                    // the day's position in this adapter.
                    sonItemClickListener.onSonItemClick(mealAdapter, i);
                }
            }
        });
        RecyclerView rvSon = holder.getView(R.id.rv_content);
        rvSon.setAdapter(mealAdapter);
        mealAdapter.addNewData(item.getList());
    }


    /**
     * Callback for taps on a meal row inside any day card.
     */
    public interface OnSonItemClickListener {
        void onSonItemClick(CookbookPlanMealAdapter mealAdapter, int index);
    }
}
