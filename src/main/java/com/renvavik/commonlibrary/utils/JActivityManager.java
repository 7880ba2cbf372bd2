/*
 * Single shared registry of open activities; BaseCommonMvpActivity adds itself in onCreate and
 * removes itself in onDestroy, and finishActivity closes every registered one of a given class.
 */
package com.renvavik.commonlibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens (added and removed by BaseCommonMvpActivity), so one can close others by class.
 */
public class JActivityManager {
    private static final JActivityManager INSTANCE = new JActivityManager();
    /**
     * Holds strong references until removeActivity is called.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static JActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Walks a copy so the list can change while activities are being finished.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: subclasses of cls stay open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
