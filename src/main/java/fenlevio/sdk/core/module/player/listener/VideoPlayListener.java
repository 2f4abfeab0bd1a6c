/*
 * Declares the callbacks the feed's video player sends, from preparation and size changes through
 * info, progress, errors and first render to completion.
 */
package fenlevio.sdk.core.module.player.listener;

/** The events of the feed's video player. */
public interface VideoPlayListener {
    void onPrepared();

    void onVideoSizeChanged(int width, int height);

    void onInfo(int what, int extra);

    void onProgress(long progress);

    void onError(int errorCode, String message, Throwable throwable);

    void onRenderStart();

    void onComplete();
}
