/*
 * Rebuilds the fragment's app list whenever the search query changes: it sorts the whole selection
 * when there is no query and filters it by URL when there is one.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo
import text.decode.StringDecoder as ByteStringDecoder
import androidx.lifecycle.Observer
import text.decode.StringDecoder
import java.util.LinkedHashSet
import java.util.Locale

class SearchListener<T>(private val view: InstallTimeFragment) : Observer<T> {

    override fun onChanged(query: T) {
        query as String?
        val items = view.viewModel.selectedItems.value
        // Linked sets keep insertion order and drop duplicate items.
        val resultList = LinkedHashSet<AppInfo>()
        val showList = LinkedHashSet<AppInfo>()
        if (items != null) resultList.addAll(items)

        when {
            // With no selected items, the adapter gets the empty show list whatever the query is.
            items.isNullOrEmpty() -> {
                view.refreshAdapter(showList)
            }

            query.isNullOrEmpty() -> {
                // The flag at position 5 picks one of two decoded sort keys, and a missing map or
                // entry counts as false.
                val isDescending = view.viewModel.observableCheckedPositions
                    .value?.get(5) == true

                if (isDescending) {
                    view.sortApps(
                        resultList,
                        StringDecoder.decode(byteArrayOf(), 244)
                    )
                } else view.sortApps(
                    resultList,
                    ByteStringDecoder.decode(byteArrayOf(), 20)
                )
                view.refreshAdapter(resultList)
            }

            else -> {
                // A case-insensitive URL substring match keeps matches in selection order, with no
                // sort step.
                for (item in items) {
                    if (item.url
                            .lowercase(Locale.CHINA)
                            .contains(query.lowercase(Locale.CHINA))
                    ) showList.add(item)
                }
                view.refreshAdapter(showList)
            }
        }
    }
}
