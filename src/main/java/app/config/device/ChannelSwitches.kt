package app.config.device

/** The online config's channel part: the channel the app is counted under, and its source. */
class ChannelSwitches {
    private val channel: String? = null
    private val source: String? = null

    fun channel(): String? = channel
    fun source(): String? = source
}
