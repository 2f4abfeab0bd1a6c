package app.clean.document.ui

import app.download.model2.DownloadTask
import kotlin.jvm.internal.Lambda

/**
 * 不执行任何操作的回调
 */
object ActionLambda : Lambda<Unit>(1), (DownloadTask) -> Unit {
    /**
     * Ignores the given task and returns Unit without any side effect.
     */
    override fun invoke(item: DownloadTask) {
    }
}
