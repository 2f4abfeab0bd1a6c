package com.sdk.ad.api

import com.vimedia.ad.common.ADParam

/** The ad SDK's load events for one ad position. */
class AdSdk private constructor() {

    /** A load's success, its finish (the item, or the error) and its end. */
    interface LoadListener {
        fun onLoadSuccess(param: ADParam?)

        fun onLoadFinished(param: ADParam?, error: AdCallback?)

        fun onLoadEnd()
    }
}
