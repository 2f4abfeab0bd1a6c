package app.clean.nav

import app.junk.clean.pipeline.hub.PipelineHub
import com.vellafen.module.tx.TxCleanFragment

/** At the end of the WeChat clean scene: deletes the chosen items through the WeChat pipeline (batch 2). */
class WechatSceneCallback(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        PipelineHub.getInstance()
            .updateInterceptors(2, fragment.itemList)
    }
}
