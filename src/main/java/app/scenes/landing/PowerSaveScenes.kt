/*
 * Extends the landing guide base by adding two ids to the inherited exclusion list and by
 * supplying a default server configuration and an extra server group. The group holds three toggle
 * states, and each one's suspend check waits 700 ms and then returns true.
 */
package app.scenes.landing

import app.bridge.navigation.IntPair
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder as TextDecoder
import text.decode.StringDecoder as StringCodec
import kotlinx.coroutines.delay

abstract class PowerSaveScenes() : SceneLandingGuide(){

    override fun getExcludedIds(): MutableList<Int> {
        val result =  super.getExcludedIds()
        // Appends to the inherited list without filtering, so an id already present is listed
        // twice.
        result.addAll(listOf(22, 2))
        return  result
    }

    /**
     * The second pair starts at 68, where the first pair ends.
     */
    override fun buildDefaultSceneInfo() = ServerConfig("",
        StringCodec.decode(byteArrayOf(), 183), null, IntPair(0, 68),
        IntPair(68, 114))

    override fun getExtraFragment()=
        ServerGroup(TextDecoder.decode(byteArrayOf(), 210),
            "",
            arrayListOf<ToggleState>(
                ToggleState(StringCodec.decode(byteArrayOf(), 181), suspend { delay(700); true }),
                ToggleState(StringCodec.decode(byteArrayOf(), 199), suspend { delay(700); true }),
                ToggleState(TextDecoder.decode(byteArrayOf(), 107), suspend { delay(700); true }),
            )
        )
}
