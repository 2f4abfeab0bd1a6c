/*
 * Function object that returns a new, empty, insertion-ordered map on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> LinkedHashMap<Any, Any> {
    override fun invoke() = linkedMapOf<Any, Any>()
}
