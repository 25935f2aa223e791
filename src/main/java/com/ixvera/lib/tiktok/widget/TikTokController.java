package com.ixvera.lib.tiktok.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed player's controller: it hands the player's state to the current page's TikTokView, the
 * one last added as its component, so it shows its cover and play button to match.
 */
public class TikTokController {
    private final Context mContext;
    private final List<TikTokView> mComponents = new ArrayList<>();

    public TikTokController(Context context) {
        mContext = context;
    }

    /** isPrivate: the component stays in its own page's layout (the only kind used here). */
    public void addControlComponent(TikTokView component, boolean isPrivate) {
        if (!mComponents.contains(component)) {
            mComponents.clear();
            mComponents.add(component);
        }
    }

    public void setPlayState(int state) {
        for (TikTokView component : mComponents) {
            component.onPlayStateChanged(state);
        }
    }
}
