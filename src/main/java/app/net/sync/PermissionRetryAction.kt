/*
 * Handles a permission request result: -1 reports true to the callback; any other result raises
 * PermissionRequester's shared counter and either shows the rationale dialog again or reports
 * false.
 */
package app.net.sync

import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer

class PermissionRetryAction(
    private val callback: ValueConsumer<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        // -1 is Activity.RESULT_OK
        if (result == -1) {
            callback.accept(true)
            return
        }
        // Shows the dialog again once, then reports failure
        PermissionRequester.requestCounter += 1
        // If the counter starts at 0, the first failure reaches 1 and shows the dialog again, and
        // the second reaches 2 and reports false.
        if (PermissionRequester.requestCounter >= 2) {
            callback.accept(false)
        } else {
            PermissionRequester.instance.showRationaleDialog(activity, callback)
        }
    }
}
