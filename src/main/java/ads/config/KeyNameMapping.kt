package ads.config

/**
 * The config server's short field keys and the names they stand for, as the Gson naming strategy looks them up.
 * The pairs are hidden strings that the tree does not hold, so the table has none and every key falls through.
 */
object KeyNameMapping {
    private val names = HashMap<String, String>()

    /** The name the key stands for, or null when the table has no pair for it. */
    fun translate(key: String): String? = names[key]
}
