/*
 * Supplies the logger BannerAdLoader writes to; getTag returns the current sourceName on each
 * call.
 */
package ads.banner

import text.decode.StringDecoder
import app.image.log.Logger as AdLogger

/**
 * 横幅广告日志的来源标识
 */
object DefaultAdSource : AdLogger() {

    @JvmField
    val instance: DefaultAdSource = this

    var sourceName = StringDecoder.decode(byteArrayOf(), 85)
    override fun getTag(): String {
        return sourceName
    }
}
