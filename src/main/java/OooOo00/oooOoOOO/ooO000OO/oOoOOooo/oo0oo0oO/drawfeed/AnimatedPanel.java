package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A panel of the draw feed that goes when its animation ends. */
public class AnimatedPanel extends FrameLayout {
    public AnimatedPanel(Context context) {
        super(context);
    }

    public static void finish(AnimatedPanel panel) {
        panel.clearAnimation();
        panel.setVisibility(View.GONE);
    }
}
