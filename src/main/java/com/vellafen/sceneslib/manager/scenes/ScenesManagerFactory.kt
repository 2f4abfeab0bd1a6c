/*
 * Function object that builds a new ScenesManager on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> ScenesManager {
    override fun invoke() = ScenesManager()
}
