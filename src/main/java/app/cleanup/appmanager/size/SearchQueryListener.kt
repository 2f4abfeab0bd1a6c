/*
 * Filters the fragment's selected apps by a search query, matching text inside each app's url
 * regardless of case, and passes the result to the fragment to show.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo
import java.util.Locale

internal class SearchQueryListener<T>(private val owner: AppUsageFragment) : androidx.lifecycle.Observer<Any> {
    override fun onChanged(query: Any?) {
        val query1 = query as String?
        val apps = owner.viewModel.selectedItems.value
        val filteredApps: MutableSet<AppInfo> = LinkedHashSet()

        // No selection shows an empty set; a null or empty query shows every selected app.
        if (apps == null || apps.isEmpty()) {
            AppUsageFragment.showFilteredApps(owner, filteredApps)
            return
        } else if (query1.isNullOrEmpty()) {
            AppUsageFragment.showFilteredApps(owner, apps)
            return
        }

        for (app in apps) {
            // Both sides use the same locale for lowercasing, so the query "Ab" matches a url
            // containing "aB".
            if (app.url.lowercase(Locale.CHINA).contains(query1.lowercase(Locale.CHINA))) {
                filteredApps.add(app)
            }
        }

        AppUsageFragment.showFilteredApps(owner, filteredApps)
    }
}
