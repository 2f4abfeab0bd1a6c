/*
 * Answers every WebView download request by wrapping the URL in an intent and starting it from the
 * context held by AppContext, so another app handles the file instead of this WebView.
 */
package app.ui.webview.bindings;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage4.AppContext;

import text.decode.StringDecoder;

public final class ExternalDownloadListener implements DownloadListener {
    public static final ExternalDownloadListener instance = new ExternalDownloadListener();
    public static final ExternalDownloadListener INSTANCE = instance;

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int flag = WebViewModel.flag;
        // Hand the download URL over to an external app
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[0], 72), Uri.parse(url));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from outside an Activity context.
            intent.addFlags(268435456);
            intent.addCategory(StringDecoder.decode(new byte[0], 76));
            AppContext.instance.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
