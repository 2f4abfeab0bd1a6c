package app.cache.format

import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import ad.mediation.AdSourceList
import ads.config.codes2.AdSdkConfig
import ads.config.codes2.TabConfig
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.cache.support.DebugCache
import app.config.device.AccountInfo
import app.image.log.LogDispatcher
import io.reactivex.Single

// The runtime console's calls under the names it uses.

/** The console-log switch. */
val ConsoleViewModel.consoleLogOpen get() = enabled

/** Loads the console-log switch from the debug cache. */
fun ConsoleViewModel.refresh() {
    enabled.value = DebugCache.consoleLogOpen
}

/** Turns the ad layer's logs (its log dispatcher) on or off. */
fun BannerAdLoader.setLogEnabled(enabled: Boolean) {
    LogDispatcher.getInstance().enabled = enabled
}

/** The ad config's sources, once loaded. */
fun ConfigBuilder.sourceList(): AdSourceList? = currentItem

fun AccountInfo.tabs(): TabConfig? = sdkConfig

fun AccountInfo.adSdk(): AdSdkConfig? = msgConfig

fun AccountInfo.isValid(): Boolean = hasConfig()

fun TabConfig.tab1(): TabConfig.TabItem? = tab1

fun TabConfig.tab2(): TabConfig.TabItem? = tab2

fun TabConfig.tab3(): TabConfig.TabItem? = tab3

fun TabConfig.tab4(): TabConfig.TabItem? = tab4

/** Shows the page under [tag]; answers the tag once the page is gone. */
fun DialogFragment.showForResult(manager: FragmentManager, tag: String): Single<String> = Single.create { emitter ->
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                emitter.onSuccess(tag)
            }
        }
    })
    show(manager, tag)
}
