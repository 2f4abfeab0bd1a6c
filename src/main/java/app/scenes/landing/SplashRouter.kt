/*
 * Describes a landing guide scene and, on showGuide, requests a permission and routes through
 * ARouter. The request result arrives in a callback that navigates and calls markShown only when
 * granted, while the persisted-permission check right after picks one of two routes.
 */
package app.scenes.landing

import android.content.Context
import app.network.config.SceneInfo
import app.scenes.guide.landing.SceneLandingGuide
import storage2.hasPersistedPermission
import storage2.isRorAbove
import storage2.requestPermission
import text.decode.StringDecoder as ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.decode.StringDecoder

class SplashRouter : SceneLandingGuide() {

    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            0x12, ByteStringDecoder.decode(byteArrayOf(), 225), ByteStringDecoder.decode(byteArrayOf(), 208),
            if (ScenesManager.Companion.getInstance().isAlternativeMode()) {
                StringDecoder.decode(byteArrayOf(), 147)
            } else {
                StringDecoder.decode(byteArrayOf(), 167)
            }, "",
            StringDecoder.decode(byteArrayOf(), 176),
            ByteStringDecoder.decode(byteArrayOf(), 178), "",
            StringDecoder.decode(byteArrayOf(), 53)
        )
    }

    override fun showGuide(context: Context): Boolean {
        if (isRorAbove()) {
            // On the isRorAbove branch this overload also receives sceneInfo.sceneName.
            requestPermission(context, sceneInfo.sceneName) {
                if (it) {
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 35)).navigation()
                    markShown()
                }
            }
        } else {
            requestPermission(context) {
                if (it) {
                    ARouter.getInstance().build(
                        StringDecoder.decode(byteArrayOf(), 87)
                    ).navigation()
                    markShown()
                }
            }
        }

        // Runs after the request call returns, not inside its callback.
        if (hasPersistedPermission(context)) {
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 119)).navigation()
            markShown()
        } else {
            // Without the persisted permission, markShown is not called here, and the scene name
            // goes along as a string extra.
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 154))
                .withString(StringDecoder.decode(byteArrayOf(), 5), sceneInfo.sceneName).navigation()
        }
        // Returns true on every path, whatever the permission outcome.
        return true
    }

}
