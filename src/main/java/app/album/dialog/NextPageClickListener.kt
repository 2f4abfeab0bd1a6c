/*
 * Advances the guide dialog's state by one on each click and stores it, leaving the dialog open.
 */
package app.album.dialog

import android.view.View
import app.storage3.KvStore

class NextPageClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.state = fragment.state + 1
        KvStore.getInstance().writeInt(fragment.state)
    }
}
