package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;

/**
 * The two-button confirmation used outside the main theme; it asks the same way.
 */
public class CommonTwoBtnDialog extends CommonMainTipsDialog {

    public CommonTwoBtnDialog(Activity activity) {
        super(activity);
    }
}
