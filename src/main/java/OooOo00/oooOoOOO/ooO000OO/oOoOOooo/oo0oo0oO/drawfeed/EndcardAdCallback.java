/*
 * When an end-card ad finishes, counts the finish, resets and hides the end card, and binds any
 * pending ad. If canShowAd rejects the pending ad, which it is asked even when that ad is null,
 * the holder clears its showing flags and moves on through playNext.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import dp.sdk.core.internal.module.ad.AdEventDispatcher;

public class EndcardAdCallback implements AdEventDispatcher.AdFinishListener{

    public final EndcardViewHolder holder;

    public EndcardAdCallback(EndcardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFinish() {
        holder.finishCount++;
        holder.resetViews();
        holder.hideEndcard();

        if (holder.pendingAd != null) {
            holder.bindAd(holder.pendingAd);
        }
        if (!holder.canShowAd(holder.pendingAd)) {
            holder.adShowing = false;
            holder.endcardVisible = false;
            EndcardViewHolder.playNext(holder);
        }
    }

    @Override
    public void onAdCancel() {

    }
}
