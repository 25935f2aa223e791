// Stand-in for TUIKit's PopMenuAction: one entry of a TUIKit pop-up menu.
package com.tencent.qcloud.tuicore.component.action;

public class PopMenuAction {
    private String actionName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
