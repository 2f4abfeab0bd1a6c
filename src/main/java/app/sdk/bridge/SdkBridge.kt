package app.sdk.bridge

import com.vimedia.core.kinetic.jni.ADNative

/** The installed ad SDK, as the runtime console reads it: its test (debug) mode and its version. */
object SdkBridge {

    class SdkInfo(val version: String, private val buildId: String) {
        fun buildId(): String = buildId
    }

    /** The SDK runs in its debug mode (the switch the start sets on a debug build). */
    @JvmStatic
    fun isTestMode(): Boolean = ADNative.debug != 0

    /** The SDK's version and build; the stand-in SDK tells none. */
    @JvmStatic
    fun sdkInfo(): SdkInfo? = null
}
