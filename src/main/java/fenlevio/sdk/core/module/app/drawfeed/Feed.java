/*
 * Passes the ad network's video callbacks for an ad page on to its EndcardHost. Play, pause,
 * continue, progress and completion each call the host's matching report, while load and error
 * calls do nothing.
 */
package fenlevio.sdk.core.module.app.drawfeed;

import media.sdk.core.internal.module.ad.AdEventDispatcher;

/** The play of an ad page's video in the ad network's own view: reported as the page's own player's would be. */
public class Feed implements AdEventDispatcher.VideoListener {
    public final EndcardHost host;
    public final int swipeOrder;

    public Feed(EndcardHost host, int swipeOrder) {
        this.host = host;
        this.swipeOrder = swipeOrder;
    }

    @Override
    public void onVideoPlay(AdEventDispatcher ad) {
        EndcardHost.notifyPlayStart(host);
    }

    @Override
    public void onVideoPause(AdEventDispatcher ad) {
        host.reportPause();
    }

    @Override
    public void onVideoContinue(AdEventDispatcher ad) {
        EndcardHost.notifyPlayContinue(host);
    }

    @Override
    public void onVideoLoad(AdEventDispatcher ad) {
    }

    @Override
    public void onProgressUpdate(long current, long total) {
        // The current and total positions go to the host as they arrive; the host updates the
        // page's progress buttons from them.
        EndcardHost.updateProgressButtons(host, current, total);
    }

    @Override
    public void onVideoComplete(AdEventDispatcher ad) {
        EndcardHost.notifyPlayComplete(host);
    }

    @Override
    public void onVideoError(int code, int sub) {
    }
}
