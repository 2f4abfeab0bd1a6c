/*
 * Logs the saved flag from storing the scratch record under the scratch view model's tag. It keeps
 * no state, so one INSTANCE can be shared.
 */
package com.app.game.scratch.viewmodel

import app.image.log.Logger
import io.reactivex.rxjava3.functions.Consumer

/** The scratch record was saved. */
class ReportSuccessConsumer : Consumer<Boolean> {
    override fun accept(saved: Boolean) {
        Logger.getLogger(ScratchersViewModel::class.java.simpleName).d("record saved: $saved")
    }

    companion object {
        @JvmField
        val INSTANCE = ReportSuccessConsumer()
    }
}
