/*
 * Routes list-item clicks. A CleanupToolItem goes to the wifi view model's tool handler. Any other
 * Event is dispatched through the fragment's model, and its row in the MultiTypeAdapter is then
 * refreshed at the clicked position.
 */
package app.home.view

import android.view.View
import app.cleanup.tools.model.CleanupToolItem
import app.network.config.Event
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base2.ItemClickAdapter.OnItemClickListener

internal class ItemClickListener(
    val fragmentRef: WifiHeaderFragment,
    val listener: MultiTypeAdapter
) : OnItemClickListener<Event> {

    override fun onItemClick(view: View, position: Int, data: Event) {
        if (data is CleanupToolItem) {
            fragmentRef.wifiViewModelLazy.value.handleToolAction(fragmentRef.requireActivity(), data)
        } else {
            FCompas.DEFAULT_CODE
            fragmentRef.mModel.dispatchEvent(fragmentRef.requireActivity(), data)
            // The refresh comes after the dispatch, so it can show state the dispatch changed.
            fragmentRef.headerViewModelLazy.value.refreshItem(listener, position, data)
        }

    }

}
