/*
 * Holds the static state that ActivityLifecycleListener updates, and gives access to the
 * application once init has run. init stores the application and registers the listener.
 * getApplication throws NullPointerException with a message if init has not run.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.cache;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class ActivityTracker {

    static WeakReference<Activity> activityRef;
    /**
     * Counts activities started and not yet stopped. At 1 the listener hears onForeground, and at
     * 0 it hears onBackground.
     */
    static int startedCount;
    static ForegroundListener listener;
    static List<Activity> activities =  new LinkedList<>();

    private static Application application;
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    static {
        // A single callbacks instance is created when the class loads, so every init call
        // registers this same object.
        lifecycleCallbacks = new ActivityLifecycleListener();
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    public static Application getApplication() {
        Objects.requireNonNull(application, "u should init first");
        return application;
    }
    // 初始化全局监听器
    public static void init(Application application) {
        ActivityTracker.application = application;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void setListener(ForegroundListener listener) {
        ActivityTracker.listener = listener;
    }



}
