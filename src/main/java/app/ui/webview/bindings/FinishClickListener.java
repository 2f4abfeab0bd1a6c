/*
 * Click handler that closes the held NewsWebActivity outright with finish(), unlike
 * ActionClickListener, which calls goBackOrFinish instead.
 */
package app.ui.webview.bindings;

import android.app.Activity;
import android.view.View;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

import text.decode.StringDecoder;

public final class FinishClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public FinishClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        // The held reference is checked for null before finish(), and the clicked view is ignored.
        NullChecks.check(activity, StringDecoder.decode(new byte[0], 59));
        activity.finish();
    }
}
