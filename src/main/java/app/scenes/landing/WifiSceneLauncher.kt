package app.scenes.landing

import android.content.Context
import app.common.strings.EncodedTextDecoder
import app.network.config.SceneInfo
import app.progress.scope.LogHelper
import app.scenes.EngineProvider
import app.scenes.guide.landing.SceneLandingGuide
import codec.StringDecoder

open class WifiSceneLauncher : SceneLandingGuide() {

    companion object {
        init {
            EncodedTextDecoder.decodeOuterBase64(
                byteArrayOf(),
                95
            )
        }
    }

    // 场景信息字段
    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            sceneId = 29,
            title = StringDecoder.getXSESecString(byteArrayOf(), 160),
            buttonText = StringDecoder.getXSESecString(byteArrayOf(), 151),
            subTitle = EncodedTextDecoder.decodeOuterBase64(byteArrayOf(), 49),
            "",
            leftImgUrl = "",
            rightImgUrl = "",
            bgImgUrl = "",
            innerImgUrl = EncodedTextDecoder.decodeOuterBase64(byteArrayOf(), 246)
        )
    }

    // 启动场景接口
    override fun showGuide(context: Context): Boolean {
        val result = EngineProvider.getInstance().getEngineConfig().buildEngineInfo(context)
        LogHelper.logError(
            EncodedTextDecoder.decodeOuterBase64(
                byteArrayOf(),
                7
            ),
            StringDecoder.getXSESecString(byteArrayOf(), 170)
                    + result
        )
        markShown()
        return true
    }
}
