/*
 * A menu action that copies the shown item's copy text to the clipboard and confirms it with a
 * toast.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.content.impl.base.menu.MenuActionBase;
import app.sdk.content.impl.core.utils.AppContextHolder;
import app.sdk.content.impl.core.utils.ClipboardUtils;
import app.sdk.content.impl.core.utils.ToastHelper;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

public class CopyTextAction extends MenuActionBase {
    public final AdDetailHost holder;

    public CopyTextAction(final AdDetailHost holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        super.onClick();
        String copyText = holder.itemInfo.copyText;
        // Null or empty text ends the click after the base handling, with no copy and no toast.
        if (TextUtils.isEmpty(copyText)) {
            return;
        }
        ClipboardUtils.copy(AppContextHolder.context, copyText);
        // The same application context serves the clipboard and the toast, and the success message
        // is read from a string resource.
        final Context context = AppContextHolder.context;
        final String text = context.getResources().getString(R.string.ttdp_str_copy_success);
        ToastHelper.show(context, text, DPToastType.NONE);
    }
}
