package app.link.router

import com.alibaba.android.arouter.launcher.ARouter

object ServiceRouter {
    fun <T> resolve(url: String): T? {
        // ARouter takes only paths that start with '/': any other (a hidden path shows as its placeholder) names no route.
        if (!url.startsWith("/")) return null
        return ARouter.getInstance().build(url).navigation() as? T
    }
}
