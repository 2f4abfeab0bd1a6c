/*
 * Expands or collapses a group's items in the fragment's file list when its check state changes,
 * then refreshes the adapter.
 */
package app.clean.document.ui

import app.clean.model.ItemGroup

class SelectionChangeLambda(private val host: SelectionHost) :
    Function3<Boolean, ItemGroup, Int, Unit> {
    override fun invoke(isChecked: Boolean, group: ItemGroup, position: Int) {
        val listFragment = host.listFragment
        if (isChecked) {
            // Group items go right after the group's row, so position 3 inserts them starting at
            // index 4.
            listFragment.files.addAll(position + 1, group.items)
        } else {
            listFragment.files.removeAll(group.items)
        }
        listFragment.adapter.setItems(listFragment.files)
        listFragment.adapter.notifyDataSetChanged()
    }
}
