/*
 * Handles the result of a draw-ad load for one AdDetailHost. It stores the first loaded ad on the
 * host and attaches listeners to it. Those listeners hide the host's title and description views
 * when the express ad shows, and restore them if ad playback errors. Playback state is shared
 * through the adPlaying flag on the owner, reached through the host's player callback: it is set
 * true on start and false on finish or error. Each cast assumes that callback is a
 * DrawFeedFragment.PlayerCallbackImpl. Load errors are ignored.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import media.sdk.core.internal.module.ad.AdEventDispatcher;
import media.sdk.core.internal.module.ad.DrawAdLoader;
import media.sdk.core.internal.module.settings.AdConfig;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class AdListCallback implements DrawAdLoader.LoadCallback {
    public final AdDetailHost host;

    public AdListCallback(AdDetailHost holder) {
        host = holder;
    }

    @Override
    public void onAdLoaded(List<AdEventDispatcher> list) {
        // An empty list leaves the host untouched, and resetAd is skipped as well.
        if (!list.isEmpty()) {
            // Only the first ad is used; any further ads in the list are dropped.
            host.adItem = list.get(0);
            if (host.adItem != null) {
                // Only onExpressShow acts; the other express callbacks are empty.
                host.adItem.setExpressListener(new AdEventDispatcher.ExpressListener() {
                    @Override
                    public void onExpressShow(AdEventDispatcher ad) {
                        if (host.titleView != null) {
                            host.titleView.setVisibility(View.INVISIBLE);
                        }
                        if (host.descView != null) {
                            host.descView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onExpressClick(View view, AdEventDispatcher ad) {
                    }

                    @Override
                    public void onExpressClose() {
                    }

                    @Override
                    public void onOpenUrl(AdEventDispatcher ad, String url, int viewType) {
                    }

                    @Override
                    public void onExpressCreativeClick(View view, AdEventDispatcher ad) {
                    }

                    @Override
                    public void onRenderSuccess(AdEventDispatcher ad, float width, float height) {
                    }
                });

                // The data listener needs an Activity, so it is attached only when the callback's
                // context is one; otherwise this ad never updates adPlaying.
                if (((DrawFeedFragment.PlayerCallbackImpl) host.playerCallback).getContext() instanceof Activity) {
                    host.adItem.setDrawAdDataListener((Activity) ((DrawFeedFragment.PlayerCallbackImpl) host.playerCallback).getContext(), new AdEventDispatcher.DrawAdDataListener() {
                        @Override
                        public void onStart() {
                            ((DrawFeedFragment.PlayerCallbackImpl) host.playerCallback).owner.adPlaying = true;
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ((DrawFeedFragment.PlayerCallbackImpl) host.playerCallback).owner.adPlaying = false;
                            // On error the player container is emptied and the text views are made
                            // visible again, undoing what onExpressShow hid.
                            if (host.playerContainer != null) {
                                host.playerContainer.removeAllViews();
                            }

                            if (host.titleView != null) {
                                host.titleView.setVisibility(View.VISIBLE);
                            }

                            if (host.descView != null) {
                                host.descView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFinish() {
                            ((DrawFeedFragment.PlayerCallbackImpl) host.playerCallback).owner.adPlaying = false;
                        }
                    });
                }
            }

            // With drawAdMode 0, resetAd runs after every non-empty load, even when the first
            // element is null.
            if (AdConfig.get().config.drawAdMode == 0) {
                host.resetAd();
            }
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
    }
}
