package app.news.core.page.request

import app.battery.watch.Logs
import app.image.log.Logger

/** The news page's report logger under its first key ([Logs.createFirstKeyRequest]). */
fun createFirstKeyRequest(): Logger.AdLogger = Logs.createFirstKeyRequest()
