// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview): hears the date the wheels show when returnData() runs.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
