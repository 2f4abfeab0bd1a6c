/*
 * Turns an AdStatus into a UI reaction: the handler is itself a function of AdStatus, so it can be
 * passed wherever such a callback is expected. One ordinal triggers ModelSwitcher.refreshState();
 * another shows a styled info toast built from the fragment's award-error string.
 */
package app.phrase.ui

import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseComponent.baseAppComponent
import app.phrase.R
import app.ui.anim.coin.ModelSwitcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.city.picker.lib.core.util.DrawableUtils as DrawableLoader
import es.dmoral.toasty.Toasty as StyledToast
import toast.style.widget.R as ToastR

class AdStatusHandler(
    private val viewModel: CountObserver
) : (AdStatus) -> Unit {
    override operator fun invoke(status: AdStatus) {
        val fragment = viewModel.fragment
        // Branches on the enum's ordinal, not its constants, so reordering AdStatus changes which
        // branch runs; any other ordinal does nothing.
        when (status.ordinal) {
            3 -> {
                ModelSwitcher.refreshState()
            }
            7 -> {
                val message = fragment.getString(R.string.get_award_err)
                val app = baseAppComponent.application()
                // Toasty.custom takes the icon, tint colour, text colour and duration; the two
                // trailing true flags turn on the icon and the tinting.
                StyledToast.custom(
                    app,
                    message,
                    DrawableLoader.getDrawable(app, ToastR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(app, ToastR.color.infoColor),
                    ContextCompat.getColor(app, ToastR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
        }
    }
}
