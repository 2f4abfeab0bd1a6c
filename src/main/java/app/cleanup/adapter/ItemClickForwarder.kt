/*
 * Forwards a click on a whole document row to the owning adapter's callback, passing the bound
 * task's mimeType. The callback is read at click time, so when none is set the click does nothing;
 * when one is set, the !! operator requires mimeType to be non-null.
 */
package app.cleanup.adapter

import android.view.View
import app.download.model2.DownloadTask

// ═══════════════════════════════════════════════════════════════════════════
//  整行点击：把条目的 mimeType 交给适配器回调（回调为空时不处理）
// ═══════════════════════════════════════════════════════════════════════════
internal class ItemClickForwarder(
    private val holder: DocumentAdapter.DocumentViewHolder,
    private val item:   DownloadTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.documentAdapter.callback?.invoke(item.mimeType!!)
    }
}
