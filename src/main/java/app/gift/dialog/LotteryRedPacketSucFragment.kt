/*
 * Shows a red-packet success dialog. newInstance puts the gold amount in the arguments, and
 * onActivityCreated reads it, renders it in the title and the gold view, wires the close controls
 * and starts a four-tick countdown that ends with the close icon. countdownDisposable holds that
 * subscription until onDestroyView disposes and clears it.
 */
package app.gift.dialog

import text.decode.StringDecoder
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache.support.EventBroadcaster
import app.gift.lib.common.R
import app.common.module.ui.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

class LotteryRedPacketSucFragment : BaseBindingDialog<LibcommonFragmentLotteryRedPacketSucBinding>() {

    var countdownDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    var goldNum: Float = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        EventBroadcaster.logInfo(StringDecoder.decode(byteArrayOf(), 37))
        // Missing arguments or a missing entry both give 0.
        goldNum = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 87), 0f) ?: 0f
        // For goldNum 1.5 the text is +1.5 plus the suffix character; Float.toString prints very
        // large or tiny values in exponent form.
        val resultString = SpannableString(StringBuilder().append('+').append(goldNum).append('\u5143').toString())
        val losNum = resultString.indexOf(StringDecoder.decode(byteArrayOf(), 231), 0, false)
        // Text from the found position to the end is drawn at 20 dip, while the part before keeps
        // the layout's size.
        resultString.setSpan(AbsoluteSizeSpan(20, true), losNum, resultString.length, 33)
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).titleText.text = resultString
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).countdownText.setOnClickListener(CloseClickListener2(this))
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).closeButton.setOnClickListener(CloseFragmentClickListener(this))
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).goldView.setGoldNum(goldNum)
        countdownDisposable = countdownDisposable ?: io.reactivex.rxjava3.disposables.CompositeDisposable()
        countdownDisposable?.let {
            // Four ticks, one per second, delivered on the main thread
            val observable = io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            // The start value 4 matches take(4), so CountdownAction's last-tick check fires on
            // index 3.
            it.add(observable.subscribeBy(onNext = CountdownAction(this, 4)))
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
            DataBindingUtil.inflate<LibcommonFragmentLotteryRedPacketSucBinding>(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, parent, false, null)

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the remaining ticks before they reach a destroyed view's binding;
        // nulling lets the next onActivityCreated create a new container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 113)
            StringDecoder.decode(byteArrayOf(), 157)
        }

        /**
         * Stores goldNum in the arguments, which the system keeps when it recreates the fragment.
         */
        fun newInstance(goldNum: Float): LotteryRedPacketSucFragment {
            val args = Bundle()
            args.putFloat(StringDecoder.decode(byteArrayOf(), 189), goldNum)
            val fragment = LotteryRedPacketSucFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
