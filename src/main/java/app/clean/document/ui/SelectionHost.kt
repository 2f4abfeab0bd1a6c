package app.clean.document.ui

import com.drakeet.multitype.MultiTypeAdapter

/** The sorted document list that a group's expand/collapse lambda ([SelectionChangeLambda]) updates. */
class SelectionHost(val listFragment: DocumentSortCleanFragment)

/** The list's shown rows (groups and their files). */
val DocumentSortCleanFragment.files: ArrayList<Any> get() = adapterItems

val DocumentSortCleanFragment.adapter: MultiTypeAdapter get() = getAdapter()

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}
