/*
 * Configures a cleaner-category landing-guide scene: it supplies scene metadata, extends the base
 * excluded-id list, builds a default server config, and returns a group of three toggle items
 * whose callbacks each suspend 700 ms and then return true.
 */
package app.scenes.landing

import app.bridge.navigation.IntPair
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.SceneInfo
import app.network.config.ScanState as ToggleState
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class SingleSpeedScenes : SceneLandingGuide() {
    override fun createSceneInfo() = SceneInfo(
        type = 26,
        sceneId = StringDecoder.decode(byteArrayOf(), 110),
        sceneName = ByteStringDecoder.decode(byteArrayOf(), 154),
        title = StringDecoder.decode(byteArrayOf(), 8),
        iconUrl = "",
        cover = StringDecoder.decode(byteArrayOf(), 6),
        summary = ByteStringDecoder.decode(byteArrayOf(), 238),
        label = ByteStringDecoder.decode(byteArrayOf(), 181),
        subtitle = StringDecoder.decode(byteArrayOf(), 59),
        category = SceneCategory.CLEANER,
        extra = ByteStringDecoder.decode(byteArrayOf(), 149)
    )

    /**
     * The base result must be a mutable collection for addAll to compile; apply hands back that
     * same collection with 26 and 4 appended, and 26 equals this scene's own type.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(26, 4))
    }

    /**
     * A new default config is built on each call; only the secondary pair holds values, 0 and 35,
     * while primary and fallback are left null.
     */
    override fun buildDefaultSceneInfo() = ServerConfig(
        name = "",
        url = StringDecoder.decode(byteArrayOf(), 239),
        primary = null,
        secondary = IntPair(0, 35),
        fallback = null
    )

    override fun getWarningIconRes() = SceneResources.ic__signaloptimization_function

    /**
     * Builds a new list on every call, so the three items keep the order they are added in, and
     * the returned group has an empty url.
     */
    override fun getExtraFragment(): ServerGroup {
        val optimizeItems = mutableListOf<ToggleState>()

        // Each item waits 700 ms, then reports success.
        optimizeItems.add(
            ToggleState(
                key = StringDecoder.decode(byteArrayOf(), 80),
                callback = {
                    delay(700)
                    true
                }
            )
        )

        optimizeItems.add(
            ToggleState(
                key = StringDecoder.decode(byteArrayOf(), 64),
                callback = {
                    delay(700)
                    true
                }
            )
        )

        optimizeItems.add(
            ToggleState(
                key = ByteStringDecoder.decode(byteArrayOf(), 123),
                callback = {
                    delay(700)
                    true
                }
            )
        )

        // If a caller runs the three callbacks one after another, they take about 2.1 s in total,
        // 3 × 700 ms.
        return ServerGroup(
            name = ByteStringDecoder.decode(byteArrayOf(), 68),
            url = "",
            endpoints = optimizeItems
        )
    }
}
