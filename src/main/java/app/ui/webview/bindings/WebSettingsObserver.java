/*
 * Re-applies the page text size whenever the observed Result2 changes. The emitted value itself is
 * never read; the change only serves as a trigger. The observer then fetches the level count from
 * the shared SettingsStore, takes the WebView from the activity's binding and pushes the matching
 * zoom into that WebView's settings.
 */
package app.ui.webview.bindings;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.core.base.binding.BindingHost;
import app.download.model2.Result2;
import app.module.news.page.databinding.WebBinding;
import text.decode.StringDecoder;

import app.news.web.NewsWebActivity;

import runtime.checks.internal.NullChecks;

import androidx.lifecycle.Observer;
import app.link.storage.SettingsStore;
import text.decode.StringDecoder;

public final class WebSettingsObserver implements Observer {
    public final NewsWebActivity activity;

    public WebSettingsObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        BindingHost bindingHost = this.activity;
        Result2 result2 = (Result2) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        NullChecks.check(bindingHost, StringDecoder.decode(new byte[0], 204));
        SettingsStore fontSettings = SettingsStore.Companion.getInstance();
        // The stored count is a level, not a percentage; the mapping to a zoom value happens
        // further down.
        int textZoomLevel = fontSettings.getCount();
        WebViewModel webViewModel = (WebViewModel) bindingHost.getViewModel();
        WebView webView = ((WebBinding) bindingHost.getBinding()).webView;
        NullChecks.checkExpression(webView, StringDecoder.decode(new byte[0], 104));
        Objects.requireNonNull(webViewModel);
        NullChecks.check(webView, StringDecoder.decode(new byte[0], 158));
        WebSettings settings = webView.getSettings();
        NullChecks.checkExpression(settings, StringDecoder.decode(new byte[0], 5));
        // Level 1 and 2 enlarge the page text, anything else uses the default size
        settings.setTextZoom(textZoomLevel != 1 ? textZoomLevel != 2 ? 100 : 140 : 120);
    }
}
