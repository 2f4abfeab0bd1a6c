/*
 * Click handler that reloads the page: it takes the WebView from the activity's WebBinding and
 * passes it, with the URL to show, to the WebViewModel's loadPage.
 */
package app.ui.webview.bindings;

import android.view.View;
import android.webkit.WebView;

import app.module.news.page.databinding.WebBinding;
import text.decode.StringDecoder;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public ReloadClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsWebActivity activity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        NullChecks.check(activity, StringDecoder.decode(new byte[0], 26));
        WebViewModel webViewModel = (WebViewModel) activity.getViewModel();
        WebView webView = ((WebBinding) activity.getBinding()).webView;
        NullChecks.checkExpression(webView, StringDecoder.decode(new byte[0], 228));
        String lastUrl = ((WebViewModel) activity.getViewModel()).lastUrl;
        // The model's lastUrl wins, and only when it is null is the activity's url used, so an
        // empty lastUrl is still loaded as it is.
        webViewModel.loadPage(webView, lastUrl == null ? activity.url : lastUrl);
    }
}
