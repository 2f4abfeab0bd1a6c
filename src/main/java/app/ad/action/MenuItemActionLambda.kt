package app.ad.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.payment.batch.ParcelItem

/**
 * Deferred action that hands the chosen menu item over to the view model.
 */
class MenuItemActionLambda(
    val dispatcher: AdActionDispatcher,
    val activity: FragmentActivity,
    val view: View?,
    val position: Int,
    val item: ParcelItem,
) : () -> Unit {

    override operator fun invoke() {
        val handler = this.dispatcher
        val activity = this.activity
        val position = this.position
        val item = this.item
        handler.dispatchAction(activity, position, item)
    }
}
