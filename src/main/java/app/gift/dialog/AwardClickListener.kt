/*
 * Reacts to a tap on the red-packet dialog's reward button by requesting an ad and handling its
 * status. The tap reports an event and disables the button, then passes the dialog's child
 * fragment manager to AdLoader along with a status callback. A shown ad refreshes ModelSwitcher
 * state. A closed ad sets RESULT_OK and dismisses the dialog. An error re-enables the button and
 * shows a short info-styled toast, and other statuses do nothing.
 */
package app.gift.dialog

import text.decode.StringDecoder
import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.cache.support.EventBroadcaster
import app.base.BaseComponent
import app.gift.R
import app.ad.listener.AdLoader
import app.ui.anim.coin.ModelSwitcher
import app.gift.databinding.LotteryRedPacketBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AwardClickListener(private val dialog: LotteryRedPacketFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        EventBroadcaster.instance.onEvent(StringDecoder.decode(byteArrayOf(), 102))
        (dialog.binding as LotteryRedPacketBinding).rewardButton.isEnabled =
            false
        // The button is disabled before the request so repeated taps cannot start a second one;
        // only the ERROR branch turns it back on.
        AdLoader.instance.requestAd(
            StringDecoder.decode(byteArrayOf(), 99),
            dialog.childFragmentManager
        ) { status ->
            when (status) {
                AdStatus.SHOW_SUCCESS -> {
                    ModelSwitcher.refreshState()
                }
                AdStatus.CLOSE -> {
                    dialog.setDialogResult(Activity.RESULT_OK)
                    // The result is set before dismissing so it is already in place when the
                    // dialog closes.
                    dialog.dismissAllowingStateLoss()
                }
                AdStatus.ERROR -> {
                    (dialog.binding as LotteryRedPacketBinding).rewardButton.isEnabled = true
                    val errMsg: String = dialog.getString(R.string.get_award_err)
                    val application = BaseComponent.baseAppComponent.application()
                    // The toast is built on the application context rather than on the dialog's
                    // own context.
                    val toast = Toasty.custom(
                        application,
                        errMsg,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            application,
                            ToastyR.drawable.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(
                            application,
                            ToastyR.color.defaultTextColor
                        ),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    )
                    toast.show()
                }
                else -> Unit
            }
        }
    }
}
