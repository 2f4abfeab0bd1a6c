/*
 * Applies the result of loading video info for the host's ad. On success with a usable item, it
 * stores the item, resets the player with the new URL, stops the loader, refreshes and passes the
 * item to the holder callback. Every other outcome, including an exception thrown during those
 * steps, sets the loader to loading and shows the error state.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.callback.PlayerCallback;
import app.sdk.dp.core.impl.model.ItemInfo;
import app.sdk.dp.core.impl.net.CallbackResult;
import app.sdk.dp.core.impl.net.VideoInfoResult;

import android.text.TextUtils;

public class VideoLoadCallbackImpl implements PlayerCallback {

    public final AdDetailHost host;

    public VideoLoadCallbackImpl(AdDetailHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        CallbackResult cr = (VideoInfoResult)data;
        try {
            ItemInfo innerItem = (ItemInfo) cr.data;
            // The item needs both a url and a source; if either is missing, control falls through
            // to the error path.
            if (host.adInfo != null && innerItem != null
                    && innerItem.url != null && innerItem.source != null) {
                ItemInfo oldItem = host.adInfo.itemInfo;
                // only replace the item when it has no url yet or the url is unchanged
                if (oldItem == null
                        || TextUtils.isEmpty(oldItem.url)
                        || innerItem.url.equals(host.adInfo.itemInfo.url)) {
                    host.adInfo.itemInfo = innerItem;
                    host.playerView.OooOo00();
                    host.playerView.oOooo0OO();
                    host.playerView.setUrl(host.adInfo.itemInfo);
                    host.loader.setLoading(false);
                    host.refreshPlayer();
                    if(host.callback != null){
                        ((DrawFeedView.HolderCallback) host.callback).replaceItem(innerItem);
                    }
                    // This return skips the error path, so the lines below run only when the item
                    // is rejected or a step above throws.
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
        host.loader.setLoading(true);
        host.showError();
    }

    @Override
    public void onError(int code, String msg, Object data) {
        VideoInfoResult result = (VideoInfoResult)data;
        // Failure shows the same loading-plus-error state as a rejected success.
        host.loader.setLoading(true);
        host.showError();
    }

}
