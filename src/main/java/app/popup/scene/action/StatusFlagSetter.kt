package app.popup.scene.action

import ads.banner.BannerAdLoader
import app.ad.display.AdStatusRecord
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.battery.watch.Logs as ResourceKeys
import text.decode.StringDecoder as ByteDecoder

/**
 * Logs each ad status record and, for status ordinal 2, publishes whether the ad for [logTag] is available.
 */
class StatusFlagSetter<T>(
    private val viewModel: PopupSceneViewModel,
    private val logTag: String
) : ValueConsumer<Any> {

    override fun accept(o: Any) {
        val record = o as AdStatusRecord<*>
        val logger = ResourceKeys.getSecondKeyRequest()
        val builder = StringBuilder()
        val prefix = builder.append(PopupSceneViewModel.TAG).append(' ')
        val bs = byteArrayOf()
        // chained xor decoding, from the last byte down to the first
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (216 xor bs[0].toInt()).toByte()
        logger.log(prefix.append(String(bs, Charsets.UTF_8)).append(record).toString())
        if (record.status.ordinal == 2) {
            val resultData = viewModel.resultData
            val result = if (BannerAdLoader.getInstance().isAvailable(logTag)) {
                Result2(0, ByteDecoder.decode(byteArrayOf(), 128), true)
            } else {
                Result2(0, ByteDecoder.decode(byteArrayOf(), 128), false)
            }
            resultData.post(result)
        }
    }

}
