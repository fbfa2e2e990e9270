/*
 * Process-wide list of activities in the order they were added. BaseFragmentActivity adds itself
 * on create and removes itself on destroy, so the last entry is the most recently added activity
 * still listed, or null when the list is empty.
 */
package com.eltevio.dgc.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的界面，最后加入的在最上面
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
