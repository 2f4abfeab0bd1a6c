/*
 * Asks the held activity to submit and finishes the activity only when submit returns true, so a
 * failed submit leaves the screen open.
 */
package app.hot.pages.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PriroTorActivity activity;

    public BackClickListener(PriroTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PriroTorActivity activity = this.activity;
        int defaultValue = PriroTorActivity.DEFAULT_VALUE;
        if (activity.submit()) {
            activity.finish();
        }
    }
}
