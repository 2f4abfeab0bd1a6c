package app.clean.nav

import text.decode.StringDecoder
import android.view.View
import androidx.lifecycle.Observer
import app.clean.data.scan.ScanResult
import app.clean.data.scan.TxCleanEntry
import app.clean.model.Query2
import app.storage5.EventTracker as TxReporter
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper

class CleanResultObserver<T>(
    private val fragment: TxCleanFragment
) : Observer<ScanResult<TxCleanEntry>> {

    override fun onChanged(scanStatus: ScanResult<TxCleanEntry>) {
        val scanContainer = fragment.scanContainer
        scanContainer
            .updateSummary(
                scanContainer.previousSize,
                scanStatus
            )

        val entries = scanStatus.snapshot?.items ?: return
        for (entry in entries) {
            if (entry.type != 1) {
                TxCleanFragment.getCleanContainer(fragment)
                    .replaceItemByType(entry.type!!, entry)
            } else {
                val container = TxCleanFragment.getCleanContainer(fragment)
                val L = GroupsLoadedAction(this)
                val size = entry.totalSize
                // 按总大小评级
                val op = when {
                    size < 1024000L -> TxUiHelper.GRADE.Perfect
                    size < 52428800L -> TxUiHelper.GRADE.Health
                    else -> TxUiHelper.GRADE.Warn
                }
                if (op == TxUiHelper.GRADE.Perfect) {
                    val pos = container.position
                    val reportKey = StringDecoder.decode(byteArrayOf(), 255)
                    val reportValue =
                        if (pos == 2) StringDecoder.decode(byteArrayOf(), 133)
                        else if (pos == 4) StringDecoder.decode(byteArrayOf(), 112)
                        else StringDecoder.decode(byteArrayOf(), 191)
                    TxReporter.onEvent(reportKey, reportValue)
                    val view = container.placeholderAdapter.view
                    view.visibility = View.GONE
                    container.placeholderAdapter.emptyView.visibility = View.VISIBLE
                    continue
                }
                val view = container.placeholderAdapter.view
                view.visibility = View.VISIBLE

                container.placeholderAdapter.emptyView.visibility = View.GONE
                container.items.clear()
                val entries = entry.items.orEmpty()
                val groups = entries
                    .groupBy { it.header }
                for ((key, filteredGroup) in groups) {
                    /**
                     * 按 header 选取分组标题
                     */
                    val groupTitle: String? = when (key!!) {
                        1 -> container.extra?.label
                        4 -> container.extra?.value
                        else -> container.extra?.extra
                    }
                    val groupBytes = filteredGroup.sumOf { it.totalBytes }
                    /**展示外层缓存大item*/
                    container.items.add(
                        Query2(
                            expanded = false,
                            title = groupTitle.orEmpty(),
                            totalBytes = groupBytes,
                            items = ArrayList(filteredGroup),
                            layout = 1
                        )
                    )
                }
                container.pageAdapter.submit(container.items)
                L.invoke(container.items)
                container.pageAdapter.notifyDataSetChanged()
            }
        }
    }
}
