/*
 * Handles taps on a draw-feed video item. Taps are ignored until the video is ready. A tap on an
 * end card that is showing while the player is stopped is passed to the overlay as a jump click;
 * any other tap toggles playback. The play icon then follows the player state: hidden with the
 * music avatar refreshed while playing, or shown with a scale pop and pause notifications when
 * stopped.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import fenlevio.sdk.core.module.app.drawfeed.EndcardHost;
import fenlevio.sdk.core.module.app.adsdk.AdEventDispatcher;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;

public class DrawClickListener implements View.OnClickListener{

    public final EndcardHost holder;
    public final AdEventDispatcher item;

    public DrawClickListener(EndcardHost holder, AdEventDispatcher item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!holder.isVideoReady) {
            return;
        }

        // If overLayout is null this branch does not return, so the icon update below still runs
        // and playback is not toggled.
        if (holder.isEndCardShowing && !holder.videoPlayer.isPlaying()) {
            // 点击 endcard 判定为跳转
            if (holder.overLayout != null) {
                holder.overLayout.performClick();
                return;
            }
        } else {
            holder.videoPlayer.togglePlay();
        }

        // Clears any running pop so the new state starts from a fresh animation.
        holder.playIcon.clearAnimation();
        if (holder.videoPlayer.isPlaying()) {
            holder.playIcon.setVisibility(View.GONE);
            holder.refreshMusicAvatar();
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
            ScaleAnimation slideAnimation;
            // Built once and cached on the holder: scales from 1.5x to 1x around the icon centre
            // in 150 ms, and setFillAfter keeps the icon at 1x afterwards.
            if (holder.slideAnimation == null) {
                slideAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                slideAnimation.setFillAfter(true);
                slideAnimation.setDuration(150);
                slideAnimation.setInterpolator(new AccelerateInterpolator());
                holder.slideAnimation = slideAnimation;
            }
            holder.playIcon.startAnimation(holder.slideAnimation);

            holder.commLayout.onVideoPaused();
            holder.bindMusicAvatar(item);
        }
    }
}
