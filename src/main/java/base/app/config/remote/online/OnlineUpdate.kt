package base.app.config.remote.online

import app.work.scheduler.WorkScheduler

/** The online config update is off while the app's works are switched off. */
fun isOnlineUpdateDisabled(): Boolean = WorkScheduler.disabled
