package app.home.view

import android.view.View
import app.network.config.Event
import app.ui.base2.ItemClickAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A click on a recommendation of the connection header: the Wi-Fi home's ViewModel opens its scene, then the item is redrawn.
 */
class EventClickListener(
    val fragment: WifiHeaderFragment,
    val adapter: MultiTypeAdapter
) : ItemClickAdapter.OnItemClickListener<Event> {

    override fun onItemClick(v: View, position: Int, item: Event) {
        fragment.mModel.dispatchEvent(fragment.requireActivity(), item)
        adapter.notifyItemChanged(position)
    }
}
