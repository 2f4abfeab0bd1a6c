/*
 * Handles broadcasts by intent action. One action marks the matching tracked download complete,
 * another is only logged, and a third is accepted with no effect. Ids are read as long extras that
 * default to -1, so only positive ids are acted on.
 */
package com.tz.gg.zz.adsmodule.d

import app.image.log.Logger as LogUtil
import core.module.feature.ads.download.task.DownloadTracker
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 监听系统下载完成消息
 */
class DownloadWatcher(context: Context) : BroadcastReceiver() {

    /**
     * Holds the application context, so the receiver does not keep a shorter-lived context alive.
     */
    val context: Context = context.applicationContext

    /**
     * Looked up again on each access instead of being stored.
     */
    val logger: LogUtil.AdLogger
        get() = LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 14))

    val registered = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 224) -> {
                val id = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 167), -1L)
                // A missing extra yields -1, so intents without an id are skipped, and so is an id
                // of 0.
                if (id > 0L) {
                    this.logger.info(StringDecoder.decode(byteArrayOf(), 100) + id)
                    DownloadTracker.complete(DownloadTracker.findById(id))
                }

            }
            StringDecoder.decode(byteArrayOf(), 107) -> {
                val id = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 150), -1L)
                if (id > 0L) {
                    this.logger.debug(StringDecoder.decode(byteArrayOf(), 186) + id)
                }
            }
            ByteStringDecoder.decode(byteArrayOf(), 217) -> {
                // recognised but nothing to do
            }
            else -> return
        }
    }
}
