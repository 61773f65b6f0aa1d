package eldetia.game.browser.video;

import android.view.TextureView;
import android.widget.AbsoluteLayout;

/**
 * Makes the holder's TextureView and puts it in the holder's layout at the holder's size.
 */
final class VideoInitTask implements Runnable {

	private final VideoTextureHolder holder;
	private final TextureView.SurfaceTextureListener listener;

	VideoInitTask(VideoTextureHolder holder, TextureView.SurfaceTextureListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public final void run() {
		holder.textureView = new TextureView(holder.context);
		// Set before addView, so the listener is in place once the view is attached.
		holder.textureView.setSurfaceTextureListener(listener);
		// The params are width, height, then x=0 and y=0, so the view sits at the layout's
		// top-left corner.
		holder.layout.addView(holder.textureView, new AbsoluteLayout.LayoutParams(holder.width, holder.height, 0, 0));
	}
}
