package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.device.SessionManager

/** Online (session) config update: done once a session is held; the session server's address is hidden, so it retries. */
class OlCfgUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = if (SessionManager.instance.getSession() != null) Result.success() else Result.retry()

    companion object {
        const val cacheName = "OlCfgUpdateWork"
    }
}
