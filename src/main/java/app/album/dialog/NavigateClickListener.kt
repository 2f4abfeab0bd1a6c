/*
 * On tap, opens an ARouter route whose path comes from StringDecoder, then finishes the activity
 * hosting the guide dialog.
 */
package app.album.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder as TextMask

class NavigateClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        ARouter.getInstance().build(TextMask.decode(byteArrayOf(), 217)).navigation()
        dialog.requireActivity().finish()
    }
}
