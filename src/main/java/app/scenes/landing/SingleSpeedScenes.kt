package app.scenes.landing

import app.bridge.navigation.IntPair
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.SceneInfo
import app.network.config.ToggleState
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class SingleSpeedScenes : SceneLandingGuide() {
    override fun createSceneInfo() = SceneInfo(
        id = 26,
        name = StringDecoder.decode(byteArrayOf(), 110),
        description = ByteStringDecoder.decode(byteArrayOf(), 154),
        iconRes = StringDecoder.decode(byteArrayOf(), 8),
        fragmentClassName = "",
        targetActivity = StringDecoder.decode(byteArrayOf(), 6),
        priority = ByteStringDecoder.decode(byteArrayOf(), 238),
        usageCount = ByteStringDecoder.decode(byteArrayOf(), 181),
        categoryName = StringDecoder.decode(byteArrayOf(), 59),
        category = SceneCategory.CLEANER,
        timeWeight = ByteStringDecoder.decode(byteArrayOf(), 149)
    )

    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(26, 4))
    }

    override fun buildDefaultSceneInfo() = ServerConfig(
        title = "",
        subtitle = StringDecoder.decode(byteArrayOf(), 239),
        buttonText = null,
        defaultProgress = IntPair(0, 35),
        duration = null
    )

    override fun getWarningIconRes() = SceneResources.ic__signaloptimization_function

    override fun getExtraFragment(): ServerGroup {
        val optimizeItems = mutableListOf<ToggleState>()

        // Each item waits 700 ms, then reports success.
        optimizeItems.add(
            ToggleState(
                text = StringDecoder.decode(byteArrayOf(), 80),
                action = {
                    delay(700)
                    true
                }
            )
        )

        optimizeItems.add(
            ToggleState(
                text = StringDecoder.decode(byteArrayOf(), 64),
                action = {
                    delay(700)
                    true
                }
            )
        )

        optimizeItems.add(
            ToggleState(
                text = ByteStringDecoder.decode(byteArrayOf(), 123),
                action = {
                    delay(700)
                    true
                }
            )
        )

        return ServerGroup(
            title = ByteStringDecoder.decode(byteArrayOf(), 68),
            additionalAction = "",
            optimizeItems = optimizeItems
        )
    }
}
