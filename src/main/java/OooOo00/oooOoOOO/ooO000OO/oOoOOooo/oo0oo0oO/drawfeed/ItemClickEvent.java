/*
 * Both click callbacks run the same steps. They report a click for the holder's adModel, add an
 * overlay click report when overLayout exists and is on screen, then notify the app listener with
 * the holder's event parameters. Every report goes through the AdEventReporter singleton.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import fenlevio.sdk.core.module.app.drawfeed.EndcardHost;
import media.sdk.core.internal.module.ad.AdEventDispatcher;
import media.sdk.core.internal.module.ad.AdEventReporter;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Reports show and click events for a EndcardHost, then forwards them to the app's
 * IDPAdListener when one is set.
 */
public class ItemClickEvent implements AdEventDispatcher.InteractionListener {
    public final EndcardHost holder;

    public ItemClickEvent(EndcardHost h) {
        holder = h;
    }

    @Override
    public void onAdShow(AdEventDispatcher ad) {
        AdEventReporter.getInstance().reportShow(holder.adModel);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(holder.getEventParams());
        }
    }

    @Override
    public void onAdCreativeClick(View view, AdEventDispatcher ad) {
        AdEventReporter.getInstance().reportClick(holder.adModel);

        // isShown requires the view and all its ancestors to be visible, so a hidden overlay
        // yields only the plain click report.
        if (holder.overLayout != null && holder.overLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(holder.adModel, holder.adInfo);
        }

        // The listener is looked up per event, so setting or clearing it later takes effect on the
        // next event.
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.getEventParams());
        }
    }

    /**
     * Identical to onAdCreativeClick; a change to one path should be mirrored in the other.
     */
    @Override
    public void onAdClicked(View view, AdEventDispatcher ad) {
        AdEventReporter.getInstance().reportClick(holder.adModel);

        if (holder.overLayout != null && holder.overLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(holder.adModel, holder.adInfo);
        }

        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.getEventParams());
        }
    }
}
