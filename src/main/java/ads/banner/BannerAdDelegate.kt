/*
 * Declares what a banner ad backend provides: switching banners on or off, requesting an ad by
 * unit id, showing one in a host container, and removing one. Status comes back as AdStatusRecord
 * values through a ValueConsumer.
 */
package ads.banner

import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import ads.banner.host.HostContainer
import ads.banner.host.HostListener
import app.download.model2.ValueConsumer

interface BannerAdDelegate {


    /**
     * 设置是否启用横幅广告
     */
    fun setEnabled(enable: Boolean): Boolean

    /**
     * The Boolean result and the callback both report the outcome; BannerAdLoader signals failure
     * through both when no implementation is set.
     */
    fun requestAd(
        adUnitId: String,
        callback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): Boolean

    /**
     * 加载横幅广告
     * @param adRequest 广告请求
     * @param adContainer 广告容器
     * @return HostListener?
     */
    fun displayAd(
        adRequest: AdRequest,
        adContainer: HostContainer,
        adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): HostListener?

    /**
     * 移除广告
     * @param adUnitId 广告id
     */
    fun removeAd(adUnitId: String): Boolean

}
