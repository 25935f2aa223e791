/*
 * Centred calendar popup for picking a single day. A tapped day is reported to the listener as
 * epoch milliseconds, and then the popup closes. The arrow buttons page to the previous or next
 * month. The header shows the year and month, set on creation and refreshed by the month-change
 * listener.
 */
package com.ixvera.villagegoods.base.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.villagegoods.base.R;
import com.ixvera.villagegoods.base.databinding.DialogSelectDayBinding;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.CenterPopupView;

public class SelectDayDialog extends CenterPopupView {
    private DialogSelectDayBinding binding;
    private SelectDayListener listener;

    public SelectDayDialog(Context context, SelectDayListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_day;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogSelectDayBinding.bind(getPopupImplView());
        binding.cvCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections with isClick false, which come from changes the user did not tap, are
                // ignored, so only a user tap reports a day and closes the popup.
                if (!isClick)
                    return;
                String dayTime = TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
                if (listener != null) {
                    // Passes the calendar's millisecond time and not a formatted string; the
                    // listener is optional.
                    listener.selectDay(calendar.getTimeInMillis());
                }
                dismiss();
            }
        });
        binding.cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Numbers are concatenated without padding, so month 3 shows as 3月, not 03月.
                binding.tvYear.setText(year + "年" + month + "月");
            }
        });
        binding.ivLast.setOnClickListener(this::onClick);
        binding.ivNext.setOnClickListener(this::onClick);
        // Fills the header at once for the current month, so it is not blank before the first
        // month change.
        binding.tvYear.setText(binding.cvCalendar.getCurYear() + "年" + binding.cvCalendar.getCurMonth() + "月");
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_last) {
            // The true argument makes the page change animate; the month-change listener then
            // updates the header.
            binding.cvCalendar.scrollToPre(true);
        } else if (id == R.id.iv_next) {
            binding.cvCalendar.scrollToNext(true);
        }
    }

    public interface SelectDayListener {
        void selectDay(long time);
    }
}
