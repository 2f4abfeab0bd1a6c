package app.vendor.sdk.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** Told the result of each config fetch of the ad SDK. */
interface ConfigResultCallback {
    fun onConfigResult(type: CFGTYPE?, config: CFGCODE?)
}
