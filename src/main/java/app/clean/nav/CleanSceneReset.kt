/*
 * Passes the fragment's itemList to PipelineHub under key 4, the list CleanSceneLauncher filled
 * before starting the type 4 scene.
 */
package app.clean.nav

import app.junk.clean.pipeline.hub.PipelineHub
import com.vellafen.module.tx.TxCleanFragment

class CleanSceneReset(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        PipelineHub.getInstance()
            .updateInterceptors(4, fragment.itemList)
    }
}
