/*
 * Opens a routed page or fetches a RouteService, each time first storing the RouteRequest in the
 * shared RouterHelper under a decoded key so the target can read it. The helper is created on
 * first use and kept in its static instance field. Registration always comes before navigation.
 */
package app.download.web

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.ARouterContext
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.base.common.core.route.service.RouteService
import app.base.common.core.route.bus.RouterHelper

object Router {

    fun navigate(context: Context?, request: RouteRequest) {
        // The request is published to the shared helper before the page is opened
        if (RouterHelper.instance == null) {
            RouterHelper.instance = RouterHelper()
        }
        val helper = RouterHelper.instance
        helper!!.register(ByteStringDecoder.decode(byteArrayOf(), 112), request)
        // With a context, navigation goes through ARouterContext and starts from its base context;
        // without one, the global ARouter instance is used with a different decoded path.
        if (context != null) {
            val routerContext = ARouterContext(context)
            val path = ByteStringDecoder.decode(byteArrayOf(), 61)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 142)).navigation()
        }
    }

    /** Opens the page of [request], as [navigate] does. */
    fun open(context: Context?, request: RouteRequest) = navigate(context, request)

    /**
     * Registers the request under another decoded key, then resolves the service route; the plain
     * cast throws if the route yields anything that is not a RouteService.
     */
    fun getRouteService(request: RouteRequest): RouteService {
        if (RouterHelper.instance == null) {
            RouterHelper.instance = RouterHelper()
        }
        val helper = RouterHelper.instance
        helper!!.register(ByteStringDecoder.decode(byteArrayOf(), 132), request)
        return ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 56))
            .navigation() as RouteService
    }

    /**
     * Describes a page to open: only url is required; the other fields default to empty text or
     * false.
     */
    data class RouteRequest(
        var url: String,
        var title: String = "",
        var interruptKey: String = "",
        var extra: String = "",
        var openInExternal: Boolean = false
    )
}
