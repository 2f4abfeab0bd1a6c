package app.base.common.permission

/** A switch that skips the start-up permission request (set by a host that grants or asks elsewhere). */
object PermissionGate {
    @Volatile
    var bypassed = false

    fun isBypassed(): Boolean = bypassed
}
