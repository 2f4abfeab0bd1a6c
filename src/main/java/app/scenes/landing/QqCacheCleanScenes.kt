/*
 * Configures a landing scene by supplying scene metadata, a default server config with two
 * adjacent integer ranges, a warning icon and a group of three toggle steps. Each step is a
 * suspend action that waits 700 ms and then reports true. The step list is built on the first
 * getExtraFragment call and reused after that. Showing the landing fragment runs the optional
 * callback and then finishes the activity.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder as EncodedTextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import text.decode.StringDecoder
import kotlinx.coroutines.delay

open class QqCacheCleanScenes(private val callback: (() -> Unit)? = null) : SceneLandingGuide() {
    /**
     * This list is filled only while it is empty, so repeated getExtraFragment calls return the
     * same three entries instead of adding duplicates. If outside code clears it, the next call
     * rebuilds it.
     */
    var entries = mutableListOf<ToggleState>()
    /**
     * The optional callback is passed through as elements, so this field can be null.
     */
    override fun createSceneInfo(): SceneInfo = SceneInfo(
        type = 101,
        sceneId = EncodedTextDecoder.decode(byteArrayOf(), 79),
        sceneName = StringDecoder.decode(byteArrayOf(), 246),
        title = EncodedTextDecoder.decode(byteArrayOf(), 244),
        iconUrl = "",
        cover = StringDecoder.decode(byteArrayOf(), 115),
        summary = StringDecoder.decode(byteArrayOf(), 47),
        label = StringDecoder.decode(byteArrayOf(), 230),
        subtitle = "",
        elements = callback
    )

    /**
     * The two ranges meet at 108: secondary spans 0 to 108 and fallback spans 108 to 168.
     */
    override fun buildDefaultSceneInfo(): ServerConfig = ServerConfig(
        name = "",
        url = StringDecoder.decode(byteArrayOf(), 248),
        primary = null,
        secondary = IntPair(0, 108),
        fallback = IntPair(108, 168)
    )

    override fun getWarningIconRes(): Int = SceneResources.ic_qq_function
    override fun getExtraFragment(): ServerGroup {
        if (entries.isEmpty()) {
            entries.add(
                ToggleState(
                    EncodedTextDecoder.decode(byteArrayOf(), 254),
                    suspend {
                        // If the three steps are awaited one after another, they take about 2.1
                        // seconds in total (3 × 700 ms).
                        delay(700)
                        true
                    }
                )
            )
            entries.add(
                ToggleState(
                    StringDecoder.decode(byteArrayOf(), 104),
                    suspend {
                        delay(700)
                        true
                    }
                )
            )
            entries.add(
                ToggleState(
                    EncodedTextDecoder.decode(byteArrayOf(), 138),
                    suspend {
                        delay(700)
                        true
                    }
                )
            )
        }
        return ServerGroup(
            EncodedTextDecoder.decode(byteArrayOf(), 168), "", entries
        )
    }

    override fun showLandingFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // The callback runs before finish, while the activity is still alive.
        callback?.invoke()
        activity.finish()
    }

    override fun needsStoragePermission(): Boolean {
        return true
    }
}
