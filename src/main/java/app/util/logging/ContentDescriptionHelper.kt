package app.util.logging

import app.base.log.core.impl.util.LogUtil
import text.decode.StringDecoder

object ContentDescriptionHelper {
    @JvmField
    val logger = LogUtil.tagged(
            StringDecoder.decode(
                    byteArrayOf(), 151))
    @JvmStatic
    fun log(before: String,
            after: String) {
        logger.log(
                before + " " + after)
    }
}
