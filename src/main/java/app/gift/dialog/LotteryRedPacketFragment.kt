/*
 * Dialog fragment whose arguments carry a countdown in seconds, stored by newInstance and read
 * back in onActivityCreated. On creation it starts a four-tick Rx interval that feeds
 * LotteryCountdownTick on the main thread. It also wires the close and open views to their
 * listeners and builds a countdown label with one enlarged character. The composite disposable is
 * created on demand and is disposed and nulled in onDestroyView, so a recreated view starts a
 * fresh interval.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import text.decode.StringDecoder as DecodedConcat
import text.decode.StringDecoder
import app.common.module.ui.databinding.LibcommonFragmentLotteryRedPacketBinding
import app.util.common.base.locale.LanguageHelper
import app.image.log.Logger as LogUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

class LotteryRedPacketFragment : BaseBindingDialog<LibcommonFragmentLotteryRedPacketBinding>() {
    /**
     * Only the label uses this value; the Rx countdown below always runs four ticks whatever is
     * passed in.
     */
    var countdownSeconds = 5

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentLotteryRedPacketBinding {
        val binding = LibcommonFragmentLotteryRedPacketBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 37))
        val arguments = arguments
        // The fallback 5 applies both when there are no arguments and when the bundle lacks the
        // key.
        countdownSeconds = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 91), 5) ?: 5
        // Created lazily because onDestroyView nulls it; a repeated call on the same view reuses
        // the existing composite.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // interval(0, 1s).take(4) emits 0 at once, then 1, 2 and 3 a second apart, and completes
        // after about three seconds; the same 4 is passed as total to LotteryCountdownTick.
        // observeOn moves each tick to the main thread before views are touched.
        disposable?.add(
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = LotteryCountdownTick(this, 4L))
        )
        (binding() as LibcommonFragmentLotteryRedPacketBinding).closeView.setOnClickListener(CloseClickListener(this))
        (binding() as LibcommonFragmentLotteryRedPacketBinding).openView.setOnClickListener(OpenClickListener(this))
        // The label is a decoded prefix followed by countdownSeconds. For a non-default language
        // it is also passed through DecodedConcat.join with a fresh builder.
        var countdown = StringDecoder.decode(byteArrayOf(), 38) + countdownSeconds + ""
        if (!LanguageHelper.isDefaultLanguage()) {
            val builder = StringBuilder()
            countdown = DecodedConcat.join(byteArrayOf(), 61, builder, countdown)
        }
        SpannableString(countdown).apply {
            // Enlarges the single character just after the marker to 54 dp. If the marker is
            // absent, indexOf gives -1, so the span covers 0..1, the first character.
            val index = indexOf(StringDecoder.decode(byteArrayOf(), 154))
            setSpan(
                AbsoluteSizeSpan(54, true),
                index + 1,
                index + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (binding() as LibcommonFragmentLotteryRedPacketBinding).countdownText.text = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the interval so no tick reaches this view's binding; nulling lets the
        // next onActivityCreated build a new composite.
        disposable?.dispose()
        disposable = null
    }

    var disposable: CompositeDisposable? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 220)
            StringDecoder.decode(byteArrayOf(), 83)
        }

        /**
         * Putting the value in arguments lets it survive fragment recreation, since the framework
         * restores arguments when it re-instantiates the fragment.
         */
        fun newInstance(countdown: Int): LotteryRedPacketFragment {
            val data = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), 227), countdown)
            }
            return LotteryRedPacketFragment().apply {
                arguments = data
            }
        }
    }
}
