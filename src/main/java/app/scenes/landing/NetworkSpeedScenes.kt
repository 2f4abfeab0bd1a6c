/*
 * Supplies the network-acceleration scene to SceneLandingGuide by overriding its hooks.
 * createSceneInfo builds a SceneInfo of type 4 from StringDecoder results, getExcludedIds extends
 * the inherited id list, and buildDefaultSceneInfo returns a ServerConfig with three adjoining
 * ranges. getTaskData wraps three steps that each wait 700 ms and report true in a ServerGroup.
 * The overrides share no state.
 */
package app.scenes.landing

import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * 网络加速场景
 */
class NetworkSpeedScenes : SceneLandingGuide() {

    override fun createSceneInfo(): SceneInfo {
        val _btn_txt = ByteStringDecoder.decode(byteArrayOf(), 171)
        val _top_title = ByteStringDecoder.decode(byteArrayOf(), 120)
        val _top_logo = StringDecoder.decode(byteArrayOf(), 76)
        val _tag = ByteStringDecoder.decode(byteArrayOf(), 29)
        val _desc = StringDecoder.decode(byteArrayOf(), 43)
        // The decoded prefix gets a random integer from 10 to 20 inclusive appended, such as 14,
        // before decodeWith runs, so the label can differ on each call.
        val _sub_title =
            BuilderDecoder.decodeWith(
                byteArrayOf(),
                141,
                StringBuilder(ByteStringDecoder.decode(byteArrayOf(), 26)).append(
                    (10..20).random(Random)
                )
            )
        val _permission_tip = StringDecoder.decode(byteArrayOf(), 80)
        val _permission_title = ByteStringDecoder.decode(byteArrayOf(), 143)
        // Parameter names differ from the locals, e.g. _btn_txt goes to sceneId and _top_logo to
        // title. Keep this mapping when editing.
        return SceneInfo(
            type = 4,
            sceneId = _btn_txt,
            sceneName = _top_title,
            title = _top_logo,
            iconUrl = "",
            cover = _tag,
            summary = _desc,
            label = _sub_title,
            subtitle = _permission_tip,
            extra = _permission_title
        )
    }


    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        // Duplicates are not filtered, so an id already present is listed twice.
        ids.addAll(listOf(4, 9))
        return ids
    }

    /**
     * The ranges 0–40, 40–120 and 120–151 each start where the previous one ends.
     */
    override fun buildDefaultSceneInfo(): ServerConfig {
        return ServerConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 27),
            IntPair(0, 40),
            IntPair(40, 120),
            IntPair(120, 151)
        )
    }

    /**
     * 【加速】图标
     */
    override fun getWarningIconRes() = SceneResources.ic_networkacceleration_function

    /**
     * 构建任务数据，每项延时 700ms 后完成
     */
    override fun getTaskData(): ServerGroup? {
        // run makes the new list the receiver, so add fills it and the final ServerGroup is
        // returned.
        return ArrayList<ToggleState>().run {
            add(ToggleState(ByteStringDecoder.decode(byteArrayOf(), 109)) {
                // With three such steps run in turn, the whole task takes about 2.1 s.
                delay(700)
                true
            })
            add(ToggleState(StringDecoder.decode(byteArrayOf(), 82)) {
                delay(700)
                true
            })
            add(ToggleState(StringDecoder.decode(byteArrayOf(), 152)) {
                delay(700)
                true
            })
            ServerGroup(StringDecoder.decode(byteArrayOf(), 250), "", this)
        }
    }
}
