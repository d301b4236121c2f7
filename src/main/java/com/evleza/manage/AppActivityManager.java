/*
 * Process-wide holder for the activity most recently reported as current. The single instance
 * keeps only a weak reference, so getCurrentActivity can return null.
 */
package com.evleza.manage;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前在前台的Activity
 */
public class AppActivityManager {
    private static final AppActivityManager sInstance = new AppActivityManager();
    /**
     * The weak reference lets a finished activity be garbage collected even while it is recorded
     * here.
     */
    private WeakReference<Activity> mCurrentActivity;

    public static AppActivityManager getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        // Returns null if no activity has been set yet or if the recorded one has been collected.
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }
}
