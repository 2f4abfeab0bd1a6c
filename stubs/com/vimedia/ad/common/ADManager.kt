// Stand-in for the vimedia/VIGAME SDK's ad manager (com.vimedia.ad.common.ADManager): with no config server no position loads, so none is ever ready.
package com.vimedia.ad.common

class ADManager private constructor() {

    fun isADReady(positionName: String): Boolean = getReadyParam(positionName) != null

    fun getReadyParam(positionName: String): ADParam? = null

    companion object {
        private val single by lazy { ADManager() }

        @JvmStatic
        fun getInstance(): ADManager = single
    }
}
