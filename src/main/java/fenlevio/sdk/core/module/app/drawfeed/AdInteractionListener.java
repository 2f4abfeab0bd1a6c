package fenlevio.sdk.core.module.app.drawfeed;

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.ItemClickEvent;

/** The show and clicks of an ad page's ad, under the name the ad page uses. */
public class AdInteractionListener extends ItemClickEvent {
    public AdInteractionListener(EndcardHost host) {
        super(host);
    }
}
