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
import app.gift.lib.common.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import java.util.concurrent.TimeUnit
import o0Oo0O00.oOO0o00O.oOO0o00O.oOoOoO0o.o0oo00OO

class LotteryRedPacketSucFragment : BaseBindingDialog() {

    var countdownDisposable: o0Oo0O00.oOO0o00O.oOO0o00O.oo0oo0oO.oOO0o00O? = null
    var goldNum: Float = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        EventBroadcaster.logInfo(StringDecoder.decode(byteArrayOf(), 37))
        goldNum = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 87), 0f) ?: 0f
        val resultString = SpannableString(StringBuilder().append('+').append(goldNum).append('\u5143').toString())
        val losNum = resultString.indexOf(StringDecoder.decode(byteArrayOf(), 231), 0, false)
        resultString.setSpan(AbsoluteSizeSpan(20, true), losNum, resultString.length, 33)
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).titleText.text = resultString
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).countdownText.setOnClickListener(CloseClickListener2(this))
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).closeButton.setOnClickListener(CloseFragmentClickListener(this))
        (binding as LibcommonFragmentLotteryRedPacketSucBinding).goldView.setGoldNum(goldNum)
        countdownDisposable = countdownDisposable ?: o0Oo0O00.oOO0o00O.oOO0o00O.oo0oo0oO.oOO0o00O()
        countdownDisposable?.let {
            // Four ticks, one per second, delivered on the main thread
            val observable = o0Oo0O00.oOO0o00O.oOO0o00O.oOoOOooo.oooo0O0_2.oO0O0Ooo(0L, 1L, TimeUnit.SECONDS).Ooooo(4L)
                    .oooo0O0(o0Oo0O00.oOO0o00O.oOO0o00O.oO0000oO.oOO0o00O.oo0oo0oO_3)
                    .oooo0oo0(o0Oo0O00.oOO0o00O.oOO0o00O.oOO0o00O.oo0oo0oO.oOoOOooo.oOO0o00O())
            it.oOoOOooo(observable.o0oo00OO(onNext = CountdownAction(this, 4)))
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
            DataBindingUtil.inflate<LibcommonFragmentLotteryRedPacketSucBinding>(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, parent, false, null)

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.oo0oo0oO()
        countdownDisposable = null
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 113)
            StringDecoder.decode(byteArrayOf(), 157)
        }

        fun newInstance(goldNum: Float): LotteryRedPacketSucFragment {
            val args = Bundle()
            args.putFloat(StringDecoder.decode(byteArrayOf(), 189), goldNum)
            val fragment = LotteryRedPacketSucFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
