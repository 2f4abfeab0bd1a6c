/*
 * Handles a tap on a landing-page content item by logging analytics events and then showing the
 * tapped item's guide. The owner's mModel must be an AdPresenter and the item data a
 * SceneLandingGuide, or the casts throw. Two events are sent: the first carries the page name, and
 * the second carries the scene names and the name of the tapped scene.
 */
package app.landing.content

import text.decode.StringDecoder as oOO0o00O
import app.cache.support.EventBroadcaster
import app.ui.base2.OnItemClickListener
import app.base.databinding.BaseBindingFragment
import app.scenes.guide.landing.SceneLandingGuide
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as Outlines
import text.decode.StringDecoder as TextDecoder
import android.view.View
import app.image.log.Logger as ConsentConfig

/**
 * 落地页内容 Item 点击事件
 */
class ContentItemClickListener(val owner: BaseBindingFragment<*, *>) :
    OnItemClickListener {
    /**
     * 回调条目item点击事件
     *
     * @param view     which view item
     * @param position position in list
     * @param data     data on position
     */
    override fun onItemClick(view: View, position: Int, data: Any) {
        val guide = data as SceneLandingGuide
        ConsentConfig.level
        // 埋点
        val pageName = (owner.mModel as ScenesViewModel).pageInfo.pageName
        val config = Outlines.newParams(byteArrayOf(), 55, pageName)
        config.put(TextDecoder.decode(byteArrayOf(), 233), pageName)
        val broadcaster = EventBroadcaster.instance
        Outlines.sendEvent(byteArrayOf(), 239, broadcaster, config)

        val scene = (owner.mModel as ScenesViewModel).scene
        val ooo = scene.getSceneInfo()

        // 埋点
        val par = HashMap<String, String>()
        // 所有场景名以 + 连接
        var fromLayoutId = ""
        // Each scene name gets a trailing "+", so names A and B give "A+B+"; with no ids the
        // string stays empty.
        for (id in scene.sceneIds) {
            val sceneName = scene.getSceneName(id)
            fromLayoutId = Outlines.builderOf(fromLayoutId).append(sceneName).append("+").toString()
        }

        // Only layout 201 records the joined names and only 202 records a fixed pair; any other
        // layout adds neither entry.
        when (scene.layoutId) {
            201 -> {
                par.put(oOO0o00O.decode(byteArrayOf(), 217), fromLayoutId)
            }

            202 -> {
                par.put(TextDecoder.decode(byteArrayOf(), 45), TextDecoder.decode(byteArrayOf(), 121))
            }
        }
        par.put(oOO0o00O.decode(byteArrayOf(), 248), ooo.sceneName)
        // position indexes sceneIds directly, so the list needs an entry for every item position
        // or this throws.
        par.put(oOO0o00O.decode(byteArrayOf(), 182), scene.getSceneName(scene.sceneIds[position]))
        EventBroadcaster.instance.logEvent(TextDecoder.decode(byteArrayOf(), 153), par)

        // The guide is shown only after both events are logged and uses the owner's context, so
        // the owner must be attached.
        guide.showGuide(owner.requireContext())
    }
}
