package app.battery.watch

/** When the user last left the lock screen, and whether it was unlocked then. */
object LockScreenManager {
    @Volatile
    var unlockTime: Long = 0L

    @Volatile
    var unlocked: Boolean = false

    fun recordUnlockTime(unlocked: Boolean) {
        unlockTime = System.currentTimeMillis()
        this.unlocked = unlocked
    }
}
