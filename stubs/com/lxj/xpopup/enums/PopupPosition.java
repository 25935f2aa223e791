// Stand-in for XPopup's PopupPosition (com.lxj.xpopup): which side a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
