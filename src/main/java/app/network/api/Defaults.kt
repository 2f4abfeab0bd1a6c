/*
 * Singleton holding a shared DbMonitor; its first access also runs JunkRepository.initialize.
 */
package app.network.api

import app.junk.scan.repo.JunkRepository

object Defaults {

    //初始化
    var monitor = DbMonitor()

    init {
        JunkRepository.initialize()
    }

}
