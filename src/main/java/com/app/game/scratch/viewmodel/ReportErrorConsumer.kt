package com.app.game.scratch.viewmodel

import app.image.log.Logger
import io.reactivex.rxjava3.functions.Consumer

/** Saving the scratch record failed: logged, the page goes on. */
class ReportErrorConsumer(private val viewModel: ScratchersViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.getLogger(viewModel.javaClass.simpleName).d("record not saved: $error")
    }
}
