/*
 * Copies each observed title string into the titleView of the activity's WebBinding.
 */
package app.ui.webview.bindings;

import app.core.base.binding.BindingHost;
import app.module.news.page.databinding.WebBinding;
import text.decode.StringDecoder;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final NewsWebActivity activity;

    public TitleObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        BindingHost bindingHost = this.activity;
        String title = (String) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        NullChecks.check(bindingHost, StringDecoder.decode(new byte[0], 254));
        // A null title leaves the previous text in place, while an empty string still clears the
        // view.
        if (title != null) {
            ((WebBinding) bindingHost.getBinding()).titleView.setText(title);
        }
    }
}
