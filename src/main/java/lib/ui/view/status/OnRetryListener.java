package lib.ui.view.status;

import support.widget.refresh.listener.RetryListener;

/** The hot list's retry/next-page listener: {@link RetryListener} (asked for the next page at the list's end) under the name the hot page's listener implements. */
public interface OnRetryListener extends RetryListener {
}
