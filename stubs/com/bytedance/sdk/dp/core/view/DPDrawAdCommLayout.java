// Stand-in for the DP content SDK's draw ad page overlay (com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout): the avatar and music images, no marquee.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DPDrawAdCommLayout extends FrameLayout {
    public final DPCircleImage avatarView;
    public final ImageView musicImgView;
    public boolean marqueeVisible;
    public int bottomOffset;
    public Object clickDrawListener;

    public DPDrawAdCommLayout(Context context) {
        this(context, null);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new DPCircleImage(context);
        musicImgView = new ImageView(context);
        addView(avatarView);
        addView(musicImgView);
    }

    public DPCircleImage getAvatarView() {
        return avatarView;
    }

    public ImageView getMusicImgView() {
        return musicImgView;
    }

    public void setMarqueeVisible(boolean visible) {
        marqueeVisible = visible;
    }

    /** Sets the bottom offset (dp). */
    public void oOoOOooo(int offset) {
        bottomOffset = offset;
    }

    public void setClickDrawListener(Object listener) {
        clickDrawListener = listener;
    }

    /** Starts the music disc's turn. */
    public void oOO0o00O() {
    }

    /** Stops the music disc's turn. */
    public void oooo0O() {
    }

    public void onVideoPaused() {
    }
}
