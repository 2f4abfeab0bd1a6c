package app.base.common.core.route.bus

/** Hands values to the page that a route opens next: [register] puts, [take] reads and removes. */
class RouterHelper {

    private val values = HashMap<String, Any?>()

    fun register(key: String, value: Any?) {
        values[key] = value
    }

    fun take(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        var instance: RouterHelper? = null
    }
}
