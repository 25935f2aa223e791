// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Unlike in XPopup, enableDrag, isDestroyOnDismiss and isRequestFocus change nothing in these
 * popups.
 */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public Boolean hasShadowBg = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean enableDrag = true;
    public boolean hasStatusBarShadow;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isViewMode;
    public boolean isRequestFocus = true;
    public boolean isLightStatusBar;
    public XPopupCallback xPopupCallback;
}
