package app.common.core.data.cache.session

// Hands objects between pages in one process (the scanner's result to the page that shows it), by key.
class SessionHolder {
    private val values = HashMap<String, Any?>()

    fun store(key: String, value: Any?) {
        values[key] = value
    }

    fun lookup(key: String): Any? = values[key]

    companion object {
        val instance: SessionHolder by lazy { SessionHolder() }
    }
}
