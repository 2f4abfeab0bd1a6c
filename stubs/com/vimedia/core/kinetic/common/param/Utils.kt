// Stand-in for the vimedia/VIGAME SDK's parameter utilities (com.vimedia.core.kinetic.common.param.Utils): keeps the debug-build flag.
package com.vimedia.core.kinetic.common.param

object Utils {

    @JvmStatic
    var db = 0
        private set

    @JvmStatic
    fun setDB(value: Int) {
        db = value
    }
}
