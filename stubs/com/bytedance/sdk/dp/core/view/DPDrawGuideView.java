// Stand-in for the DP content SDK's swipe guide (com.bytedance.sdk.dp.core.view.DPDrawGuideView): a plain overlay that goes on a tap.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.GuideListener;

public class DPDrawGuideView extends FrameLayout {
    public GuideListener listener;

    public DPDrawGuideView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (listener != null) {
                listener.onGuideDismiss();
            }
        });
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    /** Shows the guide over a parent. */
    public void oOO0o00O(boolean animate, ViewGroup parent) {
        if (parent != null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
