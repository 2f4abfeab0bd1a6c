package app.download.impl

import android.app.DownloadManager
import android.content.Context
import app.base.BaseComponent
import app.image.log.Logger as LogUtil
import core.module.feature.ads.download.task.DownloadTracker

/** What the downloader reaches in the app: its context, the system's DownloadManager, its logger and the download tracker. */
internal object App {
    fun context(): Context = BaseComponent.baseAppComponent.context()

    fun downloadManager(): DownloadManager = context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun logger(): LogUtil.AdLogger = LogUtil.getLogger("Downloader")

    // An earlier download's task as the DownloadManager reports it (null if it knows no such download).
    fun queryTask(id: Long): DownloadTracker.Task? = DownloadTracker.findById(id)

    // A finished one goes to install; one still running is left to its completion broadcast.
    fun handleTask(task: DownloadTracker.Task?) {
        DownloadTracker.complete(task)
    }
}
