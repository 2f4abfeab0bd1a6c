/*
 * Application callback that, on create, registers an ActivityTracker for activity lifecycle events
 * and installs two listeners on the shared FlagHolder instance. The switch listener handles a
 * false flag by broadcasting an event through EventBroadcaster and then starting
 * LifecycleEventHandler. The revoke listener handles a closed flag by emptying TaskDispatcher's
 * queue under its lock and, when DeviceCheck reports active, refreshing LifecycleEventHandler.
 * Both listeners check AppProxy.isDisabled first, and when it returns true they only log and
 * return.
 */
package app.lifecycle4

import text.decode.StringDecoder as ByteStringDecoder
import app.bridge.navigation.listener.FlagObserver
import app.bridge.navigation.listener.FlagListener
import core.app.base.flags.holder.FlagHolder
import app.cache.support.EventBroadcaster
import app.cache.support.AppProxy
import app.lifecycle2.ActivityTracker
import core.app.base.monitor.task.LifecycleEventHandler
import app.battery.watch.DeviceCheck
import app.dispatch.queue.TaskDispatcher
import app.dispatch.queue.PrioritizedTask
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder
import oO00OO0o.o0oo00OO.OooOo00_2
import support.collection.maps.builder.LazyFactory
import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback

class LifecycleAppCallback : IAppCallback {

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        // Later flag changes reach the two private classes below through these FlagHolder fields.
        FlagHolder.instance().consentSwitchListener = ConsentSwitchListener()
        FlagHolder.instance().consentRevokeListener = ConsentRevokeListener()
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    /**
     * 回调的优先级
     *
     * @return Int
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    private class ConsentSwitchListener : FlagListener {
        override fun onFlagChanged(isEnabled: Boolean) {
            // This check comes before the flag value is read. While AppProxy reports disabled,
            // nothing is broadcast or started, whatever isEnabled is.
            if (AppProxy.isDisabled()) {
                LogUtil.log(ByteStringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 24))
                return
            }

            // Only a false flag goes on. A true flag returns with nothing done.
            if (isEnabled) return

            // 逐字节异或还原事件名
            val bytes = byteArrayOf()
            var i = 13
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (140.toByte().toInt() xor bytes[0].toInt()).toByte()

            // The event goes out with a map that holds a single key and value pair.
            EventBroadcaster.broadcast(
                String(bytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O),
                LazyFactory.mapOf(
                    Pair(ByteStringDecoder.decode(byteArrayOf(), 175), ByteStringDecoder.decode(byteArrayOf(), 126))
                )
            )

            // The handler is started only after the broadcast call has returned.
            LifecycleEventHandler.getInstance().start()
        }
    }

    private class ConsentRevokeListener : FlagObserver {
        override fun onFlagUpdated(isOpen: Boolean) {
            if (AppProxy.isDisabled()) {
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 151),
                    StringDecoder.decode(byteArrayOf(), 192)
                )
                return
            }

            if (isOpen) {
                LifecycleEventHandler.getInstance()
            } else {
                // 移除待处理消息, 并把已排队的任务标记为状态 3
                val dispatcher = TaskDispatcher.instance
                // Holding the dispatcher's lock makes message removal, queue clearing and task
                // marking one step for any other code that also synchronizes on it.
                synchronized(dispatcher) {
                    // Handler.removeMessages(1) drops every pending message whose what value is 1.
                    dispatcher.handler.removeMessages(1)
                    // The pending tasks are taken before clear() so they can still be marked
                    // afterwards.
                    val pending = OooOo00_2.oOO0OOO0(dispatcher.tasks)
                    dispatcher.tasks.clear()
                    for (task in pending as Iterable<PrioritizedTask?>) {
                        // Null entries are skipped.
                        if (task != null) {
                            task.state = 3
                        }
                    }
                }

                // The refresh happens only when DeviceCheck.isActive() is true. Otherwise the
                // queue is left empty and nothing further happens here.
                if (DeviceCheck.isActive()) {
                    LifecycleEventHandler.getInstance().refresh()
                }
            }
        }
    }
}
