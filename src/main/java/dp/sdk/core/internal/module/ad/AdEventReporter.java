/*
 * Turns draw ad video steps into logged events. Each public method names an event and hands it to
 * report, which sends it through AdEventBuilder.
 */
package dp.sdk.core.internal.module.ad;

import dp.sdk.core.internal.module.event.AdEventBuilder;
import dp.sdk.core.internal.module.model.AdInfo;

/** Reports the play of a draw feed ad's video. */
public class AdEventReporter {
    public static final AdEventReporter instance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return instance;
    }

    private void report(String event, AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // The event has category "ad", its label from categoryServer, no extras, and the ad id.
        // send writes the event to the app log.
        new AdEventBuilder("ad", event, adInfo.categoryServer, null).put("ad_id", adInfo.adId).send();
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
