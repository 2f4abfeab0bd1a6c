/*
 * Puts the captured WifiApInfo into an ARouter Postcard as a Parcelable extra under a decoded key,
 * so it can be passed as a postcard-configuring callback.
 */
package app.ui.picker

import text.decode.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import app.network.receiver.WifiApInfo

/** 把 item 作为 Parcelable 参数放入 Postcard */
class PostcardParcelableLambda(@JvmField val item: WifiApInfo) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable(StringDecoder.decode(byteArrayOf(), 31), item)
    }
}
