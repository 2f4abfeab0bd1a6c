/*
 * Abstract landing-guide scene that asks for storage permission, adds fixed ids to its parent's
 * exclusion list, and supplies a default ServerConfig. getExtraFragment builds a ServerGroup of
 * three ScanState entries. Each entry's callback suspends for 700 ms and then reports true. The
 * same call also sets sceneInfo.subtitle, depending on whether ScenesManager says cleaning
 * happened recently.
 */
package app.scenes.landing

import app.bridge.navigation.IntPair
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random

abstract class ShortVideoCleanScenes : SceneLandingGuide() {

    override fun needsStoragePermission(): Boolean {
        return true
    }

    /**
     * The ids are appended to the list the parent returns, with no duplicate check, so an id the
     * parent already holds appears twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(24, 1, 10, 8, 16))
        }
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        return ServerConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 3),
            null,
            IntPair(
                first = 0,
                second = 100
            ),
            IntPair(
                first = 100,
                second = 151
            )
        )
    }

    override fun getExtraFragment(): ServerGroup {
        // Every callback calls delay, so it runs as a suspending lambda and always yields true
        // after 700 ms.
        val toggleList = mutableListOf<ToggleState>().apply {
            add(ToggleState(
                key = StringDecoder.decode(byteArrayOf(), 17),
                callback = {
                    delay(700)
                    true
                }
            ))
            add(ToggleState(
                key = StringDecoder.decode(byteArrayOf(), 96),
                callback = {
                    delay(700)
                    true
                }
            ))
            add(
                ToggleState(
                    key = StringDecoder.decode(
                        byteArrayOf(),
                        244
                    ),
                    callback = {
                        delay(700)
                        true
                    }
                )
            )
        }

        val cleanupList = ServerGroup(
            name = StringDecoder.decode(byteArrayOf(), 113),
            url = "",
            endpoints = toggleList,
        )
        // Building the fragment has a side effect: it overwrites the scene's subtitle each time it
        // is called.
        if (ScenesManager.get().isRecentlyCleaned()) {
            sceneInfo.subtitle = StringDecoder.decode(byteArrayOf(), 85)
        } else {
            // random picks from the inclusive range, for example 523, and passes it as the upper
            // value beside 0. A new value is drawn on each call, so repeated calls may show
            // different subtitles.
            sceneInfo.subtitle = formatSizeRange(0, (400L..700L).random(Random))
        }
        return cleanupList
    }
}
