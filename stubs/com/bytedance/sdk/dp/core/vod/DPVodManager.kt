// Stand-in for the DP content SDK's video cache (com.bytedance.sdk.dp.core.vod.DPVodManager): no video is ever fetched.
package com.bytedance.sdk.dp.core.vod

object DPVodManager {
    /** The SDK would start caching the item's video up to [cacheSize] bytes; the stand-in has no video to fetch. */
    @JvmStatic
    fun preload(info: Any?, cacheSize: Long) {
    }
}
