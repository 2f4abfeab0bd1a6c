// Stand-in for the DP content SDK's news widget listener (com.bytedance.sdk.dp.IDPNewsListener): callbacks with empty defaults.
package com.bytedance.sdk.dp

abstract class IDPNewsListener {
    open fun onDPRefreshFinish() {}

    open fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {}

    open fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {}

    open fun onDPNewsItemClick(data: MutableMap<String, Any>?) {}

    open fun onDPVideoPlay(data: MutableMap<String, Any>?) {}
}
