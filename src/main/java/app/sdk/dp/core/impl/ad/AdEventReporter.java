/*
 * A shared reporter. The three slot getters read fields of an AdClickInfo and give an empty string
 * for a null slot. The four play reports each send an AdEventBuilder event in category ad, labeled
 * with the item's server category and carrying its ad_id.
 */
package app.sdk.dp.core.impl.ad;

import app.sdk.dp.core.impl.model.AdInfo;
import app.sdk.dp.core.impl.stats.AdEventBuilder;

/** Reports the play of a draw feed ad's video, and names an ad slot's event tag, label and ad id. */
public class AdEventReporter {
    public static final AdEventReporter instance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return instance;
    }

    /**
     * A slot that is present but has unset fields still returns null, not an empty string.
     */
    public String getTag(AdClickInfo slot) {
        return slot == null ? "" : slot.category;
    }

    public String getLabel(AdClickInfo slot) {
        return slot == null ? "" : slot.scene;
    }

    public String getAdId(AdClickInfo slot) {
        return slot == null ? "" : slot.adId;
    }

    private void report(String event, AdInfo adInfo) {
        // A null item sends nothing, so callers need not check for it first.
        if (adInfo == null) {
            return;
        }
        new AdEventBuilder("ad", event, adInfo.categoryServer, null).addParam("ad_id", adInfo.adId).send();
    }

    public void reportPlayStart(AdInfo adInfo) {
        report("ad_play", adInfo);
    }

    public void reportPlayPause(AdInfo adInfo) {
        report("ad_pause", adInfo);
    }

    public void reportPlayContinue(AdInfo adInfo) {
        report("ad_continue", adInfo);
    }

    public void reportPlayComplete(AdInfo adInfo) {
        report("ad_over", adInfo);
    }
}
