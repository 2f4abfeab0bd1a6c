/*
 * Click handler for the text-entry activity: it reads the input field, stores the text through
 * HotWidgetProvider, asks HotWidgetUpdater to update the widget and closes the activity.
 */
package app.hot.pages.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

import app.hot.pages.databinding.PriroTorBinding;
import widget.hot.HotWidgetUpdater;

import text.decode.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class SaveClickListener implements View.OnClickListener {
    public final PriroTorActivity activity;

    public SaveClickListener(PriroTorActivity priroTorActivity) {
        this.activity = priroTorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PriroTorActivity priroTorActivity = this.activity;
        int defaultValue = PriroTorActivity.DEFAULT_VALUE;
        Preconditions.check(priroTorActivity, StringDecoder.decode(new byte[]{}, 35));
        // The text is stored as typed, without trimming, so an empty field saves an empty string.
        String obj = ((PriroTorBinding) priroTorActivity.getBinding()).inputView.getText().toString();
        HotWidgetProvider.companion.saveText(obj);
        // Saving comes before the update request, and finish comes last, so the activity closes
        // only after both calls return.
        HotWidgetUpdater.INSTANCE.update();
        priroTorActivity.finish();
    }
}
