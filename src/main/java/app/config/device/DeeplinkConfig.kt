package app.config.device

/** The online config's deep-link part: whether it is on, and its triggers (a name and an action type each). */
class DeeplinkConfig {

    class Trigger {
        private val name: String = ""
        private val type: String = ""

        fun name(): String = name
        fun type(): String = type
    }

    private val enabled: Boolean = false
    private val triggers: List<Trigger>? = null

    fun isEnabled(): Boolean = enabled
    fun triggers(): List<Trigger>? = triggers
}
