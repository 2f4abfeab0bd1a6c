/*
 * Handles only the IME search action: it submits through the activity, finishes the activity on
 * success, and reports the action as consumed whether or not submit succeeded.
 */
package app.hot.pages.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final PriroTorActivity activity;

    public EditorActionListener(PriroTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        PriroTorActivity activity = this.activity;
        int defaultValue = PriroTorActivity.DEFAULT_VALUE;
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false lets the text view apply its default handling to any other action.
            return false;
        }
        if (activity.submit()) {
            activity.finish();
        }
        return true;
    }
}
