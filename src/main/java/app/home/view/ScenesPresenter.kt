/*
 * Home screen view model. On construction it registers a fixed set of scene objects with the
 * shared scenes manager, triggers a scene refresh, starts loading home data, and hooks up network
 * monitoring. Broadcast receiver registration and the loading listener are guarded so that
 * repeated construction does not duplicate them. The connect-info observer is added every time.
 * Repository access goes through the injected component.
 */
package app.home.view

import android.content.Context
import android.content.IntentFilter
import app.base.BaseComponent as ComponentHolder
import app.cache.support.AppProxy
import text.decode.StringDecoder as ByteStringDecoder
import app.network.receiver.NetworkManager as ConnectInfoManager
import app.network.receiver.NetworkStateReceiver
import app.progress.scope.ScopeUtil
import app.scenes.SceneRefresher
import app.scenes.landing.AntivirusScenes
import app.scenes.landing.AppManagerScene
import app.scenes.landing.CameraCheckScenes as CacheCleanScenes
import app.scenes.landing.CatonSpeedScenes
import app.scenes.landing.CoolingCard
import app.scenes.landing.DeviceScene
import app.scenes.landing.GarbageLandingScene
import app.scenes.landing.HortVideoLanding
import app.scenes.landing.LandingSceneProvider
import app.scenes.landing.NavigableLanding
import app.scenes.landing.NetworkSpeedScenes
import app.scenes.landing.PhoneSpeedScenes
import app.scenes.landing.QqSpeedScene
import app.scenes.landing.RedPacketLanding
import app.scenes.landing.SavingScene
import app.scenes.landing.SignalEnhancementCard
import app.scenes.landing.SingleSpeedScenes
import app.scenes.landing.SplashRouter
import app.scenes.landing.UninstallCleanScenes
import app.scenes.landing.WechatSpeedScenes
import app.scenes.landing.WifiApScenes
import app.scenes.landing.WifiLandingScene
import app.scenes.landing.WifiSceneLauncher
import app.scenes.landing.WifiSceneProvider
import app.wifi.data.WifiRepository
import home.viewmodel.event.BaseHomeViewModel
import home.viewmodel.event.ConnectInfoObserver
import home.viewmodel.event.LoadHomeDataContinuation
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.decode.StringDecoder

class ScenesPresenter(component: WifiRepository) : BaseHomeViewModel(component) {
    /**
     * Assigned in init rather than in the constructor header; the repository override returns it.
     */
    val component: WifiRepository

    override val repository: WifiRepository get() {
        return component
    }

    companion object {
        private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 108)
    }

    init {
        this.component = component
        // The manager is obtained through getInstance, so every new presenter calls addScenes
        // again, each time with fresh instances of all these scenes.
        ScenesManager.getInstance().let {
            it.addScenes(PhoneSpeedScenes())
            it.addScenes(CoolingCard())
            it.addScenes(AntivirusScenes())
            it.addScenes(WechatSpeedScenes())
            it.addScenes(NetworkSpeedScenes())
            it.addScenes(HortVideoLanding())
            it.addScenes(CacheCleanScenes())
            it.addScenes(QqSpeedScene())
            it.addScenes(UninstallCleanScenes())
            it.addScenes(SignalEnhancementCard())
            it.addScenes(SingleSpeedScenes())
            it.addScenes(GarbageLandingScene())
            it.addScenes(WifiSceneProvider())
            it.addScenes(LandingSceneProvider())
            it.addScenes(SavingScene())
            it.addScenes(WifiLandingScene())
            it.addScenes(WifiApScenes())
            it.addScenes(CatonSpeedScenes())
            it.addScenes(DeviceScene())
            it.addScenes(SplashRouter())
            it.addScenes(RedPacketLanding())
            it.addScenes(AppManagerScene())
            it.addScenes(NavigableLanding())
            it.addScenes(WifiSceneLauncher())
        }
        SceneRefresher.instance.refresh(true)
        // Starts the home-data load as a continuation bound to this presenter, with a null second
        // argument, through ScopeUtil's launch helper.
        ScopeUtil.launchSafely(this, LoadHomeDataContinuation(this, null))

        val context: Context = ComponentHolder.baseAppComponent.context()
        // 广播接收器只注册一次
        if (NetworkStateReceiver.initialized.compareAndSet(false, true)) {
            val receiver = NetworkStateReceiver()
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(byteArrayOf(), 171))
            filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 114))
            filter.addAction(StringDecoder.decode(byteArrayOf(), 49))
            filter.addAction(StringDecoder.decode(byteArrayOf(), 210))
            // Registered without a handler argument, so the receiver's onReceive runs on the main
            // thread.
            context.registerReceiver(receiver, filter)
        }

        // observeForever has no lifecycle owner, so the shared observer stays attached until it is
        // removed. This line runs on every construction, unlike the guarded steps around it.
        ConnectInfoManager.getInstance().connectInfo.observeForever(ConnectInfoObserver)

        // 避免重复添加同一个监听
        val registry = AppProxy.registry
        // Duplicates are avoided only when the same or an equal listener object is already in the
        // list, since the check relies on the list's contains.
        if (!registry.listeners.contains(loadingListener)) {
            registry.listeners.add(loadingListener)
        }
    }
}
