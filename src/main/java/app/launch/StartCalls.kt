package app.launch

import app.image.log.LogDispatcher
import app.image.log.LogSink
import app.lottie.init.LottieSdk
import app.session.config.ConfigHolder

// The start module's calls, under the names it makes them by.
internal fun LottieSdk.Companion.getInstance(): LottieSdk = instance

internal var LogDispatcher.logger: LogSink?
    get() = value
    set(sink) {
        value = sink
    }

internal val ConfigHolder.Companion.instance: ConfigHolder get() = CONFIG_PROVIDER.value
