/*
 * Handles a click on the money-task dialog. It broadcasts one event, then requests an ad through
 * AdLoader using the dialog's child fragment manager, and reacts to the AdStatus passed to the
 * callback. The branch is picked by the status ordinal, so reordering the AdStatus constants
 * changes which branch runs.
 */
package cash.reward.dialog.listeners

import text.decode.StringDecoder as oOO0o00O
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.BaseComponent as ComponentHolder
import app.common.lib.core.R
import app.ad.listener.AdLoader
import app.ui.anim.coin.ModelSwitcher
import app.cache.support.EventBroadcaster
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

/**
 * 点击后请求广告，并按广告状态处理弹窗
 */
class MoneyTaskClickListener(dialog: MoneyTaskDialog) : View.OnClickListener {
    /**
     * Dialog whose fragment manager, binding, strings and result code the ad callback uses; it is
     * assigned once in init.
     */
    val dialog: MoneyTaskDialog


    init {
        this.dialog = dialog
    }


    override fun onClick(v: View) {
        EventBroadcaster.broadcast(oOO0o00O.decode(byteArrayOf(), 44))
        AdLoader.requestAd(oOO0o00O.decode(byteArrayOf(), 15), dialog.childFragmentManager) { status: AdStatus ->
            // 按广告状态的序号分支处理
            when (status.ordinal) {
                // Ordinal 6 stores result code -2 and then dismisses. dismissAllowingStateLoss
                // lets the close go through even if the callback arrives after the host has saved
                // its state.
                6 -> {
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }
                // Ordinal 3 broadcasts a second event and hands SourceEventLambda to
                // ModelSwitcher.requestSource, which reports per source.
                3 -> {
                    EventBroadcaster.broadcast(oOO0o00O.decode(byteArrayOf(), 28))
                    ModelSwitcher.requestSource(SourceEventLambda)
                }
                // Ordinal 7 shows the get_award_err text as a Toasty info toast on the application
                // context, and the dialog stays open. Every other ordinal does nothing.
                7 -> {
                    val message = dialog.getString(R.string.get_award_err)
                    val binding = dialog.binding().closeButton
                    val application = ComponentHolder.baseAppComponent.application()
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }
                else -> {
                }
            }
        }
    }
}
