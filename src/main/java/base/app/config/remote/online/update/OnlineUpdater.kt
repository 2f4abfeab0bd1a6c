package base.app.config.remote.online.update

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.BaseComponent
import app.work.scheduler.WorkScheduler
import com.tz.gg.appproxy.wk.OlCfgUpdateWork

/** Updates the online (session) config through its work: busy while that work is queued or running. */
object OnlineUpdater {
    const val STATUS_IDLE = 0
    const val STATUS_RUNNING = 1

    @JvmStatic
    fun status(): Int {
        val infos = WorkManager.getInstance(BaseComponent.baseAppComponent.appContext)
            .getWorkInfosForUniqueWork(OlCfgUpdateWork.cacheName).get()
        return if (infos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }) STATUS_RUNNING else STATUS_IDLE
    }

    @JvmStatic
    fun start() {
        WorkScheduler.scheduleOlCfgUpdate(0)
    }
}
