/*
 * Shows a cancelable failure dialog built from an inflated layout, whose own button dismisses it.
 */
package app.torch.ui

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import net.qandroidgu.uuctsbanana.R.id as IdRes
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes

object FailureDialog {

	fun show(context: Context) {
		val view = View.inflate(context, LayoutRes.cleanupx_open_tools_failure, null)
		val button = view.findViewById<View>(IdRes.button) as Button
		val dialog = AlertDialog.Builder(context).apply {
			setView(view)
			setCancelable(true)
		}.create()

		dialog.show()
		// The listener captures the dialog instance created above, so a tap on the layout's button
		// cancels that same dialog.
		button.setOnClickListener {
			dialog.cancel()
		}
	}
}
