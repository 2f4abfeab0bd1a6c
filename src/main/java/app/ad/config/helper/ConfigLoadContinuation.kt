/*
 * Reads the stored config, loads ad positions from it and publishes the result to
 * currentItemState, then starts preloading.
 */
package app.ad.config.helper

import ad.mediation.AdSourceList
import ads.banner.ConfigBuilder
import app.download.model2.Result2
import app.platform.sdk.config.store.AdItemStateUseCases
import text.decode.StringDecoder as ByteStringDecoder

suspend fun loadConfig() {
    val res: Result2<AdSourceList> = try {
        val state =
            AdItemStateUseCases.getInstance().config
        val positions = AdConfigHelper.loadAdPositions(
            state
        )
        Result2(0, ByteStringDecoder.decode(byteArrayOf(), 128), positions)
    } catch (e: Exception) {
        e.printStackTrace()
        Result2(1, e.message)
    }
    ConfigBuilder.getInstance().currentItemState.value = res
    AdConfigHelper.startPreload()
}
