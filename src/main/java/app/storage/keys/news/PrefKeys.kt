package app.storage.keys.news

/** The keys of the news ads' counters in the app's key-value store. */
object PrefKeys {
    private const val PRIMARY_COUNT = "news_primary_count"
    private const val SECONDARY_COUNT = "news_secondary_count"

    /** The count of the news ads downloaded. */
    @JvmStatic
    fun primaryCountKey(): String = PRIMARY_COUNT

    /** The count of the news ads kept in reserve. */
    @JvmStatic
    fun secondaryCountKey(): String = SECONDARY_COUNT
}
