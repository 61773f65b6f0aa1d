/*
 * Runs the whole app once so its log can be read. A tracker listener logs foreground and
 * background changes, then the activity starts and its ads load. A video holder is put on a
 * full-screen layout and its surface is made available by hand. Two frames are captured, one
 * before and one after resizing to 640 by 360. Finally the holder is disposed and the activity
 * destroyed.
 */
package demo;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.xiaomi.gamecenter.gamesdk.datasdk.cache.ActivityTracker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import eldetia.game.browser.video.VideoTextureHolder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the Android host here. Run with mvn -q test -Dtest=Launch; it prints
 * the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static final String TAG = "Launch";

    @BeforeClass
    public static void printLog() {
        // Set once for the class, before any test method logs anything.
        ShadowLog.stream = System.out;
    }

    @Test
    public void start() {
        ActivityTracker.setListener(new ActivityTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                Log.d(TAG, "app in the foreground");
            }

            @Override
            public void onBackground() {
                Log.d(TAG, "app in the background");
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The game engine's part: a render target on the activity.
        AbsoluteLayout layout = new AbsoluteLayout(MainActivity.activity);
        MainActivity.activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        VideoTextureHolder holder = new VideoTextureHolder(MainActivity.activity, layout);
        // The listener logs the surface as soon as the holder reports it created.
        holder.addListener(() -> Log.d(TAG, "render target created, surface " + holder.getSurface()));
        // Idles the main looper so anything the holder queued there has run before its view is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        // The framework's part, which Robolectric never does.
        TextureView view = (TextureView) layout.getChildAt(0);
        // Passes the size the holder gave the view, so the surface texture matches the view.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), view.getLayoutParams().width, view.getLayoutParams().height);
        Log.d(TAG, "frame ready " + holder.isFrameReady());
        logFrame(holder.captureFrame());
        // The next capture is expected to come out 640x360, just as resizedFrameTakesNewSize
        // checks for 64x48.
        holder.setWidth(640);
        holder.setHeight(360);
        logFrame(holder.captureFrame());
        holder.dispose();

        controller.pause().stop().destroy();
    }

    private static void logFrame(Bitmap frame) {
        Log.d(TAG, "frame " + frame.getWidth() + "x" + frame.getHeight());
    }
}
