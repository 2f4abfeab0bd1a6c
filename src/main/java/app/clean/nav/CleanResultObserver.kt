/*
 * Reacts to each scan result by binding it to the fragment's header, then walking the snapshot's
 * items. Items whose type is not 1 replace the container entry of the same type. A type-1 item is
 * graded by its size: the best grade reports an event and shows the empty view, while the other
 * grades regroup the item's children by status into titled rows with summed byte totals. Those
 * rows go to the title adapter and the list updater.
 */
package app.clean.nav

import text.decode.StringDecoder
import android.view.View
import androidx.lifecycle.Observer
import app.download.model2.Slot as ScanResult
import app.clean.model.Query2
import app.storage5.EventTracker as TxReporter
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper

class CleanResultObserver<T>(
    private val fragment: TxCleanFragment
) : Observer<ScanResult> {

    override fun onChanged(scanStatus: ScanResult) {
        fragment.headerContainer.bindData(fragment.requireContext(), scanStatus)

        // The header is bound first, so a result with no snapshot or no items still updates the
        // header before returning.
        val entries = scanStatus.snapshot?.items ?: return
        for (entry in entries) {
            if (entry.type != 1) {
                // A null type throws here, because type 1 is handled in the else branch.
                fragment.cleanContainer
                    .replaceItemByType(entry.type!!, entry)
            } else {
                val container = fragment.cleanContainer
                val L = CleanListUpdater(fragment)
                // The timestamp field serves as the total size for grading.
                val size = entry.timestamp
                // 按总大小评级
                val op = when {
                    // For example, 500000 is Perfect, 10485760 is Health because it is below
                    // 52428800, and 60000000 is Warn.
                    size < 1024000L -> TxUiHelper.GRADE.Perfect
                    size < 52428800L -> TxUiHelper.GRADE.Health
                    else -> TxUiHelper.GRADE.Warn
                }
                if (op == TxUiHelper.GRADE.Perfect) {
                    val pos = container.position
                    val reportKey = StringDecoder.decode(byteArrayOf(), 255)
                    // The reported value depends only on the container's position: 2, 4, or any
                    // other.
                    val reportValue =
                        if (pos == 2) StringDecoder.decode(byteArrayOf(), 133)
                        else if (pos == 4) StringDecoder.decode(byteArrayOf(), 112)
                        else StringDecoder.decode(byteArrayOf(), 191)
                    TxReporter.onEvent(reportKey, reportValue)
                    val view = container.binding.titleRecycler
                    view.visibility = View.GONE
                    container.binding.emptyView.visibility = View.VISIBLE
                    // Skipping here leaves the container's previous rows in place, although they
                    // are hidden.
                    continue
                }
                val view = container.binding.titleRecycler
                view.visibility = View.VISIBLE

                container.binding.emptyView.visibility = View.GONE
                // Clearing first stops a repeated emission from appending a second copy of every
                // row.
                container.items.clear()
                val entries = entry.items.orEmpty()
                // groupBy keeps statuses in the order they first appear among the children.
                val groups = entries
                    .groupBy { it.status }
                for ((key, filteredGroup) in groups) {
                    /**
                     * 按 header 选取分组标题
                     */
                    val groupTitle: String? = when (key!!) {
                        1 -> container.asset?.label
                        4 -> container.asset?.value
                        else -> container.asset?.extra
                    }
                    // For example, children of 100 and 250 bytes produce a row total of 350.
                    val groupBytes = filteredGroup.sumOf { it.totalBytes }
                    /**展示外层缓存大item*/
                    container.items.add(
                        Query2(
                            label = groupTitle.orEmpty(),
                            timeout = groupBytes,
                            filters = ArrayList(filteredGroup)
                        )
                    )
                }
                // The adapter gets the rebuilt list and the updater runs before the adapter is
                // notified, so the redraw sees the new rows.
                container.titleAdapter.items = container.items
                L.invoke(container.items)
                container.titleAdapter.notifyDataSetChanged()
            }
        }
    }
}
