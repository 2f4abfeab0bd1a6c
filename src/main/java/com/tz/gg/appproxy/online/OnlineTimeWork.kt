/*
 * A WorkManager job that deletes expired entries from AdPresenter.manager and keeps running every
 * 30 seconds while entries remain. scheduleWork starts the chain after a chosen delay. Each run
 * reads the time from FeedItemHolder.clock and calls cleanExpired, which either ends the chain
 * once the map is empty or enqueues the next run under the same unique name.
 */
package com.tz.gg.appproxy.online

import text.decode.StringDecoder
import app.base.BaseComponent
import app.image.log.Logger as LogUtil
import base.feed.ad.notice.online.AdPresenter
import base.feed.ad.notice.online.FeedItemHolder
import text.decode.StringDecoder as ByteStringDecoder

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import android.content.Context

import java.util.concurrent.TimeUnit

class OnlineTimeWork constructor(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    companion object {
        /**
         * Serves as both the unique work name and the log tag; with REPLACE, a new enqueue cancels
         * any pending run under this name.
         */
        @JvmField
        val workName = StringDecoder.decode(byteArrayOf(), 4)

        //按指定延迟（秒）调度唯一任务，已有同名任务时替换
        fun scheduleWork(context: Context, delay: Long) {
            val onlineTimeRequest = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    onlineTimeRequest
                )

        }


    }

    override fun doWork(): Result {
        // Exceptions are only logged and the result is always success, so WorkManager never
        // retries a failed run, and a throw before the reschedule ends the chain.
        try {
            val now = FeedItemHolder.clock.now()
            // 清理掉过期的数据
            cleanExpired(now)

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.error(workName, ByteStringDecoder.decode(byteArrayOf(), 115) + e)
        }

        return Result.success()
    }

    /**
     * 检测缓存的通知列表
     * @param time Long
     */
    fun cleanExpired(time: Long) {
        // 对过期的通知进行删除过期
        val deleteKeys = arrayListOf<String>()
        AdPresenter.manager.keys.forEach {
            val config = AdPresenter.manager[it]
            // A key whose lookup gives null is kept, not treated as expired.
            if (config?.isExpired(time) == true) {
                deleteKeys.add(it)
            }
        }
        deleteKeys.forEach {
            AdPresenter.manager.remove(it)
        }
        // An empty map ends the chain, and nothing runs again until scheduleWork is called.
        if (AdPresenter.manager.isEmpty()) {
            LogUtil.info(workName, ByteStringDecoder.decode(byteArrayOf(), 184))
            return
        }

        // The repeat delay is fixed at 30 seconds, unlike the caller-supplied delay in
        // scheduleWork.
        val onlineTimeWork = OneTimeWorkRequestBuilder<OnlineTimeWork>()
            .setInitialDelay(30, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(BaseComponent.baseAppComponent.application).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE,
            onlineTimeWork
        )
    }


}
