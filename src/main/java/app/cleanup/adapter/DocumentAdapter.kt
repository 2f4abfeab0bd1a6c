/*
 * Renders DownloadTask rows for the cleanup screen, each with a title, a selection box, a type
 * icon and a size label. onCreateViewHolder wraps the inflated row in a DocumentViewHolder, and
 * bindData fills that row from one task. Selection state is read from the shared SelectionManager
 * singleton only during a bind, so a row shows a change in selection only after it is rebound. Row
 * clicks go through ItemClickForwarder, which reads the adapter's mutable callback when the click
 * happens, not when the row is bound.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.core.lib.data.cache.settings.CacheSettings
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupItemChildDocumentBinding as DocumentItemViewBinding
import text.decode.StringDecoder as StringDecryptor
import app.download.model2.DownloadTask
import app.selection.SelectionManager
import app.storage4.FileUtils2

// ═══════════════════════════════════════════════════════════════════════════
//  文档列表适配器
//    - callback 为空时整行点击不做处理
// ═══════════════════════════════════════════════════════════════════════════
public class DocumentAdapter(
    var callback: ((String) -> Unit)?
) : BaseListAdapter<DownloadTask>() {

    /**
     * The inflated view is not attached to its parent, because RecyclerView attaches it itself.
     * Only the root view is passed on; bindData reaches the child views later by casting the
     * holder's binding to DocumentItemViewBinding.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder =
        DocumentViewHolder(
            DocumentItemViewBinding.inflate(inflater, parent, false).root
        )

    /**
     * documentAdapter exposes the outer adapter so that listeners built in bindData can read the
     * adapter's current callback.
     */
    public inner class DocumentViewHolder(view: View) : BaseViewHolder2(view) {

        // 供外部点击监听访问所属适配器
        internal val documentAdapter: DocumentAdapter
            get() = this@DocumentAdapter

        // Holders are recycled, so new listeners are created on every bind. Each listener captures
        // the current task, which means a click reports the task shown now, not one from an
        // earlier binding of the same holder.
        override fun bindData(item: Any) {
            val b    = binding as DocumentItemViewBinding
            val task = item as DownloadTask

            // ── 文件名 ────────────────────────────────────────────────────
            b.title.text = task.url

            // ── 选中状态 ──────────────────────────────────────────────────
            if (SelectionManager.getInstance().selectedItems.contains(task)) {
                // The contains check relies on DownloadTask equality, so a task counts as selected
                // when an equal instance is in selectedItems, even if it is not the same object.
                b.checkBox.setBackgroundResource(DrawableIds.cleanup_box_round_sel)
            } else {
                b.checkBox.setBackgroundResource(DrawableIds.cleanup_box_round_nor)
            }

            // ① 选择框点击
            b.selectBox.setOnClickListener(ToggleClickListener(this, task))

            // ② 整行点击 → 委托给 ItemClickForwarder
            itemView.setOnClickListener(ItemClickForwarder(this, task))

            // ── 文件图标：按路径判断文件类型 ──────────────────────────────
            task.path?.let { path ->
                val fileUtils = FileUtils2
                // The checks run in order, and the first one that is true picks the icon. A path
                // that matches several checks gets the earliest icon, and a path that matches none
                // gets the other icon. When path is null, this block does not touch the icon.
                when {
                    fileUtils.isArchiveFile(path) ->
                        b.icon.setBackgroundResource(DrawableIds.cleanup_icon_doc)
                    fileUtils.isMediaFile(path) ->
                        b.icon.setBackgroundResource(DrawableIds.cleanup_icon_ppt)
                    fileUtils.isImageFile(path) ->
                        b.icon.setBackgroundResource(DrawableIds.cleanup_icon_xsl)
                    fileUtils.isAudioFile(path) ->
                        b.icon.setBackgroundResource(DrawableIds.cleanup_icon_pdf)
                    fileUtils.isTextFile(path) ->
                        b.icon.setBackgroundResource(DrawableIds.cleanup_icon_txt)
                    else ->
                        b.icon.setBackgroundResource(DrawableIds.cleanup_icon_other)
                }
            }

            // ── 文件大小 ──────────────────────────────────────────────────
            b.size.text = StringDecryptor.newBuilder(byteArrayOf(), 19, b.size)
                .append(
                    CacheSettings
                        .formatSize(task.totalBytes)
                )
                .append(
                    CacheSettings
                        .sizeUnit(task.totalBytes)
                )
                .toString()
        }
    }
}
