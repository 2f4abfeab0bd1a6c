/*
 * Handles the confirm tap in the Wi-Fi password dialog by reading the observed access point and
 * the typed password. Without an access point it shows a toast and closes the dialog. Otherwise it
 * opens a connecting dialog and reduces that dialog's result stream to one value, which goes to
 * NetworkStateHandler.
 */
package app.wifi.dialog

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import android.view.View
import app.cache.support.EventBroadcaster
import app.ui.toast.ToastUtil
import app.wifi.connecting.dialog.WifiConnectingDialog
import com.vellafen.sceneslib.manager.network.NetworkState
import java.util.Objects
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle

class ConfirmPasswordAction(val fragment: WifiPasswordDialogFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 83))
        val wifiApInfo = fragment.observedItem.get()
        val wifiPassword = fragment.binding6.passwordInput.text.toString()

        // dismissAllowingStateLoss does not throw if the fragment state was already saved.
        if (wifiApInfo == null) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 8))
            fragment.dismissAllowingStateLoss()
            return
        }

        // The password is passed exactly as typed, even when the field is blank.
        val connectingDialogFragment = WifiConnectingDialog.newInstance(wifiApInfo, wifiPassword)
        val resultObservable = connectingDialogFragment.observe(fragment.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 117))
        val state = NetworkState.UNKNOWN
        // Single of the dialog's result, with 6 as the default item
        val defaultItem: Int = 6
        Objects.requireNonNull(defaultItem, "defaultItem is null")
        // This emits the stream's only item, or 6 if the stream completes with no item; a second
        // item becomes an error.
        val resultSingle = ObservableSingleSingle(resultObservable, defaultItem)
        resultSingle.subscribeBy(onSuccess = NetworkStateHandler(this))
    }
}
