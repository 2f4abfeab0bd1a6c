package app.album.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter as Router
import text.decode.StringDecoder as TextMask

class NavigateClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Router.getInstance().build(TextMask.decode(byteArrayOf(), 217)).navigation()
        dialog.requireActivity().finish()
    }
}
