/*
 * Holds a process-wide factory, null until assigned, that builds a Fragment from an Int and
 * RouteOptions, plus that options type.
 */
package app.router.fragment

import ads.config.codes2.AdSdkConfig
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

object RouteOptionsHolder {
    var routeFactory: BiFunction<Int, RouteOptions, Fragment>? = null

    class RouteOptions(val routeInfo: AdSdkConfig, val preload: Boolean, val lazy: Boolean) {
        /**
         * Settable after construction and false unless changed.
         */
        var skipCache: Boolean = false
    }
}
