/*
 * Sends every banner ad call from app pages to one replaceable BannerAdDelegate, held in the
 * ValueHolder base and read as delegate. The companion hands out a single shared loader. The many
 * convenience overloads each build an AdRequest, from an id, optional size, renderer, timeout and
 * priority, or through a caller's configuring consumer, and then pass it to displayAd or
 * requestAd. Those log the call and forward it to the delegate when one is set; otherwise they
 * send an ERROR record to the callback and return null or false. closedWith ties a returned
 * HostListener to a LifecycleOwner so that it is closed when the owner is destroyed.
 */
package ads.banner

import text.decode.StringDecoder
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.download.model2.ValueConsumer
import app.network.api.ValueHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.observe.ScreenInfo
import app.progress.scope.ScopeUtil as LazyFactory

/**
 * 横幅广告入口（单例），把调用转发给已设置的 BannerAdDelegate 实现；
 * 未设置实现时记录日志并返回失败结果。
 */
class BannerAdLoader private constructor() : ValueHolder<BannerAdDelegate>(), BannerAdDelegate {

    companion object {
        // 单例实例 - 使用Factory方法创建
        private val instanceLazy: kotlin.Lazy<BannerAdLoader> = LazyFactory.create {
            // getInstance and instance both read this one Lazy, so callers from Kotlin and from
            // Java share the same loader.
            BannerAdLoader()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }

        // 获取单例实例
        fun getInstance(): BannerAdLoader = instanceLazy.value

        // The instance as the ad pages read it
        @get:JvmName("instanceValue")
        val instance: BannerAdLoader get() = getInstance()
    }

    /**
     * Reads and writes the same delegate that every forwarding method checks. Setting it to null
     * sends all later calls down their failure branch.
     */
    var adService: BannerAdDelegate?
        get() = delegate
        set(value) { delegate = value }

    /**
     * 设置是否启用横幅广告
     */
    override fun setEnabled(enable: Boolean): Boolean {
        // The property is read once into a local, so the null check and the call use the same
        // object even if adService is replaced in between.
        val delegate = this.delegate
        return if (delegate != null) {
            delegate.setEnabled(enable)
        } else {
            // Without a delegate, only a log entry is written and the caller sees false; no
            // callback is involved here.
            ads.banner.DefaultAdSource.info(
                StringDecoder.decode(byteArrayOf(), 72),
                StringDecoder.decode(byteArrayOf(), 61)
            )
            false
        }
    }

    /**
     * 加载横幅广告（简化版本，仅指定广告ID）
     */
    fun preload(adUnitId: String): Boolean {
        // AdNoOpHandler.INSTANCE stands in as the callback, so the caller relies only on the
        // Boolean result.
        return requestAd(adUnitId, AdNoOpHandler.INSTANCE)
    }

    /** [requestAd] for a consumer of any status record (the pop-up's ad-request callback). */
    @JvmName("requestAdFor")
    fun requestAd(adUnitId: String, callback: ValueConsumer<in AdStatusRecord<AdRequest>>): Boolean =
        requestAd(adUnitId, ValueConsumer<AdStatusRecord<AdRequest>> { callback.accept(it) })

    /** Whether the ad [adUnitId] has loaded and waits to be shown (its last status in [app.ad.cache.AdCacheManager]). */
    fun isAvailable(adUnitId: String): Boolean = app.ad.cache.AdCacheManager.getInstance().isAdReady(adUnitId)

    /**
     * Shows the ad [adUnitId] in [adContainer] for [activity]'s page, closed when the page goes: [configure] sets up the
     * request before it goes out, [callback] hears each status.
     */
    fun showAd(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        activity: androidx.fragment.app.FragmentActivity,
        configure: ValueConsumer<AdRequest>,
        callback: ValueConsumer<in AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // The request starts with only the id, and configure may change any of its fields before
        // it goes out. The callback is wrapped because displayAd takes the invariant consumer
        // type, not the `in`-projected one.
        val adRequest = AdRequest(adUnitId)
        configure.accept(adRequest)
        // A FragmentActivity is a LifecycleOwner, so the listener is closed when this activity is
        // destroyed.
        return displayAd(adRequest, adContainer, ValueConsumer { callback.accept(it) }).closedWith(activity)
    }

    /**
     * 加载横幅广告
     * @param adUnitId 广告id
     */
    override fun requestAd(
        adUnitId: String,
        callback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): Boolean {
        // Logging comes before the delegate check, so failed requests are logged too.
        ads.banner.DefaultAdSource.info(
            StringDecoder.decode(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 92) + adUnitId
        )
        val delegate = this.delegate
        if (delegate != null) {
            return delegate.requestAd(
                adUnitId,
                callback
            )
        } else {
            // The failure status is delivered synchronously, before false is returned, and carries
            // a new AdRequest holding only the id.
            callback.accept(
                AdStatusRecord(
                    AdRequest(adUnitId),
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 11)
                )
            )
            return false
        }
    }

    /**
     *
     * 加载横幅广告 特定的activity内
     */
    fun loadBannerForActivity(
        adUnitId: String,
        activity: Activity,
        adSize: ScreenInfo,
        callback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {

        // Nothing here closes the returned listener, unlike the overloads that take a
        // LifecycleOwner.
        val adRequest = AdRequest(adUnitId, adSize)
        return displayAd(adRequest, ads.banner.hostimpl.ActivityHost(activity), callback)
    }

    /**
     * 加载横幅广告 特ViewGroup内
     */
    fun loadBanner(
        adUnitId: String,
        viewGroup: ViewGroup,
        adSize: ScreenInfo,
        callback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {

        val adRequest = AdRequest(adUnitId, adSize)
        // Same as the activity version but hosted in a ViewGroupHost; again nothing closes the
        // listener for the caller.
        return displayAd(adRequest, ads.banner.hostimpl.ViewGroupHost(viewGroup), callback)
    }

    /**
     * 加载横幅广告 ViewGroup内，owner 销毁时关闭
     */
    fun loadBanner(
        adUnitId: String,
        viewGroup: ViewGroup,
        owner: LifecycleOwner,
        callback: ValueConsumer<in AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // Size is left unset; the request carries only the id.
        val listener = displayAd(AdRequest(adUnitId), ads.banner.hostimpl.ViewGroupHost(viewGroup), ValueConsumer { callback.accept(it) })
        return listener.closedWith(owner)
    }

    /** 加载广告到容器，指定回调对象与样式（列表中的原生广告） */
    fun loadBanner(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        adSize: ScreenInfo,
        adStyle: ads.banner.render.ViewRenderer,
        adTimeout: Int = 320,
        adPriority: Int = 0,
        statusConsumer: ValueConsumer<in AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? =
        createBanner(adUnitId, adContainer, adSize, adStyle, adTimeout, adPriority, ValueConsumer { statusConsumer.accept(it) })

    /**
     * 加载横幅广告 指定广告ID 广告尺寸 广告样式
     * @param adUnitId String 广告ID
     * @param adContainer ads.banner.host.HostContainer 容器
     * @param adSize ScreenInfo? 广告尺寸
     * @param adStyle ViewRenderer? 广告样式
     * @param adStatusCallback ValueConsumer<AdStatusRecord<AdRequest>> 状态回调
     * @return ads.banner.host.HostListener?
     */
    fun createBanner(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        adSize: ScreenInfo? = null,
        adStyle: ads.banner.render.ViewRenderer? = null,
        adTimeout: Int = 320,
        adPriority: Int = 0,
        adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // Timeout and priority are set after construction. For example, createBanner("x", host,
        // adStyle = r, adStatusCallback = cb) yields a request with null size, renderer r, timeout
        // 320 and priority 0.
        val adRequest = AdRequest(adUnitId, adSize, adStyle)
        adRequest.timeout = adTimeout
        adRequest.priority = adPriority
        return displayAd(
            adRequest,
            adContainer,
            adStatusCallback
        )
    }

    /** 加载横幅广告 指定广告样式，owner 销毁时关闭 */
    fun createBanner(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        owner: LifecycleOwner,
        adStyle: ads.banner.render.ViewRenderer?,
        adTimeout: Int = 320,
        adPriority: Int = 0,
        adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // Size is passed as null, so this form always relies on the request's default size.
        val listener = createBanner(adUnitId, adContainer, null, adStyle, adTimeout, adPriority, adStatusCallback)
        return listener.closedWith(owner)
    }

    /** 加载横幅广告 指定广告样式，状态回调不限类型（全屏页），owner 销毁时关闭 */
    fun createBanner(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        owner: LifecycleOwner,
        adStyle: ads.banner.render.ViewRenderer?,
        callback: ValueConsumer<in AdStatusRecord<AdRequest>>,
        adTimeout: Int = 320,
    ): ads.banner.host.HostListener? =
        createBanner(adUnitId, adContainer, owner, adStyle, adTimeout, 0, ValueConsumer<AdStatusRecord<AdRequest>> { callback.accept(it) })

    /** 内容横幅（第二充电屏）：[createBanner] 指定样式、状态回调不限类型，owner 销毁时关闭 */
    fun loadContentBanner(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        owner: LifecycleOwner,
        adStyle: ads.banner.render.ViewRenderer?,
        consumer: ValueConsumer<Any>,
    ): ads.banner.host.HostListener? = createBanner(adUnitId, adContainer, owner, adStyle, consumer)

    /** 加载广告到容器，状态以函数回调（页内广告） */
    fun loadAd(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        callback: (AdStatusRecord<AdRequest>) -> Unit,
    ): ads.banner.host.HostListener? = displayAd(AdRequest(adUnitId), adContainer, ValueConsumer { callback(it) })

    /** owner 销毁时关闭广告 */
    private fun ads.banner.host.HostListener?.closedWith(owner: LifecycleOwner): ads.banner.host.HostListener? {
        // The listener is captured before the observer is added. A null listener still gets an
        // observer, whose close call then does nothing.
        val listener = this
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // onDestroy runs once the owner reaches the destroyed state, which ends the ad
                // along with the page.
                listener?.close()
            }
        })
        return listener
    }

    /** 超时未展示时结束全屏广告页 */
    suspend fun delayFinish(activity: Activity, timeout: Long) {
        // kotlinx delay takes milliseconds. If the coroutine is cancelled during the wait, delay
        // throws CancellationException and finish is never reached.
        kotlinx.coroutines.delay(timeout)
        // The isFinishing check skips finish when the page is already closing by another path.
        if (!activity.isFinishing) activity.finish()
    }

    /**
     * 加载横幅广告 由调用者通过 adBuilder 自行配置 AdRequest
     */
    fun loadBannerWithCallbacks(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        adSize: ScreenInfo,
        adBuilder: ValueConsumer<AdRequest>,
        adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // The size is set first and adBuilder runs afterwards, so the builder can overwrite it or
        // any other field.
        val adRequest = AdRequest(adUnitId, adSize)
        adBuilder.accept(adRequest)
        return displayAd(adRequest, adContainer, adStatusCallback)
    }

    /** 同上，owner 销毁时关闭（广告弹窗） */
    fun loadBannerWithCallbacks(
        adUnitId: String,
        adContainer: ads.banner.host.HostContainer,
        owner: LifecycleOwner,
        adBuilder: ValueConsumer<AdRequest>,
        adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // No size is given here, so only adBuilder can set one.
        val adRequest = AdRequest(adUnitId)
        adBuilder.accept(adRequest)
        val listener = displayAd(adRequest, adContainer, adStatusCallback)
        // This overload also closes the listener on the owner's destroy, unlike the size-taking
        // one above.
        return listener.closedWith(owner)
    }

    /** 加载横幅广告到宿主，指定样式（可空），状态回调不限类型，owner 销毁时关闭（解锁红包页） */
    fun loadBannerWithCallbacks(
        placementId: String,
        adViewHost: ads.banner.host.HostContainer,
        viewOwner: LifecycleOwner,
        viewBinder: ads.banner.render.ViewRenderer? = null,
        statusListener: ValueConsumer<in AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? = createBanner(placementId, adViewHost, viewOwner, viewBinder, statusListener)

    /**
     * 加载横幅广告
     * @param adRequest 广告请求
     * @param adContainer 广告容器
     * @return HostListener? 未设置实现时为 null
     */
    override fun displayAd(
        adRequest: AdRequest,
        adContainer: ads.banner.host.HostContainer,
        adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>,
    ): ads.banner.host.HostListener? {
        // The log entry includes the whole request appended as text, and it is written whether or
        // not a delegate exists.
        ads.banner.DefaultAdSource.info(
            StringDecoder.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 236) + adRequest
        )
        val delegate = this.delegate
        // The delegate never receives the caller's consumer directly: it gets a ListenerDispatcher
        // built around a lambda that forwards to adStatusCallback, cast to the interface's
        // consumer type.
        if (delegate != null) {
            // 转发广告状态回调
            return delegate.displayAd(
                adRequest,
                adContainer,
                ListenerDispatcher(ValueConsumer<AdStatusRecord<AdRequest>> { adStatusCallback.accept(it) }) as ValueConsumer<AdStatusRecord<AdRequest>>
            )
        } else {
            // The ERROR record carries the caller's own request. Every overload built on displayAd
            // therefore returns null in this case, after the callback has already fired.
            adStatusCallback.accept(
                AdStatusRecord(
                    adRequest,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 72)
                )
            )
            return null
        }
    }

    /**
     * 移除广告
     * @param adUnitId 广告id
     */
    override fun removeAd(adUnitId: String): Boolean {
        // removeAd follows the same pattern as setEnabled: it forwards when a delegate is set, and
        // otherwise only logs and returns false.
        val delegate = this.delegate
        return if (delegate != null) {
            delegate.removeAd(adUnitId)
        } else {
            ads.banner.DefaultAdSource.info(
                StringDecoder.decode(byteArrayOf(), 173),
                StringDecoder.decode(byteArrayOf(), 237)
            )
            false
        }

    }
}
