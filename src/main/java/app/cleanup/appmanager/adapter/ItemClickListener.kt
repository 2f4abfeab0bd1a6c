/*
 * Forwards a row click to the adapter's position listener, and does nothing when no listener is
 * set.
 */
package app.cleanup.appmanager.adapter

import android.view.View

class ItemClickListener(@JvmField val viewModel: AppManagerAdapter, @JvmField val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.positionListener?.onPositionChecked(position)
    }
}
