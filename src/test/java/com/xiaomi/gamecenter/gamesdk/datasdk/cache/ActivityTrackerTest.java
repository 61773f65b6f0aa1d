/*
 * Checks that ActivityTracker reports foreground and background only at the edges. A second
 * activity that starts and finishes while the first is visible changes neither count. Stopping the
 * last started activity reports background once. The listener is cleared at the end because it is
 * static state shared with other tests.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.cache;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import demo.MainActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private int foreground;
    private int background;

    @Test
    public void toldOnFirstStartAndLastStopOnly() {
        ActivityTracker.setListener(new ActivityTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                foreground++;
            }

            @Override
            public void onBackground() {
                background++;
            }
        });
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, foreground);

        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertEquals(1, foreground);
        assertEquals(0, background);

        main.pause().stop();
        assertEquals(1, background);
        main.destroy();
        ActivityTracker.setListener(null);
    }
}
