package app.scenes.landing

import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources

/** The WeChat cache-clean scene: the QQ one's scene, tasks and landing under WeChat's type and icon. */
open class WechatCacheCleanScenes(callback: (() -> Unit)? = null) : QqCacheCleanScenes(callback) {
    override fun createSceneInfo(): SceneInfo = super.createSceneInfo().copy(type = 100)

    override fun getWarningIconRes(): Int = SceneResources.ic_wechat_function
}
