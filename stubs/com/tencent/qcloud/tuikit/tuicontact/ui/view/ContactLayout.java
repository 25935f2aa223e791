// Stand-in for TUIKit's ContactLayout: the contact page body, a ContactListView.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ContactLayout extends LinearLayout {
    private final ContactListView contactListView;

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contactListView = new ContactListView(context, null);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ContactListView getContactListView() {
        return contactListView;
    }
}
