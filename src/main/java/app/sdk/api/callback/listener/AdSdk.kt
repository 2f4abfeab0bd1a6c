package app.sdk.api.callback.listener

import app.sdk.api.callback.AdCallback
import com.vimedia.ad.common.ADParam

/** The ad SDK's show events for one ad item. */
interface AdSdk {
    fun onReward(param: ADParam?)

    fun onClick(param: ADParam?)

    fun onShowSuccess(param: ADParam?)

    fun onClose(param: ADParam?)

    fun onShowFailed(param: ADParam?, adError: AdCallback?)
}
