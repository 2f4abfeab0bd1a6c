package com.app.game.scratch.data

/** The day's scratch cards: how many are left and when the day began. */
class ScratchRecord(var count: Int = DAILY_COUNT, var time: Long = System.currentTimeMillis()) {

    /** A new day: the full count again. */
    fun reset() {
        count = DAILY_COUNT
        time = System.currentTimeMillis()
    }

    companion object {
        const val DAILY_COUNT = 10
    }
}
