// Stand-in for the vimedia/VIGAME SDK's ad parameters (com.vimedia.ad.common.ADParam): one ad item, its status and its load error.
package com.vimedia.ad.common

class ADParam(
    val positionName: String?,
    val type: String?,
    val strategyName: String?,
    val platformName: String?,
    val id: Int,
    val ecpm: Int = 0,
) {

    class LoadError(val code: String?, val message: String?, val detail: String? = null, val extra: String? = null)

    var status = ADItemStaus_LoadUnknow
        private set

    var lockStatus = 0

    /** A shown or closed ad can not be shown again. */
    val isDiscarded: Boolean get() = status >= ADItemStaus_Opened

    var loadError: LoadError? = null

    val extraInfo = HashMap<String, String>()

    fun setExtraInfo(key: String, value: String) {
        extraInfo[key] = value
    }

    fun setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess
    }

    fun setStatusOpened() {
        status = ADItemStaus_Opened
    }

    fun setStatusClosed() {
        status = ADItemStaus_Closed
    }

    companion object {
        const val ADItemStaus_LoadUnknow = 0
        const val ADItemStaus_Loading = 1
        const val ADItemStaus_LoadSuccess = 2
        const val ADItemStaus_LoadFail = 3
        const val ADItemStaus_Opening = 4
        const val ADItemStaus_Opened = 5
        const val ADItemStaus_Closing = 6
        const val ADItemStaus_Closed = 7
    }
}
