package app.storage4

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import android.app.Application
import android.content.Context

object AppContext {
    @JvmField val instance: AppContext = this


    @JvmField
    var application: Application? = null

    fun getApplication(): Application {
        return application ?: throw UninitializedPropertyAccessException(
            "lateinit property " + StringDecoder.decode(byteArrayOf(), 108) + " has not been initialized"
        )
    }

    fun getContext(): Context {
        return application ?: throw UninitializedPropertyAccessException(
            "lateinit property " + ByteStringDecoder.decode(byteArrayOf(), 169) + " has not been initialized"
        )
    }


}
