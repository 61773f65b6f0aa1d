/*
 * Contract for a video render target: it is sized, reports surface creation to listeners, yields
 * frames and is disposed.
 */
package eldetia.game.browser.video;

import android.graphics.Bitmap;
import android.view.Surface;

public interface VideoRenderTarget {

	void dispose();

	void setEventType(int type);

	void addListener(RenderTargetListener listener);

	void setMode(int mode);

	boolean isFrameReady();

	Bitmap captureFrame();

	void setWidth(int width);

	Surface getSurface();

	void setHeight(int height);
}
