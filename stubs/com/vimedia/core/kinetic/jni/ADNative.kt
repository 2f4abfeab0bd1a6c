// Stand-in for the vimedia/VIGAME SDK's native bridge (com.vimedia.core.kinetic.jni.ADNative): keeps the debug flag.
package com.vimedia.core.kinetic.jni

object ADNative {

    @JvmStatic
    var debug = 0
        private set

    @JvmStatic
    fun setDebug(value: Int) {
        debug = value
    }
}
