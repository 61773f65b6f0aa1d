/*
 * Checks VideoTextureHolder on a plain activity whose content is an AbsoluteLayout. A surface
 * texture made available gives the holder a surface and tells listeners once. A captured frame
 * clears the ready flag and, if no size was set, matches the display. Dispose empties the layout,
 * and sizes set beforehand decide a later frame's size.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;
import android.widget.AbsoluteLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoTextureHolderTest {
	private ActivityController<Activity> controller;
	private AbsoluteLayout layout;
	private VideoTextureHolder holder;

	@Before
	public void makeHolder() {
		controller = Robolectric.buildActivity(Activity.class).setup();
		layout = new AbsoluteLayout(controller.get());
		controller.get().setContentView(layout);
		holder = new VideoTextureHolder(controller.get(), layout);
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	@Test
	public void rendersThroughTextureViewUntilDisposed() {
		List<Surface> told = new ArrayList<>();
		holder.addListener(() -> told.add(holder.getSurface()));
		// The view is read straight after construction with no looper idling, so it is expected to
		// be in the layout already.
		TextureView view = (TextureView) layout.getChildAt(0);
		// Calls the listener the way the framework would when the texture is ready; the 1x1 size
		// passed here is not the size the captured frame takes.
		view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
		assertNotNull(holder.getSurface());
		assertEquals(List.of(holder.getSurface()), told);
		assertTrue(holder.isFrameReady());

		Bitmap frame = holder.captureFrame();
		assertFalse(holder.isFrameReady());
		DisplayMetrics metrics = controller.get().getResources().getDisplayMetrics();
		assertEquals(metrics.widthPixels, frame.getWidth());
		assertEquals(metrics.heightPixels, frame.getHeight());

		holder.dispose();
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void resizedFrameTakesNewSize() {
		holder.setWidth(64);
		holder.setHeight(48);
		Bitmap frame = holder.captureFrame();
		assertEquals(64, frame.getWidth());
		assertEquals(48, frame.getHeight());
	}
}
