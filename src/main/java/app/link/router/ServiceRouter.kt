package app.link.router

import app.route.core.api.launcher.RouterFacade

object ServiceRouter {
    fun <T> resolve(url: String): T? {
        return RouterFacade.getInstance().build(url).navigation() as? T
    }
}
