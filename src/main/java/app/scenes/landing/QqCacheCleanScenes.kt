package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ToggleState
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder as EncodedTextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import text.decode.StringDecoder
import kotlinx.coroutines.delay

class QqCacheCleanScenes(private val callback: (() -> Unit)? = null) : SceneLandingGuide() {
    private val entries = mutableListOf<ToggleState>()
    override fun createSceneInfo(): SceneInfo = SceneInfo(
        sceneType = 101,
        landingTitle = EncodedTextDecoder.decode(byteArrayOf(), 79),
        backButtonLabel = StringDecoder.decode(byteArrayOf(), 246),
        footerText = EncodedTextDecoder.decode(byteArrayOf(), 244),
        actionButtonText = "",
        categoryPrefix = StringDecoder.decode(byteArrayOf(), 115),
        scanningHeadline = StringDecoder.decode(byteArrayOf(), 47),
        scanningProgressText = StringDecoder.decode(byteArrayOf(), 230),
        resultActionText = "",
        launchCallback = callback
    )

    override fun buildDefaultSceneInfo(): ServerConfig = ServerConfig(
        fileScanMessage = "",
        storageRequiredTitle = StringDecoder.decode(byteArrayOf(), 248),
        storagePermissionInfo = null,
        logoUrl = IntPair(0, 108),
        desc = IntPair(108, 168)
    )

    override fun getWarningIconRes(): Int = SceneResources.ic_qq_function
    override fun getExtraFragment(): ServerGroup {
        if (entries.isEmpty()) {
            entries.add(
                ToggleState(
                    EncodedTextDecoder.decode(byteArrayOf(), 254),
                    suspend {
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
        callback?.invoke()
        activity.finish()
    }

    override fun needsStoragePermission(): Boolean {
        return true
    }
}
