/*
 * Reacts to ApEvent values: a WriteSettingsResult shows a decoded toast through the fragment's
 * view model, then gives the event's value to the list adapter as its new data. Tap and other
 * events are ignored.
 */
package app.scenes.ap.setting

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import app.base.core.lib.common.state.ApEvent
import app.base.core.lib.common.state.ApEvent.ApEventOther
import app.base.core.lib.common.state.ApEvent.ApEventTap
import app.base.core.lib.common.state.ApEvent.WriteSettingsResult
import core.list.adapter.MediaCleanAdapter as ApListAdapter
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

class ListResultObserver<T>(
    val host: WifiApHost
) : Observer<Any> {

    /**
    * 更新列表数据
    */

    override fun onChanged(event: Any) {
        // Any observed value that is not an ApEvent makes this cast throw ClassCastException.
        with(event as ApEvent) {
            when (this) {
                is WriteSettingsResult -> {
                    WifiApFragment.requireViewModel(host.fragment).operationToastData
                        .showMessage(StringDecoder.decode(byteArrayOf(),145))
                    // This list cast is unchecked, so the element types are not verified before
                    // the adapter receives them.
                    val result = value as List<Nothing>
                    (host.fragment.adapterLazy.value as ApListAdapter)
                        .setData(result)
                }
                is ApEventTap -> {
                }
                is ApEventOther -> {
                }
            }
        }
    }
}
