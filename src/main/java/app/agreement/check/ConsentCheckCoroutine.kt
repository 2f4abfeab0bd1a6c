/*
 * Decides whether to make a one-time report request, and clears ReportConfig.reportEnabled on
 * every path out. A denied session permission, a stored success flag or an attempt count at
 * MAX_ATTEMPTS ends it early; otherwise Anchor runs on the IO dispatcher and a 200 code stores the
 * success flag.
 */
package app.agreement.check

import app.config.device.SessionManager
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun checkConsent() {
  val session = SessionManager.instance.session
  // A missing session or session info counts as permitted.
  val isPermitted = session?.sessionInfo?.isRReportEnabled() ?: true
  if (!isPermitted) {
    ReportConfig.idLazy.value.info(StringDecoder.decode(byteArrayOf(), 91))
    ReportConfig.reportEnabled = false
    return
  }
  // 已上报成功过则不再发请求
  if (ReportConfig.storageLazy.value.getBoolean(ReportConfig.sourceKey, false)) {
    ReportConfig.reportEnabled = false
    ReportConfig.idLazy.value.debug(StringDecoder.decode(byteArrayOf(), 147))
    return
  }
  // 调用次数达到上限时不再发请求
  val currentCount = ReportConfig.storageLazy.value.getInt(ReportConfig.countKey, 0)
  if (currentCount >= ReportConfig.MAX_ATTEMPTS) {
    ReportConfig.reportEnabled = false
    ReportConfig.idLazy.value.debug(ByteStringDecoder.decode(byteArrayOf(), 51))
    return
  }
  val isSynced = withContext(Dispatchers.IO, Anchor())
  // A null result fails this check and is logged.
  if (isSynced?.code == 200) {
    ReportConfig.idLazy.value.debug(StringDecoder.decode(byteArrayOf(), 64))
    ReportConfig.storageLazy.value.putBoolean(ReportConfig.sourceKey, true).commit()
  } else {
    ReportConfig.idLazy.value.error(ByteStringDecoder.decode(byteArrayOf(), 104) + isSynced)
  }
  // Reached after both success and failure.
  ReportConfig.reportEnabled = false
}
