/*
 * Keeps the fragment model's default entry in step with a checkbox: checking adds the node's
 * timeout to start and appends the node, while unchecking subtracts the timeout and removes the
 * node. Each call then republishes the entry.
 */
package app.clean.nav

import app.clean.model.Query2
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda

class SelectionToggleHandler(
    private val fragment: TxCleanFragment
) : Lambda<Unit>(2), Function2<Boolean, Query2, Unit> {

    // 勾选时计入大小并加入列表，取消时扣除大小并移出列表
    override fun invoke(checked: Boolean, node: Query2) {
        val mode = TxCleanFragment.defaultMode
        val model = fragment.mModel
        if (checked) {
            model.defaultEntry.start += node.timeout

            // Removing before adding keeps a single copy of the node and moves it to the end. When
            // entries is null, only start changes.
            if ( model.defaultEntry.entries?.contains(node) == true)
                model.defaultEntry.entries?.remove(node)
            model.defaultEntry.entries?.add(node)
        } else {
            model.defaultEntry.start -= node.timeout
            if (model.defaultEntry.entries?.contains(node) == true)
                model.defaultEntry.entries?.remove(node)
        }

        // The same object is reassigned so observers of entries receive the updated total and
        // list.
        model.entries.value = model.defaultEntry
    }

}
