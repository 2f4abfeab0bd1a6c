package app.net.sync

import app.image.log.Logger

/**
 * The start tasks' log (the consent and sync steps): one shared tagged logger; [permissionStore] is the same log
 * under the name the tasks write their steps to.
 */
class PermissionRequester private constructor() : Logger.Logger() {

    val permissionStore: Logger.Logger
        get() = this

    companion object {
        val instance: PermissionRequester by lazy { PermissionRequester() }

        @JvmName("instanceOf")
        fun getInstance(): PermissionRequester = instance
    }
}
