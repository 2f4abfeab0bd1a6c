/*
 * Holds the news part of the online config as private vals with defaults. Each accessor returns
 * its field unchanged. Nothing here assigns a field, so until a value is written in from outside,
 * the accessors return null, 0 or an empty name. Channels come in three lists: main, backup and
 * extra.
 */
package app.config.device

/** The online config's news part: its channels, its ad limits and counts, and the times it was refreshed. */
class NewsSettings {

    /**
     * A channel carries only its name, which defaults to empty.
     */
    class Channel {
        val name: String = ""
    }

    private val id: String? = null
    private val app: String? = null
    private val mode: Int = 0
    private val channels: List<Channel>? = null
    private val backupChannels: List<Channel>? = null
    private val extraChannels: List<Channel>? = null
    private val dailyLimit: Int = 0
    /**
     * Unlike the other limits, pendingLimit is public and has no accessor function. Kotlin reads
     * it as a property and Java reads it through getPendingLimit().
     */
    val pendingLimit: Int? = null
    private val reserveLimit: Int? = null
    private val refreshTime: Long? = null
    private val updateTime: Long? = null
    private val downloadTime: Long? = null
    private val duration: Long? = null
    private val interval: Long? = null
    private val logLevel: Int? = null

    fun id(): String? = id
    fun app(): String? = app
    fun mode(): Int = mode
    fun channels(): List<Channel>? = channels
    fun backupChannels(): List<Channel>? = backupChannels
    fun extraChannels(): List<Channel>? = extraChannels
    /**
     * dailyLimit is a plain Int, so an unset value reads as 0. reserveLimit and the time fields
     * are nullable, and callers must handle null.
     */
    fun dailyLimit(): Int = dailyLimit
    fun reserveLimit(): Int? = reserveLimit
    fun refreshTime(): Long? = refreshTime
    fun updateTime(): Long? = updateTime
    fun downloadTime(): Long? = downloadTime
    fun duration(): Long? = duration
    fun interval(): Long? = interval
    fun logLevel(): Int? = logLevel
}
