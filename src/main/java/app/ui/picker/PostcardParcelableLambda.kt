package app.ui.picker

import com.alibaba.android.arouter.facade.Postcard
import app.network.receiver.WifiApInfo

/** 把 item 作为 Parcelable 参数放入 Postcard */
class PostcardParcelableLambda(@JvmField val item: WifiApInfo) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 31), item)
    }
}
