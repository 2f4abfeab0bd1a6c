/*
 * Replays an end-card ad on an EndcardViewHolder with no stats event: it clears the cover and
 * overlay, resets the cards, shows the end card for the stored item, and rebinds the video at the
 * stored position.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.ad.AdEventDispatcher;

import android.view.View;

public class EndcardReplayWithoutReportListener implements View.OnClickListener {

    public final EndcardViewHolder host;
    public final AdEventDispatcher adItem;
    public final int position;

    public EndcardReplayWithoutReportListener(EndcardViewHolder host, AdEventDispatcher adItem, int position){
        this.host = host;
        this.adItem = adItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        host.isCoverShown = false;
        host.overLayout.setVisibility(View.GONE);
        host.hideCards();
        host.resetFlags();
        host.showEndCard(adItem);
        host.bindVideo(true, adItem, position);
    }
}
