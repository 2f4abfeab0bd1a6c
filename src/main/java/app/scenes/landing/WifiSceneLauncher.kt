/*
 * Defines a landing-guide scene that supplies a fixed scene descriptor and, when asked to show its
 * guide, only logs engine information and reports success. The companion initializer runs one
 * decode call when the class is first initialized and discards the result. createSceneInfo fills
 * the descriptor from decoded text and literals, while showGuide needs a Context to build the
 * engine info it logs.
 */
package app.scenes.landing

import android.content.Context
import text.decode.StringDecoder as EncodedTextDecoder
import app.network.config.SceneInfo
import app.progress.scope.LogHelper
import app.scenes.EngineProvider
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder

open class WifiSceneLauncher : SceneLandingGuide() {

    companion object {
        /**
         * Runs once per class load; the decoded value is not stored, so only side effects of the
         * call itself can matter here.
         */
        init {
            EncodedTextDecoder.decode(
                byteArrayOf(),
                95
            )
        }
    }

    // 场景信息字段
    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            type = 29,
            sceneId = StringDecoder.decode(byteArrayOf(), 160),
            sceneName = StringDecoder.decode(byteArrayOf(), 151),
            title = EncodedTextDecoder.decode(byteArrayOf(), 49),
            "",
            cover = "",
            summary = "",
            label = "",
            subtitle = EncodedTextDecoder.decode(byteArrayOf(), 246)
        )
    }

    // 启动场景接口
    override fun showGuide(context: Context): Boolean {
        // The Context lets the engine config describe the current environment; the resulting value
        // is only concatenated into the log message below.
        val result = EngineProvider.getInstance().getEngineConfig().buildEngineInfo(context)
        LogHelper.logError(
            EncodedTextDecoder.decode(
                byteArrayOf(),
                7
            ),
            StringDecoder.decode(byteArrayOf(), 170)
                    + result
        )
        // Records the guide as shown before returning; every call returns true, whatever the
        // engine info contains, since nothing is displayed that could fail.
        markShown()
        return true
    }
}
