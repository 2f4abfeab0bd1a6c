/*
 * Handles status records for a running ad activity. Each record is logged first. While the
 * activity is still alive, the record goes to the activity's pending callback, and then its status
 * ordinal decides the screen change: one value hides the close button and marks the request as
 * video, and two others drop the callback and close the activity.
 */
package ads.banner;

import android.view.View;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import sdk.ad.core.databinding.AdActivityBinding;
import app.ad.display.AdStatusRecord;
import ad.mediation.AdRequest;
import app.image.log.Logger;
import app.download.model2.ValueConsumer;
import app.storage4.LogTag;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

public final class AdStateHandler implements ValueConsumer {

    public final AdActivity activity;
    public final AdActivity.AdRequest state;

    public AdStateHandler(AdActivity activity, AdActivity.AdRequest state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        AdActivity activity = this.activity;
        AdActivity.AdRequest state = this.state;
        AdStatusRecord record = (AdStatusRecord) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        Logger.info(LogTag.shared,
                StringDecoder.decode(new byte[]{}, 182),
                StringDecoder.decode(new byte[]{}, 9) + record, null, 4, null);
        // Once the activity is finishing or destroyed, the record is only logged, so no callback
        // or view is touched.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Forward the status to the callback still held by the activity, if any.
            SoftReference<ValueConsumer<AdStatusRecord<AdRequest>>> pendingCallback = AdActivity.pendingCallback;
            if (pendingCallback != null) {
                // The soft reference can be cleared by the garbage collector, so get() may return
                // null even when the reference exists.
                ValueConsumer<AdStatusRecord<AdRequest>> callback = pendingCallback.get();
                if (callback != null) {
                    callback.accept(record);
                }
            }
            int ordinal = record.getStatus().ordinal();
            // The callback has already received this record, so it sees the status that makes this
            // method clear the callback.
            if (ordinal != 3) {
                if (ordinal == 6 || ordinal == 7) {
                    // The callback is cleared before finish(), so later records never reach it.
                    AdActivity.pendingCallback = null;
                    activity.finish();
                }
            } else {
                // The binding is cast to the activity's layout binding to reach the close button.
                AdActivityBinding binding = (AdActivityBinding) activity.getBinding();
                binding.closeBtn.setVisibility(View.GONE);
                state.isVideo = true;
            }
        }
    }
}
