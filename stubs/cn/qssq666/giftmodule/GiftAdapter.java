// Stand-in for giftmodule's gift-bar adapter base (cn.qssq666.giftmodule): makes and fills the row that
// GiftAnimationLayout shows for one gift.
package cn.qssq666.giftmodule;

import android.view.View;
import android.view.ViewGroup;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;

public abstract class GiftAdapter {

    /** A new row for the bar. */
    public abstract View onCreateView(ViewGroup parent);

    /** Shows the sender, the gift and how many of it the row counts. */
    public abstract void onBindView(View view, UserDemoInfo user, GiftDemoModel gift, int count);
}
