package app.security.check

import app.security.check.SecurityCheckRepository as CheckService

class ServiceHolder {

    private val lazyService: Lazy<CheckService> = lazy(ServiceFactory)

    // The check-up's points left to fix: the notification point while the app may not post notifications.
    val wifiDataSource = object : app.data.model.WifiDataSource {
        override suspend fun getScanResults(): List<app.network.config.Token> =
            if (androidx.core.app.NotificationManagerCompat.from(app.context.utils.appContext).areNotificationsEnabled()) emptyList()
            else listOf(app.network.config.Token(text.decode.StringDecoder.decode(byteArrayOf(), 226)))
    }

}
