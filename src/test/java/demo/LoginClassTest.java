/*
 * Checks sign-in through MainActivity's result log. Starting the activity produces exactly one
 * result with code 0 once the main looper runs. After Init(false), a call to Login produces no
 * result at all.
 */
package demo;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginClassTest {
    @Test
    public void startSignsInAutomatically() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("MainActivity").size());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.contains("code=0"));
        controller.pause().stop().destroy();
    }

    @Test
    public void loginBeforeInitAsksNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the log of the automatic sign-in at start, so only what follows Init(false) is
        // counted.
        ShadowLog.reset();
        LoginClass.Init(false);
        LoginClass.Login();
        // Idles again because a sign-in result would arrive as a post to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("MainActivity").isEmpty());
        controller.pause().stop().destroy();
    }
}
