/*
 * Runs as the config chain's doOnNext, before the switch to the main thread. It logs the account
 * id only when the debug marker is set. It then saves the info under a fixed key and runs
 * ConfigInitLambda once the save completes.
 */
package app.config.device

import app.cache.support.DebugCache
import app.data.local.db.page.room.PageDatabase
import text.decode.StringDecoder as StringCodec
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

object LogConsumer : Consumer<AccountInfo> {

  override fun accept(info: AccountInfo) {
    if (DebugCache.isMarkerPresent()) {
      AppHolder.logger.logInfo(info.getAccountId().toString())
    }
    val entryDao = PageDatabase.entryDao()
    val logKey = StringCodec.decode(byteArrayOf(), 26)
    entryDao.saveEntry(logKey, info).subscribeBy(onComplete = ConfigInitLambda.instance)
  }
}
