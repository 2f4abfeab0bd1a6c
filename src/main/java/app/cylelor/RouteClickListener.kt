/*
 * Opens one fixed ARouter route on each click; as an object, one instance serves every view.
 */
package app.cylelor

import text.decode.StringDecoder

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

object RouteClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 196)).navigation()
    }
}
