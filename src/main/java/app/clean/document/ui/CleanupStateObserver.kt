/*
 * Observer that, on any change, reloads the fragment's downloadTasks from the ScreenViewModel
 * key's items and switches between the empty and content layouts. With no tasks it also reports a
 * click event labelled by the model revision, shows the empty view and hides the content and
 * bottom views. Otherwise it does the reverse. Either way it ends by refreshing with the first
 * filter flag.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer
import text.decode.StringDecoder
import app.tracking.EventReporter
import com.app.clean.viewmodel.ScreenViewModel
import app.module.clean.binding.CleanupFragmentDocumentSortCleanBinding as CleanupBinding
import text.decode.StringDecoder as ByteStringDecoder
import android.view.View

internal class CleanupStateObserver<T>(private val owner: DocumentSortCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A null key leaves downloadTasks null, and that takes the empty branch below.
        owner.downloadTasks = (owner.mModel as ScreenViewModel).key?.items
        if (owner.downloadTasks.isNullOrEmpty()) {
            val eventName = ByteStringDecoder.decode(byteArrayOf(), 85)
            val eventLabel = when ((owner.mModel as ScreenViewModel).revision) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }
            EventReporter.reportClick(eventName, eventLabel)
            (owner.mBinding as CleanupBinding).emptyView.visibility = View.VISIBLE
            (owner.mBinding as CleanupBinding).contentView.visibility = View.GONE
            (owner.mBinding as CleanupBinding).bottomView.visibility = View.GONE
        } else {
            (owner.mBinding as CleanupBinding).emptyView.visibility = View.GONE
            (owner.mBinding as CleanupBinding).contentView.visibility = View.VISIBLE
            (owner.mBinding as CleanupBinding).bottomView.visibility = View.VISIBLE
        }
        // Runs in both branches, so filterFlags must hold at least one element.
        owner.refresh(owner.filterFlags[0])
    }

}
