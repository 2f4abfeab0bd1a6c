/*
 * Supplies the ad logger, found by a decoded name, for XLogLogger's lazy logger.
 */
package ads.log.xlog

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder

object LoggerProvider: () -> Any? {

    override fun invoke(): Any? {
        return LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 250))
    }
}
