package com.timekit.core.util.delay

import app.work.scheduler.WorkScheduler

/** Seconds between this second of the minute and the current one (itself when they are equal). */
fun Int.secondsUntil(): Long = WorkScheduler.secondsUntil(this).toLong()
