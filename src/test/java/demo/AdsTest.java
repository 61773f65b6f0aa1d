/*
 * Checks each of the three ads that MainActivity deploys. Once the main looper is idled so the
 * posted load answers run, each ad's view is the last child of its container, and destroying the
 * activity detaches it. It also checks that show calls made before any load has completed add
 * nothing.
 */
package demo;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<MainActivity> controller;
    private ViewGroup content;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the load callbacks posted to the main thread; without this step no ad would count
        // as loaded.
        shadowOf(Looper.getMainLooper()).idle();
        content = MainActivity.activity.findViewById(android.R.id.content);
    }

    private void assertShownUntilDestroy(ViewGroup container, String word) {
        // The ad is taken as the container's last child, because for the content view child 0 is
        // the activity's own layout.
        View ad = container.getChildAt(container.getChildCount() - 1);
        assertEquals(word, ((TextView) ad).getText().toString());
        controller.pause().stop().destroy();
        assertNull(ad.getParent());
    }

    @Test
    public void bannerShowsInBannerLayout() {
        assertShownUntilDestroy(MainActivity.bannerLayout, "Banner ad");
    }

    @Test
    public void templateShowsInTemplateLayout() {
        assertShownUntilDestroy(MainActivity.tempLateAdLayout, "Template ad");
    }

    @Test
    public void interstitialShowsOverContent() {
        assertShownUntilDestroy(content, "Interstitial ad");
    }

    @Test
    public void showsNothingUnlessLoaded() {
        controller.pause().stop().destroy();
        assertNothingShows();
        // Deployed and fetched again, not loaded yet: an earlier success must not count.
        controller = Robolectric.buildActivity(MainActivity.class).create();
        content = MainActivity.activity.findViewById(android.R.id.content);
        assertNothingShows();
        controller.destroy();
    }

    private void assertNothingShows() {
        BannerAdClass.showBanner();
        InterstitialAdClass.showInterstitialAd();
        TemplateAdClass.showTempLateAd();
        assertEquals(0, MainActivity.bannerLayout.getChildCount());
        assertEquals(0, MainActivity.tempLateAdLayout.getChildCount());
        // When no interstitial was added, the activity's own layout is the only child of the
        // content view.
        assertEquals(1, content.getChildCount());
    }
}
