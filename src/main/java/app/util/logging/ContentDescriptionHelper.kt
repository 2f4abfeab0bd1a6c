/*
 * Writes two strings joined by a single space through one logger that is created when the object
 * is first used.
 */
package app.util.logging

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder

object ContentDescriptionHelper {
    @JvmField
    val logger = LogUtil.getLogger(
            StringDecoder.decode(
                    byteArrayOf(), 151))
    @JvmStatic
    fun log(before: String,
            after: String) {
        logger.log(
                before + " " + after)
    }
}
