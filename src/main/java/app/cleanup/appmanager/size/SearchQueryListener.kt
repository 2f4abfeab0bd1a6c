package app.cleanup.appmanager.size

import app.download.model.AppInfo
import java.util.Locale

internal class SearchQueryListener<T>(private val owner: AppUsageFragment) : androidx.lifecycle.Observer<Any> {
    override fun onChanged(query: Any?) {
        val query1 = query as String?
        val apps = owner.viewModel.apps.oooo0O()
        val filteredApps: MutableSet<AppInfo> = LinkedHashSet()

        if (apps == null || apps.isEmpty()) {
            owner.submitApps(filteredApps)
            return
        } else if (query1.isNullOrEmpty()) {
            owner.submitApps(apps)
            return
        }

        for (app in apps) {
            if (app.url.lowercase(Locale.CHINA).contains(query1.lowercase(Locale.CHINA))) {
                filteredApps.add(app)
            }
        }

        owner.submitApps(filteredApps)
    }
}
