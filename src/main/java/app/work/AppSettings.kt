package app.work

import app.image.log.Logger

/** The work scheduler's settings: its logger. */
object AppSettings {
    private val logger = Logger.getLogger("WorkScheduler")

    fun logger(): Logger.AdLogger = logger
}
