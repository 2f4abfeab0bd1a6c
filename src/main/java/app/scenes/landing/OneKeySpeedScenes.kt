/*
 * Builds a landing scene by overriding the inherited guide's hooks. It supplies a scene
 * configuration with id 27, a list of excluded ids, a warning icon and an extra server group. That
 * group holds three toggle steps: one reads available memory, kills background processes and reads
 * it again, and two only pause before reporting success.
 */
package app.scenes.landing

import app.network.config.SceneInfo
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import app.util2.ProcessUtils
import kotlinx.coroutines.delay
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class OneKeySpeedScenes : SceneLandingGuide() {
    override fun createSceneInfo(): SceneInfo {
        // The id 27 passed here is also among the ids added to the excluded list below.
        return SceneInfo(
            27,
            StringDecoder.decode(byteArrayOf(), 61),
            ByteStringDecoder.decode(byteArrayOf(), 157),
            ByteStringDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 5),
            StringDecoder.decode(byteArrayOf(), 195),
            ByteStringDecoder.decode(byteArrayOf(), 87),
            StringDecoder.decode(byteArrayOf(), 23),
            ByteStringDecoder.decode(byteArrayOf(), 172)
        )
    }

    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply {
            // Appends to the list the parent returns, so inherited exclusions stay; an id the
            // parent already lists would appear twice.
            addAll(listOf(27, 12, 26))
        }

    override fun getWarningIconRes(): Int =
        SceneResources.ic__mobilacceleration_function

    override fun getExtraFragment(): ServerGroup {
        val extraItems = arrayListOf(
            ToggleState(StringDecoder.decode(byteArrayOf(), 243)) {
                // Measures memory around killing background processes
                ProcessUtils.getAvailMemoryMb()
                ProcessUtils.killAllBackgroundProcesses()
                ProcessUtils.getAvailMemoryMb()
                // Reports success whatever the memory readings show.
                true
            },
            ToggleState(ByteStringDecoder.decode(byteArrayOf(), 15)) {
                // Each of these two steps suspends for 700 ms and then succeeds, so it adds time
                // without other work.
                delay(700)
                true
            },
            ToggleState(ByteStringDecoder.decode(byteArrayOf(), 103)) {
                delay(700)
                true
            }
        )

        // Wraps the three steps, in the order listed, with an empty second field.
        return ServerGroup(
            ByteStringDecoder.decode(byteArrayOf(), 186),
            "",
            extraItems
        )
    }
}
