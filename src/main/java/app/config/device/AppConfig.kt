package app.config.device

/** The session config the config server hands out, as the splash flow's presenter names it. */
typealias AppConfig = AccountInfo
