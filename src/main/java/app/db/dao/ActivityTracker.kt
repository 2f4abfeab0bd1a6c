/*
 * Tracks the app's activities and forwards their lifecycle events to registered listeners.
 * ActivityCallbacks receives each event, logs it, updates startedActivities or resumedActivities,
 * and then calls every entry of callbacks in list order. foregroundState is recomputed only on
 * resume and pause, and is true while resumedActivities is non-empty.
 */
package app.db.dao

import text.decode.StringDecoder
import androidx.lifecycle.MutableLiveData
import app.storage4.LogTag
import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker {
    // 所有已注册的生命周期回调函数列表
    val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    // 创建但尚未销毁的Activity列表
    val startedActivities = ArrayList<Activity>()

    // 处于resumed状态的Activity列表
    val resumedActivities = ArrayList<Activity>()

    // 可观察的前台状态
    val foregroundState = MutableLiveData(false)

    // 回调代理类，用于分发生命周期事件
    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 88),
                StringDecoder.decode(byteArrayOf(), 137) + activity)
            // The activity is added before the listeners run, so a listener already finds it in
            // startedActivities.
            startedActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 136),
                StringDecoder.decode(byteArrayOf(), 128) + activity)
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 232),
                StringDecoder.decode(byteArrayOf(), 216) + activity)
            // An ArrayList keeps duplicates, so a second resume of the same activity adds it
            // again, and one pause removes only one copy.
            resumedActivities.add(activity)
            // For example, resuming A and then B gives size 2 and true. Pausing A leaves 1, still
            // true. Pausing B leaves 0 and sets false.
            foregroundState.setValue(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 23),
                StringDecoder.decode(byteArrayOf(), 91) + activity)
            resumedActivities.remove(activity)
            // 更新前台状态
            foregroundState.setValue(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 73),
                StringDecoder.decode(byteArrayOf(), 122) + activity)
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 18),
                StringDecoder.decode(byteArrayOf(), 249) + activity)
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 153),
                StringDecoder.decode(byteArrayOf(), 141) + activity)
            // The activity is dropped here rather than on stop, so an activity that is stopped but
            // not destroyed stays listed.
            startedActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }
    }

    companion object {
        /**
         * The tracker is built on the first read of instance.value and shared after that.
         */
        val instance: Lazy<ActivityTracker> = lazy {
            ActivityTracker()
        }

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 88)
        }
    }
}
