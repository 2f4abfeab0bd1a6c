/*
 * Gathers common parameters, a marker-dependent value, the device id, the region and a
 * probe-flag-dependent value into one list, encodes it, and requests the app config. The reply
 * passes through ConsentConfig, ResponseMapper and LogConsumer, and then reaches
 * ConfigFetchHandler on the main thread; errors go to ErrorHandler. ResponseMapper and
 * ConfigFetchHandler receive the same Ref, so a value set while mapping can be read by the final
 * handler.
 */
package app.config.device

import app.cache.support.AppProxy
import app.cache.support.DebugCache
import app.net.check.ProbeFlags
import text.decode.StringDecoder as StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.decode.StringDecoder as TextCipher

object DeviceInfoCollector {

  suspend fun fetchConfig() {
    val marker =
      if (DebugCache.isMarkerPresent()) {
        StringCodec.decode(byteArrayOf(), 96)
      } else {
        StringCodec.decode(byteArrayOf(), 96)
      }

    val cfg = ServiceLocator.commonParams()
    // Each byte is xor-folded with the one before it; the first one with the key.
    val markerKeyBytes = byteArrayOf()
    // The loop runs downward so each byte is xored with its neighbour before that neighbour is
    // changed; an upward loop would use bytes that were already altered.
    for (i in 6 downTo 1) {
      markerKeyBytes[i] = (markerKeyBytes[i].toInt() xor markerKeyBytes[i - 1].toInt()).toByte()
    }
    markerKeyBytes[0] = (151 xor markerKeyBytes[0].toInt()).toByte()
    cfg.add(String(markerKeyBytes, Charsets.UTF_8) to marker)
    with(AppProxy) {
      with(appInfo) {
        cfg.add(TextCipher.decode(byteArrayOf(), 247) to getDeviceId())
        cfg.add(StringCodec.decode(byteArrayOf(), 219) to getRegion())
        cfg.add(
          StringCodec.decode(byteArrayOf(), 246) to
            if (ProbeFlags.getFirstFlag()) {
              StringCodec.decode(byteArrayOf(), 248)
            } else {
              StringCodec.decode(byteArrayOf(), 8)
            },
        )
      }
    }
    val appInfoJson = ServiceLocator.encodeParams(cfg)

    // The chain is subscribed on the IO dispatcher, and observeOn moves only the steps after it
    // (the finally task and both handlers) to the main thread.
    withContext(Dispatchers.IO) {
      // Shared between the response mapper and the final handler.
      val response = Ref.ObjectRef<Any?>()
      AppHolder.configDisposable =
        AppHolder.configApiLazy.value
          .fetchAppConfig(appInfoJson)
          .map(ConsentConfig)
          .map(ResponseMapper(response))
          .doOnNext(LogConsumer)
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(ClearHolderTask.instance)
          .subscribeBy(onError = ErrorHandler, onNext = ConfigFetchHandler(response))
    }
  }
}
