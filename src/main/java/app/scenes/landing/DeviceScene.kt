package app.scenes.landing

import android.content.Context
import app.net.sync.navigateWithLogin
import app.network.config.SceneInfo
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

open class DeviceScene : QqCacheCleanScenes() {
    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            sceneId = 17,
            sceneBg = StringDecoder.decode(byteArrayOf(), 195),
            iconSrc = ByteStringDecoder.decode(byteArrayOf(), 37),
            btnSrc = StringDecoder.decode(byteArrayOf(), 232),
            sceneName = "",
            title = ByteStringDecoder.decode(byteArrayOf(), 89),
            btnTxt = StringDecoder.decode(byteArrayOf(), 134),
            subTitle = StringDecoder.decode(byteArrayOf(), 161),
            flashType = StringDecoder.decode(byteArrayOf(), 154)
        )
    }

    override fun showGuide(context: Context): Boolean {
        navigateWithLogin(context, ByteStringDecoder.decode(
            byteArrayOf(),
            46
        ))
        markShown()
        return true
    }

}
