package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cache.support.EventBroadcaster

/** Reports that the app is alive (an alive-statistics event), with no network requirement. */
class AliveStWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        EventBroadcaster.instance.logInfo(TAG)
        return Result.success()
    }

    companion object {
        const val TAG = "AliveStWork"
    }
}
