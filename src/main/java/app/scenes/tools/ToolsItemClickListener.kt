/*
 * Handles taps on cleanup tool rows. Each tap passes the tapped item to the view model's tool
 * action first. It then stamps the item's time, flips its checked state and redraws that row.
 * Last, it saves the current tool list in a coroutine.
 */
package app.scenes.tools

import android.view.View
import app.cleanup.tools.model.CleanupToolItem
import core.list.adapter.MediaCleanAdapter as CyleLorAdapter
import app.progress.scope.ScopeUtil
import app.ui.base2.ItemClickAdapter.OnItemClickListener

class ToolsItemClickListener(
    private val owner: ToolsOwner,
    private val adapter: CyleLorAdapter
) :
    OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        // The data must be a CleanupToolItem, or this cast throws.
        val item = data as CleanupToolItem

        owner.fragment.run {
            // ViewModel
            (mModel as ToolsViewModel).run {
                // This runs before the toggle below, so the action sees the item's old checked
                // state; requireContext throws if the fragment is detached.
                handleToolAction(requireContext(), item)
            }

            // ViewItem
            (mModel as ToolsViewModel).run {
                item.updateTime = System.currentTimeMillis()
                if (!item.checked) {
                    item.checked = true
                    // Only the tapped row is redrawn.
                    adapter.notifyItemChanged(position)
                } else {
                    item.checked = false
                    adapter.notifyItemChanged(position)
                }
            }

            // Stores the current tool list of the menu config
            (mModel as ToolsViewModel).run {
                ScopeUtil.launchSafely(this) {
                    // A null config or null tool list skips the save without an error.
                    toolsLiveData.value?.let { config ->
                        config.tools?.let { repository.updateConfig(it) }
                    }
                }
            }
        }
    }
}
