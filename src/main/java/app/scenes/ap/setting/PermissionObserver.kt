/*
 * Resumes a suspended caller with whether system settings may be written once a
 * WriteSettingsResult arrives. A true event value resolves at once; otherwise the app's
 * write-settings permission decides. Tap events post a decoded message through the fragment's view
 * model, and other events do nothing. A continuation can be resumed only once, so each instance
 * should see at most one WriteSettingsResult.
 */
package app.scenes.ap.setting

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import app.base.BaseComponent.baseAppComponent
import app.base.core.lib.common.state.ApEvent
import app.base.core.lib.common.state.ApEvent.ApEventOther
import app.base.core.lib.common.state.ApEvent.ApEventTap
import app.base.core.lib.common.state.ApEvent.WriteSettingsResult
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import android.os.Build
import android.provider.Settings
import java.util.Objects

class PermissionObserver<T>(
    val host: WifiApHost,
    val continuation: Continuation<Boolean>
) : Observer<Any> {

    override fun onChanged(event: Any) {
        with(event as ApEvent) {
            when (this) {
                is WriteSettingsResult -> {
                    // Throws if the event value is not a Boolean.
                    val value = value as Boolean
                    val result = if (value) {
                        true
                    } else {
                        // Fails with NullPointerException when the fragment has no view model,
                        // before any permission is checked.
                        Objects.requireNonNull(WifiApFragment.requireViewModel(host.fragment))
                        // android 6.0以上需检查修改系统设置的权限
                        if (Build.VERSION.SDK_INT >= 23) {
                            Settings.System.canWrite(baseAppComponent.context())
                        } else {
                            // Below API 23 there is no runtime write-settings permission, so
                            // access is taken as granted.
                            true
                        }
                    }
                    continuation.resume(result)
                }

                is ApEventTap -> {
                    WifiApFragment.requireViewModel(host.fragment).operationToastData
                        .postMessage(StringDecoder.decode(byteArrayOf(),245))
                }

                is ApEventOther -> {

                }
            }
        }
    }
}
