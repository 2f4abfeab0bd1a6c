/*
 * Consumes the status of an ad shown for a game award. When the ad closes, it asks the view model
 * to grant the award of the stored type. On error it shows an info toast with the award-error
 * text, and all other statuses are ignored.
 */
package app.mirorio.ui

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.BaseComponent as App
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.mc.cpyr.module_mirorio.R
import es.dmoral.toasty.Toasty

class MirorioAwardDialogAction(private val owner: MirorioFragment, private val awardType: GameAwardType) :
    Function1<AdStatus, Unit> {

    override fun invoke(p1: AdStatus) {
        when (p1) {
            AdStatus.CLOSE -> {
                // The award is granted only on CLOSE, so an ad that errors or is still showing
                // gives nothing.
                owner.mirorioFragment.viewModel.award(awardType)
            }

            AdStatus.ERROR -> {
                // The text comes from the fragment's resources, but the toast is built on the
                // application context, so it survives the fragment being detached.
                val message = owner.mirorioFragment.getString(R.string.get_award_err)
                val application = App.baseAppComponent.application()
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, R.color.infoColor),
                    ContextCompat.getColor(application, R.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }

            else -> {

            }
        }
    }
}
