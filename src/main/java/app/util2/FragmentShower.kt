/*
 * Shows a fragment in a container and adds it first if it is not yet attached, all within one
 * FragmentManager transaction; show simply forwards to showFragment.
 */
package app.util2

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentShower {
    /**
     * 显示指定的fragment（未添加时先添加到指定容器中）
     */
    fun showFragment(fgMgr: FragmentManager, fg: Fragment, id: Int,storyTag: String) {
        // Logs the fragment and container id twice, using text built by the decoder.
        Log.i(StringDecoder.decode(byteArrayOf(), 10), ByteStringDecoder.decode(byteArrayOf(), 118)+fg+ByteStringDecoder.decode(byteArrayOf(), 2)+id)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 182)+fg+StringDecoder.decode(byteArrayOf(), 78)+id)
        fgMgr.beginTransaction().apply {
            if (fg.isAdded) {
                show(fg)
            } else {
                // An empty storyTag adds the fragment with no tag, so it cannot be found by tag
                // later.
                if(storyTag.isEmpty()) {
                    add(id,fg,null)
                } else {
                    add(id, fg,storyTag)
                }
            }
            // commit schedules the transaction to run later, so the fragment is not yet visible
            // when this method returns.
            commit()
        }
    }

    /** The same, as the pop-up page names it (`FragmentUtil.show`). */
    fun show(fgMgr: FragmentManager, fg: Fragment, id: Int, storyTag: String) = showFragment(fgMgr, fg, id, storyTag)
}
