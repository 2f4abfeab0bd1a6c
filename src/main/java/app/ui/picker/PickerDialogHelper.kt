package app.ui.picker

import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiApInfo
import app.ui.toast.ToastUtil
import app.wifi.dialog.WifiPasswordDialogFragment

// 类加载时解码，结果未使用
private val decodedOnLoad: String =
    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 75)

object ReturnUnitIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}

fun showPicker(host: FragmentActivity, item: WifiApInfo?): Boolean {
    if (item == null) {
        val message = OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 32)
        ToastUtil.showToast(message)
        return false
    }
    val dialog = WifiPasswordDialogFragment.newInstance(item)
    o0Oo0O00.oOO0o00O.oOO0o00O.oOoOoO0o.oOO0o00O.o0oo00OO(
        dialog.showForResult(
            host.supportFragmentManager,
            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 195)
        ),
        null, null, ReturnUnitIntLambda, 3
    )
    return true
}
