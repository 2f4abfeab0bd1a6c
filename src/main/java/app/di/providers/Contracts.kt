/*
 * Groups the screen-side callbacks (loading, message, error, title and empty states, plus result
 * and error delivery) with one shared default ad SDK config.
 */
package app.di.providers

import ads.config.codes2.AdSdkConfig
import text.decode.StringDecoder

interface Contracts {

    /**
     * Extends Callback2, so every implementer must also handle onResult and onError.
     */
    interface ViewContract : Contracts.Callback2 {
        fun showLoading()
        fun hideLoading()
        fun showMessage(message: String)
        fun showError()
        fun showTitle(title: String)
        fun showEmpty()
    }

    companion object {

        /**
         * Built once by the companion and shared by all callers, so setting its fields affects
         * every user.
         */
        val DEFAULT_CONFIG: AdSdkConfig = AdSdkConfig().apply { sdkType = StringDecoder.decode(byteArrayOf(), 165) }

    }

    interface Callback2 {
        fun onResult(result: Any?)
        fun onError(error: Any?)
    }
}
