/*
 * Keeps a table of landing guides keyed by scene type, opens one by type and records when it last
 * did so. The aliases for opening a scene all call startScene. The aliases for the shared object
 * all return the one lazy instance.
 */
package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scenes.guide.landing.SceneLandingGuide

/**
 * 场景管理: 按场景 id 登记场景并打开
 */
class ScenesManager {

    /**
     * Keeps insertion order. Registering a type again replaces its guide but keeps its first
     * position.
     */
    private val scenes = LinkedHashMap<Int, SceneLandingGuide>()

    /** 上次打开场景的时间 */
    private var lastStartTime = 0L

    /**
     * Returns the backing map itself, typed read-only, so callers see later registrations.
     */
    fun getSceneMap(): Map<Int, SceneLandingGuide> = scenes

    fun getScene(type: Int): SceneLandingGuide? = scenes[type]

    fun addScenes(scene: SceneLandingGuide) {
        scenes[scene.sceneInfo.type] = scene
    }

    fun addScenes(type: Int, scene: SceneLandingGuide) {
        scenes[type] = scene
    }

    /** 打开 type 对应的场景, 没有登记时返回 false */
    fun startScene(context: Context, type: Int): Boolean {
        val scene = getScene(type) ?: return false
        // Stamped before showGuide runs, so even a guide that returns false counts as recent.
        lastStartTime = System.currentTimeMillis()
        return scene.showGuide(context)
    }

    fun startScenes(context: Context, type: Int) = startScene(context, type)

    fun jumpScene(context: Context, type: Int) = startScene(context, type)

    fun show(context: Context, type: Int) = startScene(context, type)

    /** 三分钟内打开过场景 */
    fun isRecentlyCleaned() = System.currentTimeMillis() - lastStartTime < RECENT_MS

    // 场景库的默认开关 (没有服务端配置时)
    fun isHideIcon() = false
    fun isAlternativeMode() = false
    fun isSceneEnabled() = true
    fun isAdEnabled() = true
    fun isLocalLandingEnabled() = true
    fun isSimpleMode() = false
    fun isTempSense() = false
    fun showFakeDataIfEmpty() = false
    fun isSpeedLandingEnabled() = true
    fun isCleanLandingEnabled() = true
    fun shouldShowSize() = true

    companion object {
        /**
         * 3 × 60 × 1000 = 180000 ms. Before any start, lastStartTime is 0, so isRecentlyCleaned is
         * false.
         */
        private const val RECENT_MS = 3 * 60 * 1000L

        /**
         * Renames the property's JVM getter so it does not clash with the getInstance() function
         * below.
         */
        @get:JvmName("instanceValue")
        val instance: ScenesManager by lazy { ScenesManager() }

        @JvmStatic fun getInstance() = instance
        @JvmStatic fun get() = instance
        @JvmStatic fun instance() = instance
        @JvmStatic fun obtain() = instance
        @JvmStatic fun getApi() = instance
        @JvmStatic fun getManager() = instance
        @JvmStatic fun getDelegate() = instance
    }
}
