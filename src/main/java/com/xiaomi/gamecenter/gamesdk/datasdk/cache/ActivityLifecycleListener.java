/*
 * Feeds Android activity lifecycle events into ActivityTracker's shared static state. It keeps a
 * list of live activities, a weak reference to the activity most recently created, started or
 * resumed, and a count of activities started but not yet stopped. When that count goes from zero
 * to one, the tracker's listener, if set, hears onForeground. When it falls back to zero, the
 * listener hears onBackground.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityTracker.activities.add(activity);
        // The reference is replaced only when it is unset or points at another activity. A cleared
        // reference returns null from get, and equals(null) is false, so it is replaced too.
        if (ActivityTracker.activityRef == null || !activity.equals(ActivityTracker.activityRef.get())) {
            ActivityTracker.activityRef = new WeakReference<Activity>(activity);
        }
	}

    @Override
	public final void onActivityStarted(Activity activity) {
		if (ActivityTracker.activityRef == null || !activity.equals(ActivityTracker.activityRef.get())) {
            ActivityTracker.activityRef = new WeakReference<Activity>(activity);
        }
        // Example: A starts (count 1, onForeground), B starts (2), A stops (1), B stops (0,
        // onBackground).
        ActivityTracker.startedCount++;
        if (ActivityTracker.startedCount == 1) {
            if (ActivityTracker.listener != null) {
                ActivityTracker.listener.onForeground();
            }
        }
}

    @Override
	public final void onActivityResumed(Activity activity) {
        if (ActivityTracker.activityRef == null || !activity.equals(ActivityTracker.activityRef.get())) {
            ActivityTracker.activityRef = new WeakReference<Activity>(activity);
        }
	}

    @Override
	public final void onActivityPaused(Activity activity) {
	
}

    @Override
	public final void onActivityStopped(Activity activity) {
		ActivityTracker.startedCount--;
        if (ActivityTracker.startedCount == 0) {
            if (ActivityTracker.listener != null) {
                ActivityTracker.listener.onBackground();
            }
        }
	}

    @Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	
}

    @Override
	public final void onActivityDestroyed(Activity activity) {
		// Removal uses equals, matching the add in onActivityCreated. The started count is not
		// touched here.
		ActivityTracker.activities.remove(activity);
	}

}
