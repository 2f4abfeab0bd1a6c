/*
 * Handles a tap on the end-card replay button. It first sends an "ad_endcard_replay" stats event
 * built from the host's ad model and ad info, and logs the ad id. It then clears the cover and
 * overlay, hides and resets the cards, shows cards for the same ad item, and rebinds the video at
 * the stored position. Reporting comes before the reset, so the event is built from the host's
 * values as they were when tapped.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import fenlevio.sdk.core.module.app.drawfeed.EndcardHost;
import app.sdk.dp.core.impl.ad.AdClickInfo;
import fenlevio.sdk.core.module.app.adsdk.AdEventDispatcher;
import app.sdk.dp.core.impl.ad.AdEventReporter;
import app.image.log.Logger;
import app.sdk.dp.core.impl.model.AdInfo;
import app.sdk.dp.core.impl.stats.AdEventBuilder;

import android.view.View;

public class EndcardReplayClickListener implements View.OnClickListener {

    public final EndcardHost host;
    public final AdEventDispatcher adItem;
    public final int position;

    public EndcardReplayClickListener(EndcardHost host, AdEventDispatcher adItem, int position){
       this.host = host;
       this.adItem = adItem;
       this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdEventReporter reporter = AdEventReporter.getInstance();
        AdClickInfo adModel = host.adModel;
        AdInfo adInfo = host.adInfo;
        // Tag and label are taken from the reporter's view of the model; a null model passes null
        // extras instead of failing.
        AdEventBuilder builder = new AdEventBuilder(
                reporter.getTag(adModel),
                "ad_endcard_replay",
                reporter.getLabel(adModel),
                adModel == null ? null : adModel.extras);
        builder.addParam("ad_id", reporter.getAdId(adModel));
        // When ad info is missing, the request, ad and cid params are sent as empty strings, so
        // the event is still sent.
        builder.addParam("request_id", adInfo != null ? adInfo.requestId : "");
        builder.addParam("ad_ad_id", adInfo != null ? adInfo.adAdId : "");
        builder.addParam("ad_cid", adInfo != null ? adInfo.cid : "");
        builder.send();

        Logger.log("sendEndcardReplay ad id = " + (adModel != null ? adModel.adId : null));

        // The cover flag is cleared and the overlay hidden before the cards are reset and rebuilt;
        // bindVideo runs last, once the cards for adItem are shown.
        host.isCoverShown = false;
        host.overLayout.setVisibility(View.GONE);
        host.hideCards();
        host.resetFlags();
        host.showCardsFor(adItem);
        host.bindVideo(true, adItem, position);
    }
}
