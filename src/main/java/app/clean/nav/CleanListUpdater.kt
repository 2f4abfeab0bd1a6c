/*
 * Rebuilds the session model's default entry from a scanned list and publishes it. Start and end
 * both become the sum of every item's timeout, and the entry's item list ends up holding the given
 * items in order. The model cast throws if the fragment has no SessionModel.
 */
package app.clean.nav

import app.clean.model.Query2
import com.app.clean.viewmodel.SessionModel
import com.vellafen.module.tx.TxCleanFragment

// Sums the scanned items into the default entry, replaces its item list and publishes the entry.
class CleanListUpdater(val fragment: TxCleanFragment) : (ArrayList<Query2>) -> Unit {

    override fun invoke(
        list: ArrayList<Query2>
    ) {
        val sessionModel = fragment.mModel as SessionModel?
        sessionModel!!.defaultEntry.entries = ArrayList()
        sessionModel.defaultEntry.end = 0L
        sessionModel.defaultEntry.start = 0L
        // With timeouts 3 and 5, start and end both finish at 8. An empty list leaves both at 0
        // and the item list empty.
        for (query2 in list) {
            sessionModel.defaultEntry.end = sessionModel.defaultEntry.end + query2.timeout
            sessionModel.defaultEntry.start = sessionModel.defaultEntry.start + query2.timeout
        }
        val defaultEntry: MutableList<Query2>? = sessionModel.defaultEntry.entries
        if (defaultEntry != null) {
            defaultEntry.clear()
        }
        val list2: MutableList<Query2>? = sessionModel.defaultEntry.entries
        if (list2 != null) {
            list2.addAll(list)
        }
        sessionModel.entries.value = sessionModel.defaultEntry
    }
}
