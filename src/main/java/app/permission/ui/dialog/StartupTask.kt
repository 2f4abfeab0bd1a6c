/*
 * Runs as a launch task that logs a message built from the scenes config, registers a callback on
 * the shared SyncManager that decrements the pending counter and runs onDone, and sets one probe
 * flag to false. Only when the manager's flag reads false does it attach ad-status and session
 * observers to the activity and launch initSdk in the activity's lifecycle scope, keeping the Job
 * on the manager.
 */
package app.permission.ui.dialog

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.lifecycleScope
import ads.banner.ConfigBuilder as AdManager
import app.cache.support.EventBroadcaster
import app.cache.support.EventReporter
import text.decode.StringDecoder as ByteStringDecoder
import app.config.device.SessionManager
import app.download.model2.ValueConsumer
import app.launch.task.LaunchTask
import app.net.check.ProbeFlags
import app.net.sync.PermissionRequester
import app.net.sync.initSdk
import app.net.sync.SyncManager
import app.net.sync.SyncObserver
import app.net.sync.TimestampObserver
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class StartupTask(
    val activityHolder: SimpleStartupActivity.StartupHandler,
    val pendingCount: AtomicInteger,
    val onDone: Runnable,
) : LaunchTask() {

    override fun start() {
        PermissionRequester.instance.permissionStore.log(
            oOO0o00O.decode(
                byteArrayOf(),
                11
            ) + activityHolder.config.scenes + oOO0o00O.decode(byteArrayOf(), 212)
        )
        EventBroadcaster.instance.log(ByteStringDecoder.decode(byteArrayOf(), 144))
        val syncMgr = SyncManager.instance
        val activity = activityHolder.activity
        // Each accepted value decrements pendingCount before running onDone, so onDone sees the
        // already-lowered count.
        val callback = object : ValueConsumer<Any?> {
            override fun accept(value: Any?) {
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }
        syncMgr.callback = callback
        ProbeFlags.setFlag(ByteStringDecoder.decode(byteArrayOf(), 158), false)
        // Observers and the init job are only set up while the flag is not set
        if (!syncMgr.getFlag(ByteStringDecoder.decode(byteArrayOf(), 142), false)) {
            AdManager.instance.statusEvents.observe(activity, SyncObserver(syncMgr))
            SessionManager.sessionEvents.observe(activity, TimestampObserver(syncMgr))
            // Storing the Job on syncMgr lets code holding the manager reach it; the coroutine is
            // cancelled with the activity's lifecycle.
            syncMgr.job = activity.lifecycleScope.launch(block = { syncMgr.initSdk() })
            oOO0o00O.decode(byteArrayOf(), 64)
            EventReporter.report()
        }
    }
}
