/*
 * Keeps one process-wide registry that maps each feature's message selection id to the feature.
 * Creating the registry registers fifteen built-in features, and registering calls each feature's
 * getInstance, so every message is created and cached at that point. A later feature whose message
 * has the same selection replaces the earlier entry. Lookups, the map getter and refresh all work
 * on this one map.
 */
package app.shortcut.registry

import app.news.popup.BatteryPopupProvider
import app.news.popup.BootTaskSet
import app.news.popup.CacheCleaner
import app.news.popup.HighlightedTextPopup
import app.news.popup.NewsPopProvider
import app.news.popup.NewsPopupFragment
import app.news.popup.NewsPopupScreen
import app.news.popup.NewsTipProvider
import app.news.popup.PopupGroupProvider
import app.news.popup.PowerOutPage
import app.news.popup.SplashContentProvider
import app.news.popup.StartupController
import app.news.popup.WechatCacheItem
import app.news.popup.WifiDisconnectPage
import app.news.popup.WifiPopupConfigProvider
import o0O0o0OO.oOO0o00O.oOO0oo00
import kotlinx.coroutines.Job

class FeatureRegistry private constructor() {

    @get:JvmName("featureMapLazy") // its getter would clash with getFeatureMap()
    private val featureMap: MutableMap<Int, Feature> by lazy { mutableMapOf() }

    /**
     * Shares its value with type: assigning either property changes both.
     */
    var activeFeature: oOO0oo00? = null

    /** The running reload ([refresh]) under the name the pop-up page uses: [activeFeature]. */
    var type: Job?
        get() = activeFeature
        set(value) { activeFeature = value }

    init {
        // Registers the built-in features, keyed by their instance's selection id
        register(WifiDisconnectPage())
        register(NewsPopupFragment())
        register(NewsPopProvider())
        register(BootTaskSet())
        register(BatteryPopupProvider())
        register(NewsPopupScreen())
        register(NewsTipProvider())
        register(PowerOutPage())
        register(WechatCacheItem())
        register(CacheCleaner())
        register(WifiPopupConfigProvider())
        register(SplashContentProvider())
        register(StartupController())
        register(PopupGroupProvider())
        register(HighlightedTextPopup())
    }

    fun register(feature: Feature) {
        val instance = feature.getInstance()
        featureMap[instance.selection] = feature
    }

    fun getFeature(id: Int): Feature? {
        return featureMap[id]
    }

    /**
     * Returns the backing map itself, so changes made through it show in getFeature and refresh.
     */
    fun getFeatureMap(): MutableMap<Int, Feature> {
        return featureMap
    }

    /** Reloads the registered features: each checks its availability again. */
    suspend fun refresh() = loadFeatures(this)

    companion object {
        // Created on the first getInstance call; lazy's default synchronized mode gives concurrent
        // first callers the same registry.
        private val instanceLazy by lazy { FeatureRegistry() }

        fun getInstance(): FeatureRegistry {
            return instanceLazy
        }
    }
}
