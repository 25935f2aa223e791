package com.ixvera.lib.tiktok.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed player's controller: it hands the player's state to the pages' TikTokViews that were
 * added as its components, so each shows its cover and play button to match.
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
            mComponents.add(component);
        }
    }

    public void setPlayState(int state) {
        for (TikTokView component : mComponents) {
            component.onPlayStateChanged(state);
        }
    }
}
