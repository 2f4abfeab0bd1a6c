/*
 * Shows each DownloadTask as a selectable media tile with a loading view, a Glide thumbnail, a
 * checkbox and a size line. The checkbox state is read from the shared SelectionManager set on
 * every bind, not stored in the adapter. Row taps go to onItemClick. Checkbox taps toggle the item
 * in SelectionManager and then rebind that one row.
 */
package app.cleanup.adapter

import com.bumptech.glide.Glide
import app.core.lib.data.cache.settings.CacheSettings
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupItemMediaChildBinding
import text.decode.StringDecoder as StringDecryptor
import app.download.model2.DownloadTask
import app.base.databinding.BaseListAdapter
import app.selection.SelectionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * 子适配器：显示每个媒体项的缩略图、大小和选中状态
 */
class MediaChildAdapter(
    var onItemClick: ((DownloadTask) -> Unit)? // 点击回调
) : BaseListAdapter<DownloadTask>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ChildViewHolder(
            CleanupItemMediaChildBinding.inflate(layoutInflater, parent, false).root
        )
    }

    inner class ChildViewHolder(itemView: View) :
        BaseViewHolder2(itemView) {
        val outer: MediaChildAdapter get() = this@MediaChildAdapter

        /**
         * The listener is set once per holder and reads the item at the current layoutPosition, so
         * a recycled holder reports the task it shows now.
         */
        init {
            itemView.setOnClickListener {
                onItemClick?.invoke(adapterItems[layoutPosition] as DownloadTask)
            }
        }

        override fun bindData(data: Any) {
            val item = data as DownloadTask
            // BooleanRef lets the checkbox lambda change the flag after bindData returns; it is
            // then set from the selection set below.
            val isSelected = Ref.BooleanRef().apply {
                element = false
            }
            // Only progress 3 shows the loading view; every other value hides it, so recycled rows
            // do not keep it.
            if (item.progress == 3) {
                (binding as CleanupItemMediaChildBinding).loadingView.visibility = View.VISIBLE
            } else {
                (binding as CleanupItemMediaChildBinding).loadingView.visibility = View.GONE
            }

            // sizeMultiplier(0.3f) has Glide load the image at 30% of the target view's size.
            Glide.with((binding as CleanupItemMediaChildBinding).thumbnail)
                .asDrawable()
                .sizeMultiplier(0.3f)
                .load(item.extra?.artist)
                .into((binding as CleanupItemMediaChildBinding).thumbnail)

            // 绘制变化的选择状态
            if (SelectionManager.instance.selectedItems.contains(item)) {
                isSelected.element = true
                (binding as CleanupItemMediaChildBinding).checkBox.setBackgroundResource(DrawableIds.cleanup_box_recovery_selet)
            } else {
                (binding as CleanupItemMediaChildBinding).checkBox.setBackgroundResource(DrawableIds.cleanup_box_recovery_nor)
            }

            // 点击事件
            (binding as CleanupItemMediaChildBinding).checkBox.setOnClickListener {
                // The local flag changes the checkbox image at once, before toggleItem updates the
                // shared set and notifyItemChanged rebinds the row from that set.
                isSelected.element = !isSelected.element  // 切换状态
                if (isSelected.element) {
                    // 选中状态
                    (binding as CleanupItemMediaChildBinding).checkBox.setBackgroundResource(DrawableIds.cleanup_box_recovery_selet)
                } else {
                    (binding as CleanupItemMediaChildBinding).checkBox.setBackgroundResource(DrawableIds.cleanup_box_recovery_nor)
                }
                SelectionManager.instance.toggleItem(item)
                adapter.notifyItemChanged(layoutPosition)
            }


            (binding as CleanupItemMediaChildBinding).infoText.text = StringDecryptor.newStringBuilder(
                byteArrayOf(), 22, (binding as CleanupItemMediaChildBinding).infoText
            )
                .append(CacheSettings.formatSize(item.totalBytes))
                .append(CacheSettings.sizeUnit(item.totalBytes))
                .toString()
        }
    }
}
