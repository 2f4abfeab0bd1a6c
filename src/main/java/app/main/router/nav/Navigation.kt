package app.main.router.nav

import android.content.Context

/** Opens [route] with its one parameter: [app.net.sync.navigateWithParam] called on the context. */
fun Context.navigateWithParam(route: String, paramValue: String) = app.net.sync.navigateWithParam(this, route, paramValue)
