/*
 * On a click, navigates to a route built from a decoded string, advances the guide dialog's state
 * by one, stores it and closes the dialog.
 */
package app.album.dialog

import android.view.View
import app.storage3.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder

class NavigateAndDismissClickListener(
    private val fragment: AlbumGuideDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 179))
            .navigation()
        // The state is raised before the write, so the stored value is the new one.
        fragment.state = fragment.state + 1
        KvStore.getInstance().writeInt(fragment.state)
        fragment.dismiss()
    }
}
