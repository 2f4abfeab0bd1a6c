/*
 * Click handler that sends the user back through the held NewsWebActivity by calling its
 * goBackOrFinish.
 */
package app.ui.webview.bindings;

import android.view.View;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

import text.decode.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public ActionClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsWebActivity activity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        // The activity reference is checked for null before the call, and the clicked view itself
        // is not used.
        NullChecks.check(activity, StringDecoder.decode(new byte[0], 207));
        activity.goBackOrFinish();
    }
}
