package app.bridge.navigation

import java.util.concurrent.Callable
import app.image.log.Logger as LogUtil

/**
 * [Callable] that returns a [LogUtil.AdLogger] instance.
 *
 * Delegates to [LogUtil.getLogger] on invocation.
 */
object ProviderFactoryCallable : Callable<LogUtil.AdLogger> {

    override fun call(): LogUtil.AdLogger = LogUtil.getLogger()
}
