/*
 * Decides whether to start a one-time ad preload, and also offers two small helpers: one collects
 * ad positions from a config off the main thread, the other wraps an account string in an AdTag.
 * startPreload is the gate. It checks the shared initialized flag, the latest item state and
 * whether the app is in the foreground. Only if all three pass does it set the flag and launch a
 * coroutine that, after a delay, collects cached-lookup items for the current config item and
 * hands load tasks for the uncached ones to AdLoadManager.
 */
package app.ad.config.helper

import app.account.sdk.data.info.AccountInfo
import ad.impl.sdk.AppLifecycleTracker
import app.ad.cache.AdCache
import app.ad.cache.AdLoadTask
import ad.loader.AdLoadManager
import ads.banner.ConfigBuilder
import ads.banner.DefaultAdSource
import app.ad.display.AdTag
import ad.mediation.AdItem
import ad.mediation.AdRequest
import app.image.log.Logger
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import text.decode.StringDecoder

object AdConfigHelper {

    val instance: AdConfigHelper get() = this

    /**
     * Set by startPreload once its checks pass and never cleared here, so after that every call to
     * startPreload returns null.
     */
    @JvmField
    var initialized = AtomicBoolean(false)

    /**
     * A null or empty position list throws NullPointerException instead of returning an empty
     * result. Otherwise the caller suspends while AdPositionCollector runs on Dispatchers.IO.
     */
    suspend fun loadAdPositions(config: ADConfig): ad.mediation.AdSourceList {
        val positions = config.adPositionList
        if (positions.isNullOrEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 71))
        } else {
            return withContext(Dispatchers.IO) {
                AdPositionCollector(positions).collect()
            }
        }
    }

    suspend fun wrapResult(info: AccountInfo): AdTag {
        // A missing key yields the empty default, so an AdTag is always returned.
        val s = info.getString(ByteStringDecoder.decode(byteArrayOf(), 188), "")
        Logger.debug(
            DefaultAdSource, StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 68)
                    + s
        )
        return AdTag(s)
    }


    fun startPreload(): Job? {
        // Returns null when a preload has already been started.
        if (initialized.get()) {
            return null
        }

        val itemState = ConfigBuilder.getInstance().currentItemState.latest()

        // The `!= true` comparison treats a null state the same as a failed one, so both log a
        // warning and abort without setting the flag.
        if (itemState?.isSuccess() != true) {
            Logger.warn(
                DefaultAdSource, StringDecoder.decode(byteArrayOf(), 188),
                BuilderDecoder.finishDecoded(
                    byteArrayOf(), 0,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 37))
                        .append(itemState?.isSuccess())
                )
            )
            return null
        }

        AppLifecycleTracker.instance.let {
            val foreground = it.foreground.get()
            // A background app aborts the same way, leaving the flag unset so a later call can try
            // again.
            if (!foreground) {
                Logger.warn(
                    DefaultAdSource, ByteStringDecoder.decode(byteArrayOf(), 88),
                    BuilderDecoder.appendDecoded(
                        byteArrayOf(), 190,
                        StringBuilder()
                            .append(StringDecoder.decode(byteArrayOf(), 87))
                            .append(foreground)
                    )
                )
                return null
            }
        }

        // The flag is set only after both checks pass, before the coroutine is launched.
        initialized.set(true)

        // After a five second delay, queue load tasks for the uncached items of ad types 0, 1 and 2.
        val preloadTask = suspend {
            delay(5000)

            val manager = AdCache.getInstance()

            val currentItem =
                if (!ConfigBuilder.getInstance().isActive) {
                    Logger.debug(
                        DefaultAdSource, ByteStringDecoder.decode(byteArrayOf(), 126),
                        StringDecoder.decode(byteArrayOf(), 139)
                    )
                    null
                } else {
                    var configAdItem =
                        ConfigBuilder.getInstance().getCurrentItem()
                    if (configAdItem == null) {
                        Logger.debug(
                            DefaultAdSource, ByteStringDecoder.decode(byteArrayOf(), 200),
                            StringDecoder.decode(byteArrayOf(), 160)
                        )
                        null
                    } else {
                        // A LinkedHashSet keeps the items in lookup order and drops duplicates. An
                        // item returned for both type 0 and type 1 therefore yields only one task.
                        val cache = LinkedHashSet<AdItem>()
                        cache.addAll(
                            manager.findItems(configAdItem, 0) ?: emptyList()
                        )
                        cache.addAll(
                            manager.findItems(configAdItem, 1)
                                ?: emptyList()
                        )
                        cache.addAll(
                            manager.findItems(configAdItem, 2)
                                ?: emptyList()
                        )

                        // An empty set produces null rather than an empty list, so the log below
                        // prints a size of null.
                        if (cache.isNotEmpty()) {
                            val tasks = ArrayList<AdLoadTask>()
                            cache.forEach { item ->
                                if (!manager.isCached(item)) {
                                    val preloadRequest = AdRequest(item.key)
                                    val task = AdLoadTask(preloadRequest, item, null)
                                    tasks.add(task)
                                }
                            }

                            tasks
                        } else {
                            null
                        }
                    }
                }
            // The logged size is null when the builder is inactive, there is no current item or no
            // items were found.
            Logger.debug(
                DefaultAdSource,
                ByteStringDecoder.decode(byteArrayOf(), 68),
                "${StringDecoder.decode(byteArrayOf(), 204)}${currentItem?.size}]"
            )

            currentItem?.forEach { task ->
                AdLoadManager.getInstance().enqueue(task)
            }
        }

        // The coroutine runs in GlobalScope on Main, so it is not tied to any lifecycle. The
        // returned Job lets the caller cancel it, including during the delay.
        return GlobalScope.launch(Dispatchers.Main) {
            preloadTask()
        }
    }
}
