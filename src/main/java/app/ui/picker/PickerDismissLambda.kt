/*
 * Provides one shared click listener that ignores every click.
 */
package app.ui.picker

import android.view.View

/** 空点击监听 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
