/*
 * Defines an open landing-guide scene that hands its metadata, warning icon and storage-permission
 * need to the SceneLandingGuide base, and opens its guide screen through ARouter.
 */
package app.scenes.landing

import android.content.Context
import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 应用管理器场景
 */
open class AppManagerScene : SceneLandingGuide() {
    override fun createSceneInfo() = SceneInfo(
        type = 20,
        sceneId = StringDecoder.decode(byteArrayOf(), 63),
        sceneName = ByteStringDecoder.decode(byteArrayOf(), 75),
        title = StringDecoder.decode(byteArrayOf(), 119),
        iconUrl = ByteStringDecoder.decode(byteArrayOf(), 40),
        cover = ByteStringDecoder.decode(byteArrayOf(), 159),
        summary = StringDecoder.decode(byteArrayOf(), 233),
        label = StringDecoder.decode(byteArrayOf(), 218),
        subtitle = ByteStringDecoder.decode(byteArrayOf(), 137)
    )

    override fun showGuide(context: Context): Boolean {
        // Any exception from marking or routing is caught and reported as false; true only means
        // navigation returned without throwing.
        return try {
            // Runs before routing, so a later navigation failure still leaves the scene marked as
            // shown.
            markShown()
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 152))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getWarningIconRes() = SceneResources.scenes_app_manager_icon

    override fun needsStoragePermission() = true
}
