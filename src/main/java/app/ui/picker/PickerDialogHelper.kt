/*
 * Opens a Wi-Fi password dialog for a chosen access point, or shows a toast when none is given.
 * showPicker reports whether the dialog path was taken, and the dialog's Int emissions go to
 * ReturnUnitIntLambda, which discards them.
 */
package app.ui.picker

import text.decode.StringDecoder
import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiApInfo
import app.ui.toast.ToastUtil
import app.wifi.dialog.WifiPasswordDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

// 类加载时解码，结果未使用
private val decodedOnLoad: String =
    StringDecoder.decode(byteArrayOf(), 75)

object ReturnUnitIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}

fun showPicker(host: FragmentActivity, item: WifiApInfo?): Boolean {
    // A null item gives a toast, no dialog and a false result.
    if (item == null) {
        val message = StringDecoder.decode(byteArrayOf(), 32)
        ToastUtil.showToast(message)
        return false
    }
    val dialog = WifiPasswordDialogFragment.newInstance(item)
    // The returned stream is subscribed with a no-op onNext and no error handler.
    dialog.observe(
            host.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 195)
        ).subscribeBy(onNext = ReturnUnitIntLambda)
    return true
}
