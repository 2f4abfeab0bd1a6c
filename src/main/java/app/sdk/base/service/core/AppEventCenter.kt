package app.sdk.base.service.core

import app.download.model2.Result2
import common.live.LiveValue

/** App-wide events that open pages observe (a settings change posts its result here). */
object AppEventCenter {
    val eventData = LiveValue<Result2<*>>()

    fun getInstance(): AppEventCenter = this
}
