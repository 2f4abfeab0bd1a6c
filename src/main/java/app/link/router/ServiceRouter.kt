package app.link.router

import com.alibaba.android.arouter.launcher.ARouter as RouterFacade

object ServiceRouter {
    fun <T> resolve(url: String): T? {
        return RouterFacade.getInstance().build(url).navigation() as? T
    }
}
