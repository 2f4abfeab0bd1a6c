/*
 * Mutable holder for a loader's context, click callback, loading flag, title, message and an ad
 * code wrapper that starts null.
 */
package app.di.providers

import android.content.Context
import ads.config.codes2.AdCodeWrapper

class LoaderState(
    var appContext: Context,
    var callback: ClickListener
) {
    var loading: Boolean = false
    var title: String = ""
    var message: String = ""
    var loader: AdCodeWrapper? = null
}
