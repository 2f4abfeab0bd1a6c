/*
 * Declares a policy: enable toggle, suspending permission check, level mapping, activity flag and
 * per-index delays.
 */
package app.network.api.policy

interface Policy {

    fun setEnabled(b: Boolean)

    suspend fun checkAllowed(): Boolean

    fun resolveLevel(level: Boolean) : Int

    fun isActive(): Boolean

    fun delayFor(i: Int) : Long

}
