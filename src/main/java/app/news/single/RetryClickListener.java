/*
 * Reloads the news fragment when the view is clicked; the clicked view is ignored, so one instance
 * can serve any number of retry buttons for the same fragment.
 */
package app.news.single;

import android.view.View;

import text.decode.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment presenter = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO.OooOo00(presenter,
                StringDecoder.decode(new byte[]{}, 193));
        presenter.reload();
    }

    public RetryClickListener(NewsSingleFragment presenter) {
        this.presenter = presenter;
    }
}
