// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): date wheels in a dialog at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One wheel per field (year, month, day, hour, minute, second). Months and days are limited to
 * the range at its ends, and days to the month's length. returnData() gives the date shown.
 */
public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] first = new int[6];
    private final Calendar start, end;
    private final View root;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : at(1900, 0, 1);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31);
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
            for (int i = 0; i < 6; i++) {
                int id = options.context.getResources().getIdentifier(IDS[i], "id", options.context.getPackageName());
                wheels[i] = root.findViewById(id);
            }
            if (options.customListener != null) options.customListener.customLayout(root);
        } else {
            // Without a layout, this stub builds only the six wheels. Android-PickerView's default
            // layout also has a title bar with cancel and confirm buttons, so here nothing in the
            // view itself calls returnData().
            LinearLayout row = new LinearLayout(options.context);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(options.context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root = row;
        }
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            final int field = i;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setTextColorOut(options.textColorOut);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setOnItemSelectedListener(index -> {
                if (field < 2) fill(value(Calendar.YEAR), value(Calendar.MONTH), value(Calendar.DAY_OF_MONTH));
            });
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        fill(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        for (int i = 3; i < 6; i++) {
            range(i, 0, i == 3 ? 23 : 59, date.get(FIELDS[i]));
        }
    }

    /** Rebuilds the year, month and day wheels around the given date, kept inside the range. */
    private void fill(int year, int month, int day) {
        int y0 = start.get(Calendar.YEAR), y1 = end.get(Calendar.YEAR);
        year = Math.max(y0, Math.min(year, y1));
        range(0, y0, y1, year);
        int m0 = year == y0 ? start.get(Calendar.MONTH) : 0;
        int m1 = year == y1 ? end.get(Calendar.MONTH) : 11;
        month = Math.max(m0, Math.min(month, m1));
        range(1, m0, m1, month);
        boolean firstMonth = year == y0 && month == m0, lastMonth = year == y1 && month == m1;
        int d0 = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int d1 = lastMonth ? end.get(Calendar.DAY_OF_MONTH) : at(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        range(2, d0, d1, Math.max(d0, Math.min(day, d1)));
    }

    private void range(int wheel, int from, int to, int selected) {
        first[wheel] = from;
        if (wheels[wheel] == null) return;
        List<String> items = new ArrayList<>();
        // Months are kept 0-11 like Calendar, shown 1-12.
        for (int v = from; v <= to; v++) items.add(String.valueOf(wheel == 1 ? v + 1 : v));
        wheels[wheel].setItems(items);
        wheels[wheel].setCurrentItem(selected - from);
    }

    private int value(int field) {
        for (int i = 0; i < 6; i++) {
            if (FIELDS[i] == field) return wheels[i] == null ? first[i] : first[i] + wheels[i].getCurrentItem();
        }
        return 0;
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public void show() {
        if (dialog == null) {
            // This stub always shows the picker in a Dialog. Android-PickerView, unless it is set
            // to dialog mode, adds its view to the activity's decor view.
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Gives the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = at(value(Calendar.YEAR), value(Calendar.MONTH), value(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, value(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, value(Calendar.MINUTE));
        c.set(Calendar.SECOND, value(Calendar.SECOND));
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
