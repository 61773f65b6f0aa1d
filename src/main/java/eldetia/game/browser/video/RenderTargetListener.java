/*
 * Callback told when a render target's surface has been created.
 */
package eldetia.game.browser.video;

public interface RenderTargetListener {

	void onRenderTargetCreated();
}
