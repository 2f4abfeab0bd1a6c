/*
 * Looks up a child view by id and returns null instead of throwing when the lookup raises an
 * exception.
 */
package app.ui.util

import android.view.View

object ViewFinder {
    @JvmStatic
    fun <T : View> findOptionalView(view: View, id: Int): T? {
        try {
            return view.findViewById(id)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
