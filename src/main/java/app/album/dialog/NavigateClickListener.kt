package app.album.dialog

import android.view.View
import core.routing.launcher.base.Router
import text.decode.StringDecoder as TextMask

class NavigateClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Router.getInstance().build(TextMask.decode(byteArrayOf(), 217)).navigation()
        dialog.requireActivity().finish()
    }
}
