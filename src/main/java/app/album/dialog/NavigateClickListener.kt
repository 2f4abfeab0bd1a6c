package app.album.dialog

import android.view.View
import core.routing.launcher.base.Router
import guard.text.TextMask

class NavigateClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Router.getInstance().build(TextMask.reveal(byteArrayOf(), 217)).navigation()
        dialog.requireActivity().finish()
    }
}
