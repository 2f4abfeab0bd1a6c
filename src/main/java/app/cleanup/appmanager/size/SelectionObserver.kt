/*
 * Recomputes the shown app set whenever the search text changes. It takes the view model's
 * selectedItems as the source. A null or empty source always produces an empty set. Empty text
 * keeps all items and passes them through filterSetByAction, choosing the action string by checked
 * position 3. Other text keeps only the items whose url contains the text, ignoring case. Each
 * path ends in exactly one updateAppSet call.
 */
package app.cleanup.appmanager.size

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import app.download.model.AppInfo
import java.util.LinkedHashSet
import java.util.Locale

class SelectionObserver<T>(
    val filter: AppSizeFragment
) : Observer<String?> {
    override fun onChanged(str: String?) {
        val list = this.filter.viewModel.selectedItems.value
        // LinkedHashSet keeps the list's order and drops repeated items. The first set holds the
        // full copy; the second collects the search matches.
        val linkedHashSet = LinkedHashSet<AppInfo>()
        val linkedHashSet2 = LinkedHashSet<AppInfo>()
        if (list != null) {
            linkedHashSet.addAll(list)
        }
        if (!(list == null || list.isEmpty())) {
            if (str == null || str.length == 0) {

                val accountInfo = this.filter.viewModel.observableCheckedPositions
                // A missing position map or a false or absent entry for position 3 selects the
                // second action string.
                if (accountInfo.value?.get(3) ?: false) {
                    this.filter.filterSetByAction(
                        linkedHashSet,
                        StringDecoder.decode(byteArrayOf(), 93)
                    )
                } else {
                    this.filter.filterSetByAction(
                        linkedHashSet,
                        StringDecoder.decode(byteArrayOf(), 169)
                    )
                }
                this.filter.updateAppSet(linkedHashSet)
            } else {
                if (list != null) {
                    for (next in list) {
                        val fragment = next.url
                        // java.util.Locale.CHINA
                        val fragment2 = fragment?.lowercase(Locale.CHINA)
                        val lowerCase = str.lowercase(Locale.CHINA)
                        // Both sides are lowercased with the same locale, so url "Files/Music"
                        // matches text "music". Every url must be non-null here, since !! throws
                        // otherwise.
                        if (fragment2!!.contains(lowerCase)) {
                            linkedHashSet2.add(next)
                        }
                    }
                }
                this.filter.updateAppSet(linkedHashSet2)
            }
        } else {
            this.filter.updateAppSet(linkedHashSet2)
        }
    }
}
