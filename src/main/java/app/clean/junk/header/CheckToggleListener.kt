package app.clean.junk.header

import android.view.View
import app.clean.model.Query2
import app.ui.base2.ItemClickAdapter

class CheckToggleListener(private val owner: CleanupJunkContainer) :
    ItemClickAdapter.OnItemClickListener<Query2> {
    override fun onItemClick(view: View, position: Int, data: Query2) {
        // Flip the item's flag, report the new state and refresh the list
        owner.items[position].apply { enabled = !enabled }.also {
            owner.onExpandChanged.invoke(it.enabled, owner.items[position])

            owner.titleAdapter.notifyDataSetChanged()
        }
    }
}
