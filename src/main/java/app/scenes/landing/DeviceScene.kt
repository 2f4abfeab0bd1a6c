/*
 * Defines a scene, based on QqCacheCleanScenes, that builds a descriptor of type 17 and reports
 * its guide as shown after handing a decoded string to navigateWithLogin.
 */
package app.scenes.landing

import android.content.Context
import app.net.sync.navigateWithLogin
import app.network.config.SceneInfo
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

open class DeviceScene : QqCacheCleanScenes() {
    /**
     * Only type (17) and iconUrl (empty) are fixed here; every other text field comes from
     * StringDecoder with an empty byte array and a per-field number.
     */
    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            type = 17,
            sceneId = StringDecoder.decode(byteArrayOf(), 195),
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 37),
            title = StringDecoder.decode(byteArrayOf(), 232),
            iconUrl = "",
            cover = ByteStringDecoder.decode(byteArrayOf(), 89),
            summary = StringDecoder.decode(byteArrayOf(), 134),
            label = StringDecoder.decode(byteArrayOf(), 161),
            subtitle = StringDecoder.decode(byteArrayOf(), 154)
        )
    }

    /**
     * Always returns true and calls markShown as soon as navigateWithLogin returns, without
     * checking how the navigation turned out.
     */
    override fun showGuide(context: Context): Boolean {
        navigateWithLogin(context, ByteStringDecoder.decode(
            byteArrayOf(),
            46
        ))
        markShown()
        return true
    }

}
