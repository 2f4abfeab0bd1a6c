package app.clean.nav

import app.download.model2.DownloadTask
import app.junk.clean.JunkExecutor.Callback2 as JunkExecutorCallback

class CleanResultHandler : JunkExecutorCallback {
    // The reported items are not used here.
    override fun onItems(
        spend: Long,
        downloadTasks: List<DownloadTask?>
    ) {

    }
}
