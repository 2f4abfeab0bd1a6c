/*
 * Mirrors each observed Integer progress value onto the progress bar in the activity's WebBinding
 * whenever the observed data changes.
 */
package app.ui.webview.bindings;

import android.widget.ProgressBar;

import app.core.base.binding.BindingHost;
import app.module.news.page.databinding.WebBinding;
import text.decode.StringDecoder;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

import androidx.lifecycle.Observer;
import text.decode.StringDecoder;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        BindingHost bindingHost = this.activity;
        Integer it = (Integer) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        NullChecks.check(bindingHost, StringDecoder.decode(new byte[0], 109));
        ProgressBar progressBar = ((WebBinding) bindingHost.getBinding()).progressBar;
        // The value is unboxed below, so it must be non-null; ProgressBar clamps it to its own
        // range, so 150 on a bar with max 100 shows as full.
        NullChecks.checkExpression(it, StringDecoder.decode(new byte[]{-106, -30}, 255));
        progressBar.setProgress(it.intValue());
    }
}
