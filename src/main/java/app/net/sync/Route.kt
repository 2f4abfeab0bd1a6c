/*
 * Wraps ARouter navigation. Each helper builds a Postcard for a route, attaches one string extra
 * under a key from StringDecoder, and navigates with the given context. The shorter helpers
 * forward to the two general ones, passing a decoded string as the route and the caller's route as
 * the extra's value.
 */
package app.net.sync

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

fun navigateTo(context: Context, route: String) {
  navigateWithParam(
    context,
    StringDecoder.decode(byteArrayOf(), 22),
    route
  )
}

fun navigateWithLogin(context: Context, route: String) {
  navigateWithParam(
    context,
    ByteStringDecoder.decode(
      byteArrayOf(), 228
    ), route
  )
}

fun navigateWithParam(
    context: Context,
    route: String,
    paramValue: String
) {
    val facade = ARouter.getInstance()
    facade.build(route)
        .withString(
          ByteStringDecoder.decode(
            byteArrayOf(), 214
          ), paramValue
        )
        .navigation(context)
}

fun navigateWithParamAndCallback(context: Context, route: String, paramValue: String, callback: (Postcard) -> Unit) {
    val facade = ARouter.getInstance()
    val postcard = facade
            .build(route)
            .withString(
                ByteStringDecoder.decode(
                    byteArrayOf(), 8
                ), paramValue
            )
    // The callback runs before navigation so it can add extras or flags to the postcard.
    callback(postcard)
    postcard.navigation(context)
}

fun navigateWithCallback(
    context: Context,
    route: String,
    callback: (Postcard) -> Unit
) {
    navigateWithParamAndCallback(context, ByteStringDecoder.decode(byteArrayOf(), 24), route, callback)
}
