/*
 * When invoked with no arguments, installs the fragment's lazy downloader into the app pipelines
 * under key 2.
 */
package app.clean.nav

import app.clean.data.pipeline.core.AppComponent
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda

class ScanRequestAction(
    private val fragment: TxCleanFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        AppComponent.pipelines.getPipelines()
            .install(
                2,
                fragment.downloaderLazy
            )
    }
}
