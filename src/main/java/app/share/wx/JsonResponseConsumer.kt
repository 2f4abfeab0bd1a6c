/*
 * Shares an image path emitted to this Consumer. The path is packed with the share type into a
 * string map and passed to SocialManager when social agent 1 is supported. Otherwise the user is
 * shown toast messages instead.
 */
package app.share.wx

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder as ByteStringDecoder
import app.base.BaseComponent
import text.decode.StringDecoder as oOO0o00O
import app.ui.toast.ToastUtil

class JsonResponseConsumer<T>(private val mType:Int,private val wxManager: WXManager) : Consumer<Any> {

    override fun accept(response: Any) {
        var isSupport = false
        // The cast throws ClassCastException for any value that is not a String, so the upstream
        // must emit the path itself.
        val shareBitmap = response as String
        val map = HashMap<String, String>()
        map["imagePath"] = shareBitmap
        map["type"] = ""+mType
        map["shareType"] = "0"
        // Share through social agent 1 when it is supported, otherwise show a hint
        if (SocialManager.getInstance().isSupportSocialAgent(1)) {
            val args = HashMap<String, String>()
            args[ByteStringDecoder.decode(byteArrayOf(), 189)] = ByteStringDecoder.decode(byteArrayOf(), 251)
            args[oOO0o00O.decode(byteArrayOf(), 41)] = ""+mType
            // The map entries are copied after the two decoded entries, so if a key clashes, the
            // map's value wins.
            for (key in map.keys) {
                args[key] = map.getValue(key)
            }
            isSupport = true
            SocialManager.getInstance().share(args)
        } else {
            val toast = Toast.makeText(
                BaseComponent.baseAppComponent.context,
                ByteStringDecoder.decode(byteArrayOf(), 50),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
        // isSupport is set only on the share branch, so this toast is reached exactly when the
        // else branch ran.
        if (!isSupport) {
            ToastUtil.showToast("")
        }
    }
}
