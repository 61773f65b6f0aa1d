/*
 * Exposes a TextureView as a video render target whose frames can be copied into a Bitmap. The
 * constructor sizes a bitmap to the display and posts initialization to the UI thread. When the
 * texture becomes available, it is wrapped in a Surface for the producer and registered listeners
 * are notified. Each texture update raises frameReady, and captureFrame clears it and copies the
 * current image into the reusable bitmap, so callers poll isFrameReady before capturing.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class VideoTextureHolder implements TextureView.SurfaceTextureListener, VideoRenderTarget {

	private ArrayList<RenderTargetListener> listeners = new ArrayList<>();
	/**
	 * Raised when the texture becomes available or is updated, and cleared by captureFrame.
	 */
	private boolean frameReady;

	Bitmap frame;
	Surface surface;
	TextureView textureView;

	AbsoluteLayout layout = null;
	Context context;
	int width;
	int height;

    public VideoTextureHolder(Context context, AbsoluteLayout layout) {
    	this.context = context;
    	this.layout = layout;

    	frameReady = false;
	    // The context must be an Activity, because it is also cast to one to post work to the UI
	    // thread.
	    WindowManager wm = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);  
	    DisplayMetrics metrics = new DisplayMetrics();  
	    wm.getDefaultDisplay().getMetrics(metrics);
	    width = metrics.widthPixels;  
	    height = metrics.heightPixels;
	    
	    // One reusable bitmap at 4 bytes per pixel; for a 1080 by 1920 display that is 8,294,400
	    // bytes.
	    frame = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
	    ((Activity)this.context).runOnUiThread(new VideoInitTask(this, this));
	}

	@Override
	public final void dispose() {

        Log.i("LayaVideo", "[Debug][Video] dispose");
		((Activity)context).runOnUiThread(new VideoDisposeTask(this));
		
	}

	@Override
	public final void setEventType(int type) {
	}

	@Override
	public final void addListener(RenderTargetListener listener) {
		listeners.add(listener);
	}

	@Override
	public final void setMode(int mode) {
	}

	@Override
	public final boolean isFrameReady() {
		return frameReady;
	}

	@Override
	public final Bitmap captureFrame() {
		// Cleared first, so an update that arrives during the copy marks the next frame ready.
		frameReady = false;
		textureView.getBitmap(frame);
		return frame;
	}

	@Override
	public final void setWidth(int width) {
		if (this.width != width) {
			// Reallocated only on a real change; the old bitmap is dropped, not resized.
			frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			this.width = width;
		}
	}

	@Override
	public final Surface getSurface() {
		return surface;
	}

	@Override
	public final void setHeight(int height) {
		if (this.height != height) {
			frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			this.height = height;
		}
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
		surface = new Surface(texture);
		frameReady = true;

		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onRenderTargetCreated();
		}
	}
	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
		// Returning false tells TextureView not to release the SurfaceTexture itself.
		return false;
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
		frameReady = true;
	}
}
