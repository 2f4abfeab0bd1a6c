/*
 * Handles a failed config fetch by recording the error time, broadcasting a tagged event whose
 * parameters depend on the error type, and logging the error with a fixed message. It is the
 * onError callback of DeviceInfoCollector's subscription, so it runs on the main thread after
 * observeOn. It reaches its shared state, the error tracker and the logger, through AppHolder.
 */
package app.config.device

import app.image.log.Logger as Logs
import android.net.ParseException
import app.config.sdk.core.ConfigEvents
import text.decode.StringDecoder as StringCodec
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import text.decode.StringDecoder as TextCipher
import tracker.sdk.core.params.eventParamsOf

object ErrorHandler : Function1<Throwable, Unit> {

  override fun invoke(error: Throwable) {
    with(AppHolder) {
      // The timestamp is stored first, so it is recorded even if broadcasting or logging later
      // throws.
      errorTracker.setLastErrorTime(System.currentTimeMillis())
      // Each byte is xor-folded with the one before it; the first one with the key.
      val tagBytes = byteArrayOf()
      for (i in 5 downTo 1) {
        tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
      }
      tagBytes[0] = (63 xor tagBytes[0].toInt()).toByte()
      val tag = String(tagBytes, Charsets.UTF_8)
      @Suppress("UNUSED_VARIABLE")
      val logLevel = Logs.level
      ConfigEvents.broadcast(
        tag,
        when (error) {
          is HttpException -> eventParamsOf(TextCipher.decode(byteArrayOf(), 178) to error.code().toString())
          is JsonParseException -> eventParamsOf(TextCipher.decode(byteArrayOf(), 8) to StringCodec.decode(byteArrayOf(), 246))
          is JSONException -> eventParamsOf(TextCipher.decode(byteArrayOf(), 230) to StringCodec.decode(byteArrayOf(), 36))
          is ParseException -> eventParamsOf(TextCipher.decode(byteArrayOf(), 67) to StringCodec.decode(byteArrayOf(), 228))
          is ConnectException -> eventParamsOf(TextCipher.decode(byteArrayOf(), 8) to TextCipher.decode(byteArrayOf(), 68))
          is UnknownHostException -> eventParamsOf(StringCodec.decode(byteArrayOf(), 118) to StringCodec.decode(byteArrayOf(), 204))
          is ApiResponseException -> eventParamsOf(TextCipher.decode(byteArrayOf(), 171) to (TextCipher.decode(byteArrayOf(), 213) + error.respCode))
          else -> eventParamsOf(TextCipher.decode(byteArrayOf(), 162) to StringCodec.decode(byteArrayOf(), 128))
        },
      )
      val errorLogger = logger
      // Same xor-folding as above, keyed with 241.
      val messageBytes = byteArrayOf()
      // As with the tag, the loop goes from the last index down so that each byte uses its
      // neighbour before that neighbour is changed.
      for (i in 11 downTo 1) {
        messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
      }
      messageBytes[0] = (241 xor messageBytes[0].toInt()).toByte()
      errorLogger.logError(
        error,
        String(messageBytes, Charsets.UTF_8),
      )
    }
  }
}
