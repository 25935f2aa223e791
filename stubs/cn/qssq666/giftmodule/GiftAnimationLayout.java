// Stand-in for giftmodule's gift bar (cn.qssq666.giftmodule): a column of the latest gifts, a row each
// through its GiftAdapter. The same sender's same gift adds to its row's count; past the maximum the
// oldest row goes; each row hides (with the hide animation) after the show duration. There is no
// animation queue here, so the queue and cache settings change nothing.
package cn.qssq666.giftmodule;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;

public class GiftAnimationLayout extends LinearLayout {

    private GiftAdapter adapter;
    private int maxShowCount = 3;
    private int hideAnim;
    private int showDuration = 3000;

    public GiftAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapterAndCallBack(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    public void setMaxShowCount(int count) {
        maxShowCount = count;
    }

    public void setHidenAnim(int animRes) {
        hideAnim = animRes;
    }

    public void setShowDuration(int millis) {
        showDuration = millis;
    }

    public void setCacheVewCount(int count) {
    }

    public void setMustAnimHide(boolean mustAnimHide) {
    }

    public void setAllowAcrossAnimBug(boolean allow) {
    }

    public void setThanQueueClearFirstAndNotAddQueue(boolean clear) {
    }

    public void setThanMaxShowClearZero(boolean clear) {
    }

    public void showNewGift(Activity activity, UserDemoInfo user, GiftDemoModel gift) {
        String key = user.getUserId() + "/" + gift.getId();
        Row row = null;
        for (int i = 0; i < getChildCount(); i++) {
            Row shown = (Row) getChildAt(i).getTag();
            if (shown.key.equals(key)) {
                row = shown;
            }
        }
        if (row == null) {
            if (getChildCount() >= maxShowCount) {
                removeViewAt(0);
            }
            row = new Row(key, adapter.onCreateView(this));
            addView(row.view);
        } else {
            removeCallbacks(row.hide);
        }
        row.count += gift.getShowcount();
        adapter.onBindView(row.view, user, gift, row.count);
        View view = row.view;
        row.hide = () -> {
            if (hideAnim != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, hideAnim));
            }
            removeView(view);
        };
        postDelayed(row.hide, showDuration);
    }

    private static class Row {
        final String key;
        final View view;
        int count;
        Runnable hide;

        Row(String key, View view) {
            this.key = key;
            this.view = view;
            view.setTag(this);
        }
    }
}
