/*
 * Sends a source value picked by fragment.cleanType, together with EventBroadcaster.instance,
 * through StringDecoder helpers. It then refills fragment.itemList from the filters of the model's
 * default entries and builds one OptionItem per entry. Type 2 starts a WechatCacheCleanScenes
 * under id 100 with WechatSceneCallback. Type 4 starts a QqCacheCleanScenes under id 101 with
 * CleanSceneReset, which later hands itemList to PipelineHub.
 */
package app.clean.nav

import text.decode.StringDecoder
import app.cache.support.EventBroadcaster
import app.scenes.landing.QqCacheCleanScenes
import app.scenes.landing.WechatCacheCleanScenes
import app.network.config.ScanState as OptionItem
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 上报事件并按清理类型启动对应的场景
 */
class CleanSceneLauncher(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        // Only cleanType 2 and 4 start a scene below, but any other value still sends the third
        // source.
        val source = when (fragment.cleanType) {
            2 -> StringDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }

        // Source is passed to oo00ooO0 and also stored under a second key, and params goes to
        // o0OOOO before any list or scene work.
        val params = StringDecoder.oo00ooO0(byteArrayOf(), 116, source)
        params.put(StringDecoder.decode(byteArrayOf(), 228), source)
        val broadcaster = EventBroadcaster.instance
        StringDecoder.o0OOOO(byteArrayOf(), 163, broadcaster, params)

        // 清空之前的项目
        fragment.itemList.clear()

        // The list is cleared first, so a null or empty entry list leaves itemList empty and
        // starts no scene.
        val items = fragment.mModel.defaultEntry.entries ?: return
        if (items.isEmpty()) {
            return
        }
        when (fragment.cleanType) {
            2 -> {
                val entries = ArrayList<OptionItem>()
                items.forEach {
                    // Each entry needs non-null filters: a null one throws here, after earlier
                    // entries' filters were already added.
                    fragment.itemList.addAll(it.filters!!)
                    entries.add(
                        OptionItem(
                            it.label,
                            ::txCleanWait
                        )
                    )
                }
                val scene = WechatCacheCleanScenes(WechatSceneCallback(fragment))
                scene.entries = entries
                // The scene must be registered under 100 before startScenes looks up that same id.
                ScenesManager.getInstance().addScenes(100, scene)
                ScenesManager.getInstance().startScenes(fragment.requireActivity(), 100)
            }
            4 -> {
                val entries = ArrayList<OptionItem>()
                items.forEach {
                    fragment.itemList.addAll(it.filters!!)
                    entries.add(
                        OptionItem(
                            it.label ?: "",
                            ::delayedResult
                        )
                    )
                }
                val scene = QqCacheCleanScenes(CleanSceneReset(fragment))
                scene.entries = entries
                ScenesManager.getInstance().addScenes(101, scene)
                ScenesManager.getInstance().startScenes(fragment.requireActivity(), 101)
            }
        }
    }
}
