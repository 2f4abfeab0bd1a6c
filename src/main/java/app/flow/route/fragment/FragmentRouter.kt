/*
 * Maps a route request to the fragment creator that handles its route name. A RouteRequest bundles
 * the route with a title, an optional path and a keep-alive flag, and can turn itself into a
 * FlowPath. createFragment compares the route's name against a fixed set of names and wraps the
 * same request in the matching creator. Several names share one creator type, and one branch
 * changes the route's close flag first.
 */
package app.flow.route.fragment

import ads.config.codes2.NewsConfig
import ads.report.fetch.Bootstrap
import app.ad.close.factory.AdFragmentCreator
import app.ads.pipe.fragment.FailingAdFragmentProvider
import app.ad.flow.ExternalPageFragment
import app.ad.flow.FlowFragmentFactory
import app.popup.scene.PopupSceneFactory
import app.ad.close.fragment.FlowFragmentProvider
import app.ad.close.fragment.PostcardFragmentProvider
import app.flow.status.UnlockRedPackFragmentFactory
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringBuilderHelper
import text.decode.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath

object FragmentRouter {

    data class RouteRequest(
        val route: NewsConfig.NewsRoute,
        val title: String,
        val path: String = "",
        val keepAlive: Boolean = false
    ) {
        /**
         * Copies the title, route name, request path and the route's path list into a FlowPath. A
         * null route path becomes an empty list, so FlowPath gets a list in every case.
         */
        fun toFlowPath(): FlowPath {
            return FlowPath(title, route.routeName, route.path ?: emptyList(), path)
        }

        /**
         * Appends each field after a decoded label, then passes the builder to
         * StringBuilderHelper.finish, which produces the returned string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 174)).append(route)
                .append(StringDecoder.decode(byteArrayOf(), 144)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 152)).append(path)
                .append(ByteStringDecoder.decode(byteArrayOf(), 68)).append(keepAlive)
            return StringBuilderHelper.finish(byteArrayOf(28), 53, builder)
        }
    }

    /** Picks the fragment creator for the route's name; null when no route name matches. */
    @JvmStatic
    fun createFragment(request: RouteRequest): FragmentCreator? = when (request.route.routeName) {
        // Branches are checked from top to bottom and the first name equal to the route name wins,
        // so a name listed twice only ever reaches its earlier branch.
        Bootstrap.Constants.primaryText -> {
            FlowFragmentProvider(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 191) -> {
            PopupSceneFactory(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 70) -> {
            PopupSceneFactory(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 92) -> {
            UnlockRedPackFragmentFactory(request)
        }

        StringDecoder.decode(byteArrayOf(), 88) -> {
            AdFragmentCreator(request)
        }

        // Any of these four names leads to the same ExternalPageFragment creator.
        ByteStringDecoder.decode(byteArrayOf(), 243),
        ByteStringDecoder.decode(byteArrayOf(), 69),
        StringDecoder.decode(byteArrayOf(), 87),
        StringDecoder.decode(byteArrayOf(), 224) -> {
            ExternalPageFragment(request)
        }

        Bootstrap.Constants.secondaryText -> {
            FailingAdFragmentProvider(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 66) -> {
            PostcardFragmentProvider(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 14) -> {
            // Sets closeFlag on the route object itself before building the creator. The caller
            // and anything else holding this route will see the change.
            request.route.closeFlag = StringDecoder.decode(byteArrayOf(), 97)
            PostcardFragmentProvider(request)
        }

        StringDecoder.decode(byteArrayOf(), 79) -> {
            PopupSceneFactory(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 127) -> {
            PopupSceneFactory(request)
        }

        StringDecoder.decode(byteArrayOf(), 169) -> {
            PopupSceneFactory(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 107) -> {
            PopupSceneFactory(request)
        }

        StringDecoder.decode(byteArrayOf(), 237) -> {
            PopupSceneFactory(request)
        }

        ByteStringDecoder.decode(byteArrayOf(), 5) -> {
            FlowFragmentFactory(request)
        }

        StringDecoder.decode(byteArrayOf(), 102) -> {
            PopupSceneFactory(request)
        }

        StringDecoder.decode(byteArrayOf(), 64) -> {
            PopupSceneFactory(request)
        }

        StringDecoder.decode(byteArrayOf(), 120) -> {
            PopupSceneFactory(request)
        }

        else -> {
            // An unmatched route name gives null, so callers must handle having no creator.
            null
        }
    }
}
