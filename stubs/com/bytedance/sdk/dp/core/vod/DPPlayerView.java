// Stand-in for the DP content SDK's video player view (com.bytedance.sdk.dp.core.vod.DPPlayerView): a plain view, no video is ever played.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import fenlevio.sdk.core.module.player.listener.VideoPlayListener;

public class DPPlayerView extends FrameLayout {
    /** The player engine: it takes a video address, and has no video to play. */
    public static class Engine {
        public String url;

        public void oOO0o00O(String url, Map params) {
            this.url = url;
        }
    }

    public Object item;
    public Engine o0oo00OO = new Engine();
    public VideoPlayListener videoListener;
    public boolean looping;
    public boolean playing;

    public DPPlayerView(Context context) {
        super(context);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the player. */
    public void OooOo00() {
        playing = false;
    }

    /** Releases the player. */
    public void oOooo0OO() {
        playing = false;
    }

    public void setUrl(Object item) {
        this.item = item;
    }

    public void setVideoListener(VideoPlayListener listener) {
        videoListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Starts the play; with no video it never renders. */
    public void o0oo00OO() {
    }

    /** Pauses. */
    public void oOoOoO0o() {
        playing = false;
    }

    /** Seeks to the start. */
    public void oOO0o00O() {
    }

    /** Whether it plays. */
    public boolean oO0000oO() {
        return playing;
    }

    /** Pauses. */
    public void ooO000OO() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Pauses a playing video; a paused one never plays again, having no video. */
    public void togglePlay() {
        playing = false;
    }
}
