/*
 * Forwards a clicked list item's NavRequest to the owning CleanupJunkContainer's onItemSelected
 * callback, ignoring the view and position.
 */
package app.clean.junk.header

import android.view.View
import app.clean.model.NavRequest
import app.ui.base2.ItemClickAdapter

class ItemCallbackListener(private val owner: CleanupJunkContainer) : ItemClickAdapter.OnItemClickListener<NavRequest> {
    override fun onItemClick(view: View, position: Int, data: NavRequest) {
        owner.onItemSelected.invoke(data)
    }
}
