package eldetia.game.browser.video;

/**
 * Takes the holder's TextureView out of its layout and releases its Surface.
 */
final class VideoDisposeTask implements Runnable {

	private final VideoTextureHolder holder;

	VideoDisposeTask(VideoTextureHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		// The view is removed even when no surface exists; only the release is guarded.
		holder.layout.removeView(holder.textureView);
		if (holder.surface != null) {
			holder.surface.release();
		}
	}
}
