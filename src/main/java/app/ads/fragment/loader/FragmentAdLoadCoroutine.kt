package app.ads.fragment.loader

import ads.config.codes2.NewsConfig
import ads.report.fetch.CacheRefresher
import app.base.BaseComponent
import app.flow.route.fragment.FragmentRouter
import app.launch.internal.ActivityLauncher
import app.launch.internal.StringConstants
import com.tz.gg.pipe.AdsException

suspend fun fragmentAdLoadCoroutine(newsRoute: NewsConfig.NewsRoute) {

    val route = newsRoute
    val action = StringConstants.ACTION

    val creator = FragmentRouter.createFragment(
        FragmentRouter.RouteRequest(
            route,
            action
        )
    )

    if (creator != null) {
        val fragment = creator.newFragment(route, CacheRefresher(route))

        if (fragment != null) {
            // Prepare launcher
            val launcher = ActivityLauncher(
                BaseComponent.baseAppComponent.application,
                fragment
            )
            launcher.action = action
            creator.setListener(launcher)

            // Start launcher
            launcher.start()
        } else {

            // Decode the error message in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 149).toByte()
            val tag = String(bytes, Charsets.UTF_8)
            throw AdsException(15, tag)

        }
    } else {
        // Invalid fragment request
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 8).toByte()
        val tag = String(bytes, Charsets.UTF_8)
        throw AdsException(14, tag)

    }
}
