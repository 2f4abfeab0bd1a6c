package app.router.fragment

import ads.config.codes2.AdSdkConfig
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction as oo0oo0oO

object RouteOptionsHolder {
    var routeFactory: oo0oo0oO<Int, RouteOptions, Fragment>? = null

    class RouteOptions(val routeInfo: AdSdkConfig, val preload: Boolean, val lazy: Boolean) {
        var skipCache: Boolean = false
    }
}
