package app.chat.store

// DAO of ScenesBatteryDatabase: the battery records the battery scene counts.
interface MessageDao {
    fun countBetween(start: Long, end: Long, path: String?): Int

    fun pending()
}
