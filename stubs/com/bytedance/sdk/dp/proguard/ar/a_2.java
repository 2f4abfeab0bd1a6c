// Stand-in for the DP content SDK's video menu dialog (com.bytedance.sdk.dp.proguard.ar.a_2): a plain dialog with no actions.
package com.bytedance.sdk.dp.proguard.ar;

import android.app.Dialog;
import android.content.Context;

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.DialogListener;

public class a_2 extends Dialog {
    public DialogListener ooO000OO;
    public boolean showDislike;
    public boolean showReport;

    public a_2(Context context) {
        super(context);
        setOnDismissListener(dialog -> {
            if (ooO000OO != null) {
                ooO000OO.onDismiss();
            }
        });
    }

    /** Whether the dislike action shows. */
    public void oOoOOooo(boolean show) {
        showDislike = show;
    }

    /** Whether the report action shows. */
    public void oOO0o00O(boolean show) {
        showReport = show;
    }
}
