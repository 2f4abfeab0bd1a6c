/*
 * Enables the delete and select buttons when the observed list has items and disables them when it
 * is empty. Clickability is paired with an alpha of 1.0 or 0.5, so disabled buttons look dimmed.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer
import text.decode.StringDecoder as ViewSupport
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanButtonObserver<T>(private val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(list: T) {
        // The value is cast to List, so a non-list value throws ClassCastException.
        if ((list as List<*>).isEmpty()) {
            fragment.binding.deleteButton.let { view ->
                view.isClickable = false
                ViewSupport.applyAlpha(byteArrayOf(), 232, view, 0.5f)
            }
            fragment.binding.selectButton.let { view ->
                view.isClickable = false
                ViewSupport.applyAlpha(byteArrayOf(), 200, view, 0.5f)
            }
        } else {
            fragment.binding.deleteButton.let { view ->
                view.isClickable = true
                ViewSupport.applyAlpha(byteArrayOf(), 102, view, 1.0f)
            }
            fragment.binding.selectButton.let { view ->
                view.isClickable = true
                ViewSupport.applyAlpha(byteArrayOf(), 218, view, 1.0f)
            }
        }
    }
}
