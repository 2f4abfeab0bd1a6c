package app.core.infra.log

import app.image.log.Logger

/** The session holder's client: its tagged log (what it calls on it are log calls). */
typealias SessionClient = Logger.AdLogger

object SessionClientFactory {
    fun create(tag: String): SessionClient = Logger.getLogger(tag)
}
