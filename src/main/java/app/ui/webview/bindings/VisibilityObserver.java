/*
 * Drives the progress bar's visibility in the activity's WebBinding from an observed Boolean: when
 * StringDecoder.isTrue accepts the value the bar is shown, otherwise it is hidden.
 */
package app.ui.webview.bindings;

import app.core.base.binding.BindingHost;
import app.module.news.page.databinding.WebBinding;
import text.decode.StringDecoder;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

import androidx.lifecycle.Observer;
import text.decode.StringDecoder;
import android.view.View;

public final class VisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    public VisibilityObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        BindingHost bindingHost = this.activity;
        Boolean value = (Boolean) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        NullChecks.check(bindingHost, StringDecoder.decode(new byte[0], 134));
        // GONE rather than INVISIBLE is used on the false branch, so the hidden bar takes no room
        // and the surrounding layout closes the gap.
        if (StringDecoder.isTrue(new byte[0], 252, value)) {
            ((WebBinding) bindingHost.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((WebBinding) bindingHost.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }
}
