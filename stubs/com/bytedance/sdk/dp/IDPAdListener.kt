// Stand-in for the DP content SDK's ad listener (com.bytedance.sdk.dp.IDPAdListener): callbacks with empty defaults.
package com.bytedance.sdk.dp

abstract class IDPAdListener {
    open fun onDPAdShow(map: Map<String, Any?>?) {}

    open fun onDPAdClicked(map: Map<String, Any?>?) {}

    open fun onDPAdPlayStart(map: Map<String, Any?>?) {}

    open fun onDPAdPlayPause(map: Map<String, Any?>?) {}

    open fun onDPAdPlayContinue(map: Map<String, Any?>?) {}

    open fun onDPAdPlayComplete(map: Map<String, Any?>?) {}
}
