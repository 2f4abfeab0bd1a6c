package app.image.log

import android.util.Log
import ads.banner.DefaultAdSource
import app.storage4.LogTag
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

internal open class Logger {

    open val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 18)

    fun warn(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.WARN, DefaultAdSource.sourceName, BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    fun debug(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.DEBUG, LogTag.TAG, BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    fun error(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.ERROR, TAG, BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    fun info(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.INFO, TAG, BuilderDecoder.concat(option1, ',', option2), null
        )
    }
}
