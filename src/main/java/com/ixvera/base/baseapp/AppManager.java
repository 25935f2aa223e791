package com.ixvera.base.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open activities: the base activity adds each one when it is created and removes it when
 * it is destroyed; finishAllActivity and AppExit close them all.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /** Closes every activity; unless isBackground, the process ends too. */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
        if (!isBackground) {
            System.exit(0);
        }
    }
}
