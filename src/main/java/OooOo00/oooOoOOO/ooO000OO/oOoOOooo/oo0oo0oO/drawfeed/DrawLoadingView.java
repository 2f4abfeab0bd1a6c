package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The loading view over a draw feed page's player: shown while the page waits for its video. */
public class DrawLoadingView extends FrameLayout {
    public DrawLoadingView(Context context) {
        super(context);
    }

    public void setLoading(boolean loading) {
        setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
