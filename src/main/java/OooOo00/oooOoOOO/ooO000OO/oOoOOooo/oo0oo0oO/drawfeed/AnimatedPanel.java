package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

/** A panel of the draw feed that fades out and goes when its animation ends. */
public class AnimatedPanel extends FrameLayout {
    public AnimatedPanel(Context context) {
        super(context);
    }

    public void fadeOut() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        animation.setAnimationListener(new AnimationEndListener(this));
        startAnimation(animation);
    }

    public static void finish(AnimatedPanel panel) {
        panel.clearAnimation();
        panel.setVisibility(View.GONE);
    }
}
