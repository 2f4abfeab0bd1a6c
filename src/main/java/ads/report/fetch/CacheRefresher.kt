package ads.report.fetch

import ads.config.codes2.NewsConfig
import app.bridge.navigation.callback.Action

/**
 * The action an out-of-app route's page runs when it is done (or cannot show): the route's cached show interval is
 * dropped, so that the next check reads it from the config again.
 */
class CacheRefresher(private val route: NewsConfig.NewsRoute) : Action {
    override fun onAction() {
        route.cachedTtlValue = -1
    }
}
