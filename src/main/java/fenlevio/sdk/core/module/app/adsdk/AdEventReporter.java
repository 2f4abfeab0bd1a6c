/*
 * Reports play events for a draw feed ad slot through one shared instance. Each send method passes
 * its event name to send. send builds an AdEventBuilder from the slot's category, scene and
 * extras, adds the slot's ad id as ad_id, and sends it.
 */
package fenlevio.sdk.core.module.app.adsdk;

import app.sdk.dp.core.impl.stats.AdEventBuilder;

/** Reports the play of a draw feed ad slot's video, and names the slot's event category, scene and ad id. */
public class AdEventReporter {
    public static final AdEventReporter instance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return instance;
    }

    /**
     * These getters give an empty string for a null slot, so they never read a field of null.
     */
    public String getCategory(AdClickInfo slot) {
        return slot == null ? "" : slot.category;
    }

    public String getScene(AdClickInfo slot) {
        return slot == null ? "" : slot.scene;
    }

    public String getAdId(AdClickInfo slot) {
        return slot == null ? "" : slot.adId;
    }

    private void send(String event, AdClickInfo slot) {
        // A null slot sends nothing.
        if (slot == null) {
            return;
        }
        new AdEventBuilder(getCategory(slot), event, getScene(slot), slot.extras).addParam("ad_id", slot.adId).send();
    }

    public void sendPlayStart(AdClickInfo slot) {
        send("ad_play", slot);
    }

    public void sendPlayPause(AdClickInfo slot) {
        send("ad_pause", slot);
    }

    public void sendPlayContinue(AdClickInfo slot) {
        send("ad_continue", slot);
    }

    public void sendPlayComplete(AdClickInfo slot) {
        send("ad_over", slot);
    }
}
