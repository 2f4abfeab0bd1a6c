/*
 * Pairs a slot id and optional render options with its loaded nativeAd.
 */
package app.ad.model

import ads.banner.host.HostListener
import ads.banner.render.ViewRenderer

data class AdSlot(
    // 广告位标识
    val slotId: String,
    // 渲染参数
    val loadOptions: ViewRenderer?
) {
    var nativeAd: HostListener? = null
}
