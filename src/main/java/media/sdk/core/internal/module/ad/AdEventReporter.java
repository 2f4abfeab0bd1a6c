/*
 * Sends show, click and end-card click events for an ad slot through one shared instance; a null
 * slot sends nothing.
 */
package media.sdk.core.internal.module.ad;

import app.sdk.dp.core.impl.ad.AdClickInfo;
import app.sdk.dp.core.impl.model.AdInfo;
import app.sdk.dp.core.impl.stats.AdEventBuilder;

/** Reports the show and clicks of a draw feed ad slot. */
public class AdEventReporter {
    public static final AdEventReporter instance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return instance;
    }

    private AdEventBuilder event(String name, AdClickInfo slot) {
        // Every event carries the slot's category, scene and extras, plus its ad id under ad_id.
        return new AdEventBuilder(slot.category, name, slot.scene, slot.extras).addParam("ad_id", slot.adId);
    }

    public void reportShow(AdClickInfo slot) {
        if (slot != null) {
            event("ad_show", slot).send();
        }
    }

    public void reportClick(AdClickInfo slot) {
        if (slot != null) {
            event("ad_click", slot).send();
        }
    }

    /** A click on the end card over a finished video. */
    public void reportOverlayClick(AdClickInfo slot, AdInfo adInfo) {
        if (slot != null) {
            // A null adInfo still sends the event, with an empty request_id.
            event("ad_endcard_click", slot).addParam("request_id", adInfo != null ? adInfo.requestId : "").send();
        }
    }
}
