package fenlevio.sdk.core.module.app.drawfeed;

import android.view.View;

/** Closes an ad page's big card: the small card's button and source line show again. */
public class CloseClickListener implements View.OnClickListener {
    public final EndcardHost host;

    public CloseClickListener(EndcardHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.bigCardLayout.setVisibility(View.GONE);
        host.buttonLayout.setVisibility(View.VISIBLE);
        host.sourceLayout.setVisibility(View.VISIBLE);
        host.commLayout.setMarqueeVisible(true);
    }
}
