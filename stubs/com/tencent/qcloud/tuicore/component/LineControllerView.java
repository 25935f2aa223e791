// Stand-in for TUIKit's LineControllerView: a settings row, its name (layout attribute "name") on the left, a content
// text, and an on/off switch when the layout sets "isSwitch".
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixvera.villagegoods.R;

public class LineControllerView extends LinearLayout {
    private final TextView content;
    private final Switch switchView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only the name and isSwitch attributes. The real row's other attributes, such as
        // its subject text and navigation arrow, are not read here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView);
        TextView name = new TextView(context);
        name.setText(a.getString(R.styleable.LineControllerView_name));
        content = new TextView(context);
        content.setGravity(Gravity.END);
        switchView = new Switch(context);
        switchView.setVisibility(a.getBoolean(R.styleable.LineControllerView_isSwitch, false) ? VISIBLE : GONE);
        a.recycle();
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        addView(name);
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(switchView);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public String getContent() {
        return content.getText().toString();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
