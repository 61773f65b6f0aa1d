/*
 * Registers the application with ActivityTracker at process start, before any activity is created.
 */
package demo;

import android.app.Application;

import com.xiaomi.gamecenter.gamesdk.datasdk.cache.ActivityTracker;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ActivityTracker.init(this);
    }
}
