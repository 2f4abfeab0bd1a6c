/*
 * Calls AnimatedPanel.finish on its target when an animation ends. Start and repeat events are
 * ignored, so each run of the animation finishes the panel once, at its end.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public final AnimatedPanel target;

    public AnimationEndListener(AnimatedPanel target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimatedPanel.finish(target);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
