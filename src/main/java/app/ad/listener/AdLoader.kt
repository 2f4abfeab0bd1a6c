/*
 * Shows ads in two ways. View-based banner or feed ads go to BannerAdLoader, with the container
 * wrapped in a host and the lambda wrapped in CallbackConsumer. Full-screen requests go through
 * requestAd, which routes events through AdListenerForwarder. The showAd overloads and loadFeedAd
 * only delegate to these two methods.
 */
package app.ad.listener

import androidx.lifecycle.LifecycleOwner
import text.decode.StringDecoder as oOO0o00O
import app.ads.render.FullAdHolder as O00O000O_2
import androidx.fragment.app.FragmentManager
import android.view.ViewGroup
import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import ads.banner.hostimpl.ViewGroupHostFactory
import app.ad.dialog.AdDialog
import app.cache.support.AppProxy
import app.cache.support.EventBroadcaster
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告加载器
 */
object AdLoader {

    @JvmField
    var requestCount : Int = 0

    @JvmStatic
    val instance: AdLoader get() = this

    /** 激励/全屏广告的另一名称 */
    fun showAd(position: String, fragmentManager: FragmentManager, callback: (adStatus: AdStatus) -> Unit) =
        requestAd(position, fragmentManager, callback)

    /** 横幅/信息流广告的另两个名称 */
    fun showAd(position: String, container: ViewGroup, screenInfo: LifecycleOwner, callback: (adStatus: AdStatus) -> Unit) =
        loadAd(position, container, screenInfo, callback = callback)

    fun loadFeedAd(position: String, container: ViewGroup, screenInfo: LifecycleOwner, callback: (adStatus: AdStatus) -> Unit) =
        loadAd(position, container, screenInfo, callback = callback)

    /**
     * 加载横幅广告
     */
    fun loadAd(position : String, container : ViewGroup, screenInfo: LifecycleOwner, adInnerContainer: O00O000O_2 = O00O000O_2(),
               callback: (adStatus : AdStatus) -> Unit){
        // The host from ViewGroupHostFactory lets BannerAdLoader render into the container. Status
        // records it emits are unwrapped by CallbackConsumer before they reach callback.
        BannerAdLoader.getInstance().createBanner(position, ViewGroupHostFactory.create(container), screenInfo, adInnerContainer,
            callback = CallbackConsumer<AdStatus>(callback))
    }

    /**
     * 通过弹窗请求广告
     * @param callback 回调
     */
    fun requestAd(position : String, fragmentManager: FragmentManager, callback: (adStatus : AdStatus) -> Unit){
        val allCallBackForwarder = AdListenerForwarder(callback = callback)
        val isAppInitialized = AppProxy.isInitialized()
        // The event is logged only on the initialized path, before any status is sent.
        if (isAppInitialized) EventBroadcaster.log(oOO0o00O.decode(byteArrayOf(), 137))
        val item = ConfigBuilder.getInstance().findItem(position)
        // 类型的读取结果未被使用
        item?.type
        // When not initialized, an AdDialog is shown and its events reach the forwarder through
        // CallbackDispatcher. When initialized, no dialog appears and the callback gets REWARD and
        // then CLOSE, in that order.
        if (!isAppInitialized) {
            fragmentManager.let {
                val dialog = AdDialog.show(AdDialog.Params(position, true, false, true), CallbackDispatcher(allCallBackForwarder))
                // 标签前缀在运行时解码
                val tagBytes = byteArrayOf()
                // Works in place from the last byte down to index 1, XORing each byte with its
                // left neighbour, then XORs byte 0 with 1. Going backwards means each byte is
                // combined with its neighbour's original value. For example, [3,5] becomes [2,6].
                var index = tagBytes.size - 1
                while (index >= 1) {
                    tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                    index--
                }
                if (tagBytes.isNotEmpty()) tagBytes[0] = (tagBytes[0].toInt() xor 1).toByte()
                // The dialog is observed under the decoded prefix plus a random number from 1 to
                // 100, so repeated requests usually get different tags.
                dialog.observe(it, String(tagBytes, Charsets.UTF_8) + (1..100).random())
            }
        }else{
            allCallBackForwarder.onReward()
            allCallBackForwarder.onClose()
        }
    }
}
