/*
 * Dialog for a wrong passcode, shown at the top of the screen. It keeps its close button hidden
 * for about three seconds, loads an ad into its container, and broadcasts events through
 * EventBroadcaster when it opens, when the ad reaches one status, and when either button is
 * clicked. A CompositeDisposable made in onActivityCreated holds the countdown subscription.
 * onDestroyView disposes that container and clears it. Both buttons set result code -2 and then
 * dismiss allowing state loss.
 */
package app.gift.dialog

import text.decode.StringDecoder
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.listener.AdLoader
import app.cache.support.EventBroadcaster
import app.gift.databinding.WrongTipsBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     desc   : 口令错误提示弹窗
 * </pre>
 */
class WrongTipsDialog : BaseBindingDialog<WrongTipsBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }

    /**
     * Created in onActivityCreated and nulled in onDestroyView, so a recreated view gets a fresh
     * container, because a disposed CompositeDisposable also disposes anything added to it later.
     */
    private var disposable: CompositeDisposable? = null

    override fun createBinding2(inflater: LayoutInflater,
                                container: ViewGroup?): WrongTipsBinding {
        return WrongTipsBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The close button starts hidden each time the view is created, and the countdown below
        // reveals it.
        binding.closeView.visibility = View.GONE
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        disposable?.let {
            // Emits 0 to 3 one second apart, starting at once, so value 3 arrives about three
            // seconds in; it is observed on the main thread because it changes views.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .let { upstream ->
                    upstream.subscribeBy(
                        onNext = { it1 ->
                            if (it1 == 3L) {
                                binding.closeView.visibility = View.VISIBLE
                            }
                        })
                }.let(it::add)
        }

        EventBroadcaster.broadcast(
            StringDecoder.decode(byteArrayOf(), 106),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 3) to
                    StringDecoder.decode(byteArrayOf(), 191)
            )
        )

        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 127), binding.adContainer, this) { status: AdStatus ->
            // Only the fourth AdStatus state is reported
            if (status.ordinal == 3) {
                EventBroadcaster.broadcast(
                    StringDecoder.decode(byteArrayOf(), 36),
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 133) to
                            StringDecoder.decode(byteArrayOf(), 179)
                    )
                )
            }
        }

        binding.closeView.setOnClickListener {
            EventBroadcaster.broadcast(
                StringDecoder.decode(byteArrayOf(), 203),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 102) to
                        StringDecoder.decode(byteArrayOf(), 216)
                )
            )

            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        binding.dismissButton.setOnClickListener {
            EventBroadcaster.broadcast(
                StringDecoder.decode(byteArrayOf(), 81),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 92) to
                        StringDecoder.decode(byteArrayOf(), 173)
                )
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown that is still running so it cannot touch the binding after the view is
        // gone.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because by then the dialog and its window exist; this places the dialog
        // at the top of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
