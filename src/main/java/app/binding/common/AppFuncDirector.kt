/*
 * Routes two receiver callbacks: onReceive opens MainActivity, and onResult may request pinning
 * the memory widget. onResult returns 1 when the widget is already placed or DateUtils.daysSince
 * of the stored timestamp returns 0. Otherwise it returns 0 and, after a 2-second delay, requests
 * the pin only if the session's client type (or a scene-based fallback) equals a decoded trigger
 * and the feature switch is enabled.
 */
package app.binding.common

import android.content.Context
import android.content.Intent
import storage.MmkvStore
import app.util2.DateUtils
import app.widget.memory.MemoryWidgetHelper
import app.cache.support.AppProxy
import app.config.device.SessionManager
import app.framework.base.core.session.model.DefaultFeatureSwitch
import app.framework.base.core.session.model.FeatureSwitch
import receiver.ReceiverHandler as FuncDirector
import app.scenes.config.state.ScenesState
import text.decode.StringDecoder as ByteStringDecoder
import app.main.MainActivity
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.decode.StringDecoder

class AppFuncDirector : FuncDirector {

    override fun onReceive(context: Context, intent: Intent?): Int {
        // The incoming data URI, if any, is copied onto the launch intent; a null intent or null
        // data opens MainActivity without it.
        val launch = Intent(context, MainActivity::class.java)
        intent?.data?.let { launch.data = it }
        context.startActivity(launch)
        return 0
    }

    override fun onResult(context: Context, intent: Intent?): Int {
        // Если виджет уже стоит на экране
        if (MemoryWidgetHelper.isWidgetPlaced(context)) {
            return 1
        }

        val prefs = MmkvStore.getInstance().mmkv
        val lastShown = prefs.decodeLong(StringDecoder.decode(byteArrayOf(), 253), 0L)

        // Повторно не запускаем, если DateUtils.daysSince(lastShown) вернул 0
        if (DateUtils.daysSince(lastShown) == 0) {
            return 1
        }

        // onResult returns 0 before this coroutine runs; GlobalScope ties it to no lifecycle, and
        // it captures the passed context.
        GlobalScope.launch {
            delay(2000)

            val eligible: FeatureSwitch = DefaultFeatureSwitch()

            // Тип клиента из текущей сессии
            var trigger: String? = SessionManager.getSession()?.appInfo?.clientType

            if (trigger.isNullOrEmpty()) {
                AppProxy.getSettings().log(ByteStringDecoder.decode(byteArrayOf(), 208) + trigger + "]")
                // If either scene flag is enabled, one decoded fallback is chosen; otherwise the
                // other is used.
                val fallback = if (ScenesState.isPrimaryEnabled() || ScenesState.isSecondaryEnabled()) {
                    ByteStringDecoder.decode(byteArrayOf(), 194)
                } else {
                    StringDecoder.decode(byteArrayOf(), 163)
                }
                AppProxy.getSettings().log(ByteStringDecoder.decode(byteArrayOf(), 228) + trigger + "]")
                trigger = fallback
            } else {
                AppProxy.getSettings().log(ByteStringDecoder.decode(byteArrayOf(), 122) + trigger + "]")
            }

            // Если нужный триггер сработал и функция запроса пина включена
            if (StringDecoder.decode(byteArrayOf(), 45) == trigger) {
                if (eligible.isEnabled()) {
                    MemoryWidgetHelper.requestPinWidget(context.applicationContext)
                }
            }

            // The current time is written whether or not a pin was requested.
            MmkvStore.getInstance().mmkv
                .encode(ByteStringDecoder.decode(byteArrayOf(), 181), Date().time)
        }
        return 0
    }
}
