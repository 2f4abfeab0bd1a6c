package app.di.providers

import ads.config.codes2.AdSdkConfig
import app.image.log.Logger

/** Logs a feed page's load under the logger's tag. */
fun Logger.AdLogger.load(message: String) = debug(message)

/** The feed's ad config enables its content-feed ads. */
fun AdSdkConfig.isEnabled(): Boolean = isUseJalveZa()
