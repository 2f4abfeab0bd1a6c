/*
 * Logs ad lifecycle events through DefaultAdSource.info, with one shared holder exposed as a Lazy
 * built by LazyFactory.create. describeParam turns an ADParam into one text line. Three of the
 * overrides prepend a decoded label to that line before logging it. The status callback adds a
 * label and the raw status code, plus any non-empty error fields on a failed load. The result
 * callback splits success from failure, and oooo0O does nothing.
 */
package app.ad.container

import ads.banner.DefaultAdSource
import app.platform.ad.error.AdCallback
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as ByteStringDecoder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder

class FeedItemHolder : ADManager.oOO0o00O {

    companion object {

        @JvmField
        val downloaderLazy: Lazy<FeedItemHolder> = LazyFactory.create {
            FeedItemHolder()
        }

        /**
         * Runs once when the companion object is initialised; the decoded value is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 190)
        }
    }

    /** Summarises the ad parameters for logging. */
    fun describeParam(param: ADParam?): String {
        // A null param yields only one fixed decoded text, so callers need no null check of their
        // own.
        param ?: return ByteStringDecoder.decode(byteArrayOf(), 40)
        // Fields join in a fixed order (position, type, strategy, platform, id, ecpm), each after
        // its own label; any null field prints as null through string concatenation.
        return ByteStringDecoder.decode(byteArrayOf(), 166) + param.positionName +
                StringDecoder.decode(byteArrayOf(), 154) + param.type +
                StringDecoder.decode(byteArrayOf(), 107) + param.strategyName +
                StringDecoder.decode(byteArrayOf(), 127) + param.platformName +
                StringDecoder.decode(byteArrayOf(), 138) + param.id +
                ByteStringDecoder.decode(byteArrayOf(), 39) + param.ecpm
    }

    /**
     * Logs the param's summary under a fixed tag, with no other processing.
     */
    override fun oOO0o00O(param: ADParam) {
        DefaultAdSource.info(
            ByteStringDecoder.decode(byteArrayOf(), 194),
            StringDecoder.decode(byteArrayOf(), 17) + describeParam(param)
        )
    }

    /**
     * Builds one line from a label, the summary and a space, then the status segment and another
     * space, then any failure details.
     */
    override fun oOoOOooo(param: ADParam, status: Int) {
        val tag = StringDecoder.decode(byteArrayOf(), 212)
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 244))
            .append(describeParam(param)).append(' ')
        // Stays empty unless a failed load carries a non-null loadError, so other statuses end
        // with the trailing space.
        var statusParam = ""
        // A status matching none of the constants, say 99, gets an empty label, leaving just
        // "[99]". statusBuilder is the same object as builder, since append returns its receiver.
        val statusBuilder = builder.append(
            (if (status == ADParam.ADItemStaus_Loading) ByteStringDecoder.decode(byteArrayOf(), 105)
            else if (status == ADParam.ADItemStaus_LoadFail) StringDecoder.decode(byteArrayOf(), 134)
            else if (status == ADParam.ADItemStaus_LoadSuccess) StringDecoder.decode(byteArrayOf(), 141)
            else if (status == ADParam.ADItemStaus_LoadUnknow) ByteStringDecoder.decode(byteArrayOf(), 103)
            else if (status == ADParam.ADItemStaus_Opening) StringDecoder.decode(byteArrayOf(), 180)
            else if (status == ADParam.ADItemStaus_Opened) ByteStringDecoder.decode(byteArrayOf(), 82)
            else if (status == ADParam.ADItemStaus_Closing) StringDecoder.decode(byteArrayOf(), 60)
            else if (status == ADParam.ADItemStaus_Closed) ByteStringDecoder.decode(byteArrayOf(), 126)
            else "") + "[" + status + "]"
        ).append(' ')
        // A failed load whose loadError is null adds no details.
        if (status == ADParam.ADItemStaus_LoadFail) {
            val loadError = param.loadError
            if (loadError != null) {
                val errorBuilder = StringBuilder()
                errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 167))
                val code = loadError.code
                // Code, message, detail and extra are each added only when non-null and non-empty,
                // each with its own decoded delimiters; extra gets no closing text.
                if (code != null && code.isNotEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 53))
                    errorBuilder.append(loadError.code)
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 79))
                }
                val message = loadError.message
                if (message != null && message.isNotEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 215))
                    errorBuilder.append(loadError.message)
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 115))
                }
                val detail = loadError.detail
                if (detail != null && detail.isNotEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 89))
                    errorBuilder.append(loadError.detail)
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 76))
                }
                val extra = loadError.extra
                if (extra != null && extra.isNotEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 233))
                    errorBuilder.append(loadError.extra)
                }
                // appendDecoded receives errorBuilder, and its return value becomes the text
                // appended at the end of the log line.
                statusParam = StringDecryptor.appendDecoded(byteArrayOf(120), 37, errorBuilder)
            }
        }
        DefaultAdSource.info(tag, statusBuilder.append(statusParam).toString())
    }

    override fun oo0oo0oO(param: ADParam, result: ADDefine.ADResult, adCallback: AdCallback?) {
        // Success and failure use different tags, and only failure appends the callback's
        // description.
        if (result == ADDefine.ADResult.SUCCESS) {
            DefaultAdSource.info(
                StringDecoder.decode(byteArrayOf(), 20),
                ByteStringDecoder.decode(byteArrayOf(), 74) + describeParam(param)
            )
        } else {
            // If adCallback is null, the safe call yields null and the message ends with the text
            // null.
            DefaultAdSource.info(
                StringDecoder.decode(byteArrayOf(), 171),
                StringDecoder.decode(byteArrayOf(), 8) + describeParam(param) +
                        StringDecoder.decode(byteArrayOf(), 72) + adCallback?.describe()
            )
        }
    }

    /**
     * Empty body: this callback is accepted and ignored.
     */
    override fun oooo0O(param: ADParam) {

    }
}
