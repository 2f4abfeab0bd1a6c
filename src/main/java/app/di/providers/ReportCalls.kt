package app.di.providers

import app.image.log.Logger

/** Sends a report line through a report logger (logs it). */
fun Logger.AdLogger.send(message: String) = log(message)
