/*
 * Turns each observed configuration into splash slot settings, publishes them and starts the
 * splash flow. When message settings exist, building the SlotConfig also pushes flags into the
 * shared ComponentRegistry and updates the global text scale; otherwise the code only logs and a
 * default SlotConfig is used. Client text fields are copied onto the slot before it is published
 * through pendingState, and only then is SplashCallback attached to the router.
 */
package app.ad.splash.flow

import app.image.log.Logger as AdLogger
import app.fragment.router.ComponentRegistry
import app.fragment.router.DefaultFragmentRouter
import app.view.card.SlotConfig
import app.download.model2.Result2
import app.core.base.shared.ClientInfo
import app.config.device.AppConfig
import text.decode.StringDecoder as EncodedTextDecoder
import androidx.lifecycle.Observer
import text.decode.StringDecoder
import support.ui.text.scale.ScaleController

class AdPresenter<T>(@JvmField val host: App) : Observer<T> {
    override fun onChanged(value: T) {
        // The observed value is treated as a nullable AppConfig, and null takes the logging branch
        // below.
        val config = value as AppConfig?
        val slot = if (config == null) {
            AdLogger.log(
                EncodedTextDecoder.decode(byteArrayOf(), 58),
                EncodedTextDecoder.decode(byteArrayOf(), 236)
            )
            null
        } else {
            // The let result decides the slot: also hands back the newly built SlotConfig, so the
            // registry and scale updates happen as part of building it.
            config.msgConfig?.let { sdk ->
                SlotConfig(sdk.sdkType, sdk.appId).also {
                    ComponentRegistry.getInstance().also { registry ->
                        registry.started = sdk.useJalveZa
                        registry.retryCount = sdk.newsFirstAd
                        registry.maxRetries = sdk.jalveZaInterval
                    }
                    // Unknown font settings fall back to the middle size
                    val level = when (sdk.newsFont) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 1
                    }
                    val scaleController = ScaleController.getInstance()
                    val factor = scaleController.scaleFor(level)
                    scaleController.scale.update(factor)
                }
            } ?: run {
                AdLogger.log(
                    EncodedTextDecoder.decode(byteArrayOf(), 93),
                    StringDecoder.decode(byteArrayOf(), 212)
                )
                null
            }
        }

        // Both null paths end here with a default slot whose app id is empty.
        val resolved = slot ?: SlotConfig(StringDecoder.decode(byteArrayOf(), 115), "")
        AdLogger.log(
            StringDecoder.decode(byteArrayOf(), 36),
            "${EncodedTextDecoder.decode(byteArrayOf(), 146)}${resolved.label} ${resolved.kind}"
        )

        val clientInfo = ClientInfo.INSTANCE
        resolved.heading = clientInfo.heading
        resolved.subtitle = clientInfo.subtitle
        resolved.hint = clientInfo.hint
        resolved.caption = clientInfo.caption
        resolved.summary = clientInfo.summary

        // Publishing after the field copies means observers of pendingState receive a fully filled
        // slot.
        ComponentRegistry.getInstance().pendingState.update(
            Result2(0, EncodedTextDecoder.decode(byteArrayOf(), 128), resolved)
        )

        DefaultFragmentRouter.getInstance().attach(SplashCallback.instance)
    }
}
