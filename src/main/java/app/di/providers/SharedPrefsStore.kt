/*
 * Keeps string pairs in a page database, which is cast to PageStore on every write and read.
 */
package app.di.providers

import app.storage.local.page.db.engine.book.PageDatabase
import app.storage.local.page.db.engine.book.PageStore
import text.decode.StringDecoder as BuilderDecoder
import java.util.NoSuchElementException

class SharedPrefsStore : KeyValueStore {
  /**
   * The database is only warmed up on the first put or get.
   */
  @JvmField
  val backend = lazy { PageDatabase.freshThreadWarmup() }

  override fun put(
    key: String,
    value: String,
  ) {
    // Any write failure is swallowed, so put returns normally.
    try {
      (backend.value as PageStore)
        .write(key, value)
        .execute()
    } catch (e: Exception) {
      // ignore
    }
  }

  override fun get(key: String): String =
    try {
      (backend.value as PageStore)
        .read(key)
        .execute() as String
    } catch (e: Exception) {
      // Every read failure, including a non-String result, becomes a NoSuchElementException whose
      // message is built from the key.
      throw NoSuchElementException(
        BuilderDecoder.join(byteArrayOf(), 86, StringBuilder(), key),
      )
    }
}
