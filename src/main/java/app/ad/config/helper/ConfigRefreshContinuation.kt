/*
 * Wraps the stored account info into an AdTag and publishes it, or the error, to ConfigBuilder's
 * tagState.
 */
package app.ad.config.helper

import app.ad.display.AdTag
import ads.banner.ConfigBuilder
import app.download.model2.Result2
import app.platform.sdk.config.store.AdItemStateUseCases
import text.decode.StringDecoder as ByteStringDecoder

suspend fun refreshConfig() {
    val res: Result2<AdTag> = try {
        val tag = AdConfigHelper.wrapResult(
            AdItemStateUseCases.getInstance().accountInfo
        )
        Result2(0, ByteStringDecoder.decode(byteArrayOf(), 128), tag)
    } catch (e: Exception) {
        e.printStackTrace()
        Result2(1, e.message)
    }
    ConfigBuilder.getInstance().tagState.value = res
}
