/*
 * Implements DPLikeAnimLayout.oOoOOooo by holding an AdDetailHost and a View; no interface methods
 * are overridden here.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class LikeAnimBinding implements DPLikeAnimLayout.oOoOOooo {
    public final AdDetailHost host;
    public final View view;

    public LikeAnimBinding(AdDetailHost adDetailHost, View v) {
        host = adDetailHost;
        view = v;
    }
}
