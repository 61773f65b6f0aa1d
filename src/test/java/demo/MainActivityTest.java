/*
 * Checks that creating MainActivity stores the very same activity and container views in its
 * static fields. It also checks that MainApplication, which is created before the activity, has
 * initialised ActivityTracker with the application.
 */
package demo;

import com.xiaomi.gamecenter.gamesdk.datasdk.cache.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startSetsFieldsAndInitsTracker() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertSame(main, MainActivity.activity);
        assertSame(main.findViewById(R.id.bannerLayout), MainActivity.bannerLayout);
        assertSame(main.findViewById(R.id.tempLateAdLayout), MainActivity.tempLateAdLayout);
        // assertSame requires the tracker to hold the running application object itself.
        assertSame(RuntimeEnvironment.getApplication(), ActivityTracker.getApplication());
        controller.pause().stop().destroy();
    }
}
