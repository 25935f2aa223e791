// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview): gets the custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
