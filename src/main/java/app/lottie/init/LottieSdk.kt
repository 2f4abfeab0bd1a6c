/*
 * Installs the SDK at most once per instance and reacts to config results by scheduling config
 * work on the main thread. A shared lazily created instance holds an atomic flag that init checks.
 * ConfigListener is an inner class, so creating it needs a LottieSdk instance. Each result is
 * logged, then a branch is chosen by the type's ordinal: 1 may launch refreshConfig, 0 may launch
 * loadConfig, and any other ordinal or a null type does nothing.
 */
package app.lottie.init

import android.app.Application
import ads.banner.ConfigBuilder
import ads.banner.DefaultAdSource
import app.ad.config.helper.loadConfig
import app.ad.config.helper.refreshConfig
import app.image.log.Logger
import app.network.client.api.ScopeLaunchBlock
import app.storage4.LogTag
import text.decode.StringDecoder as ByteStringDecoder
import app.vendor.sdk.SdkInstaller
import app.vendor.sdk.callback.ConfigResultCallback
import text.decode.StringDecoder as EncodedTextDecoder
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class LottieSdk {

    val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // compareAndSet flips false to true in one atomic step, so concurrent callers install only
        // once; the flag is set before install runs and is never reset.
        if (initialized.compareAndSet(false, true)) {
            SdkInstaller.install(application)
        }
    }

    inner class ConfigListener : ConfigResultCallback {

        override fun onConfigResult(type: CFGTYPE?, config: CFGCODE?) {
            Logger.info(
                LogTag.shared,
                ByteStringDecoder.decode(byteArrayOf(), 86),
                EncodedTextDecoder.decode(byteArrayOf(), 211) + type + EncodedTextDecoder.decode(byteArrayOf(), 170) + config
            )

            // Branches on the position of the config type in CFGTYPE.
            when (type?.ordinal) {
                // A successful result always refreshes; a failed one refreshes only when itemState
                // has no latest value yet.
                1 -> {
                    val success = config == CFGCODE.SUCCESS

                    Logger.info(
                        DefaultAdSource.instance,
                        EncodedTextDecoder.decode(byteArrayOf(), 3),
                        EncodedTextDecoder.decode(byteArrayOf(), 202) + success
                    )

                    if (success || ConfigBuilder.getInstance().itemState.latest() == null) {
                        // GlobalScope ties the coroutine to no lifecycle, so it keeps running
                        // after the caller is gone.
                        GlobalScope.launch(Dispatchers.Main, block = { ScopeLaunchBlock { refreshConfig() }.run() })
                    }
                }

                0 -> {
                    val success = config == CFGCODE.SUCCESS

                    Logger.info(
                        DefaultAdSource.instance,
                        EncodedTextDecoder.decode(byteArrayOf(), 252),
                        ByteStringDecoder.decode(byteArrayOf(), 9) + success
                    )

                    // Same rule as the refresh branch, but it checks currentItemState instead of
                    // itemState.
                    if (success || ConfigBuilder.getInstance().currentItemState.latest() == null) {
                        GlobalScope.launch(Dispatchers.Main, block = { ScopeLaunchBlock { loadConfig() }.run() })
                    }
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * lazy defaults to synchronized initialization, so every caller gets the same instance.
         */
        val instance: LottieSdk by lazy { LottieSdk() }

        init {
            // Decodes one string when the class is loaded; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
