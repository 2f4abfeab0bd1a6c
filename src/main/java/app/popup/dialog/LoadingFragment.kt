/*
 * Builds a loading screen that plays a Lottie animation, shows battery progress, animates the
 * title and loads a content banner. initLayout loads the animation asynchronously.
 * onActivityCreated then broadcasts an event, shows a settings popup once the close button is laid
 * out, and observes battery state through ProgressObserver. It also ties the title animator to
 * resume and destroy, and starts the banner with ActionObserver as its status consumer. Both
 * observers reach back into this fragment for its binding or activity.
 */
package app.popup.dialog

import reactive.ext.runAsync
import text.decode.StringDecoder
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.core.base.fragment.BaseSceneFragment
import com.airbnb.lottie.LottieComposition as ChargeComposition
import app.lib.ktx.lifecycle.ext.binder.LifecycleBinder
import net.qandroidgu.uuctsbanana.R.layout as ResourceIds
import core.ui.app.feed.module.databinding.EcLayoutEmptyScreenBinding as LoadingScreenBinding
import app.link.router.feature.clock.ClockWidget
import androidx.lifecycle.DefaultLifecycleObserver
import text.decode.StringDecoder as ByteStringDecoder
import app.anim.progress.ProgressAnimator as ProgressAnimation
import app.battery.Battery as BatteryPresenter
import app.cache.support.EventBroadcaster
import app.lottie.model.LottieAnim
import app.lottie.model.LottieAnimObservable
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tz.gg.zz.lock.v.popup.EasyPopup
import app.popup.dialog.ToggleClickListener as CloseClickListener

class LoadingFragment :
    BaseSceneFragment<LoadingScreenBinding>() {

    /**
     * Looked up on the activity's ViewModelProvider, so the instance is shared with anything using
     * that activity's provider; lazy defers the lookup, which needs the fragment attached, until
     * first use.
     */
    val viewModel: ClockWidget by lazy {
        ViewModelProvider(requireActivity()).get(
            ClockWidget
                ::class.java
        )
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoadingScreenBinding =
        DataBindingUtil.inflate(
            inflater,
            ResourceIds.ec__layout_empty_screen,
            container,
            false
        )

    override fun initLayout() {
        // bytes are XOR-chained; undo the chain from the back
        val bs = byteArrayOf()
        // Walking from the last index down keeps bs[i1 - 1] still encoded when it is read. Index 0
        // has no predecessor, so it is XORed with the same key that is then passed to decode.
        var i1 = bs.size - 1
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 196).toByte()
        val decoded = StringDecoder.decode(bs, 196)
        val source =
            LottieAnimObservable(LottieAnim(decoded, ""))
        source.bindTo(bindUntilDestroy()).runAsync(onNext = { composition: ChargeComposition ->
            binding.lottieView.setComposition(composition)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // bytes are XOR-chained; undo the chain from the back
        val bs = byteArrayOf()
        var i1 = bs.size - 1
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 174).toByte()
        EventBroadcaster.send(StringDecoder.decode(bs, 174))
        val closeBtnView = binding.closeButton
        // post defers the popup until the close button has been laid out. The context check skips
        // it if the fragment was detached before the runnable ran.
        closeBtnView.post {
            if (context != null) {
                val popup = EasyPopup()
                popup.outsideTouchable = false // 点击区域外是否允许关闭。
                val popupContext = this.requireContext()
                val layoutId = ResourceIds.cs__popupwindow_settings
                popup.context = popupContext // 必须要设置。
                popup.contentView = null
                popup.layoutId = layoutId
                popup.focusable = true // 是否需要获取焦点。
                popup.initializer = CloseCardPopupInitializer(
                    this@LoadingFragment
                )
                popup.dismissListener = DismissEnableListener(closeBtnView)
                popup.show()
                closeBtnView.setOnClickListener(CloseClickListener(popup, closeBtnView))
            }
        }
        binding.viewModel = viewModel
        // Registered with the view lifecycle owner, so LiveData drops ProgressObserver when the
        // view is destroyed rather than writing into a stale binding.
        BatteryPresenter.stateChannel.observe(
            getViewLifecycleOwner(),
            ProgressObserver(this)
        )

        val tvProgress = ProgressAnimation()
        tvProgress.duration = 2800L
        LifecycleBinder.bind(viewLifecycleOwner.lifecycle, object : DefaultLifecycleObserver {
            override fun onCreate(source: LifecycleOwner) {}
            override fun onPause(source: LifecycleOwner) {}
            // start runs on every resume, not only the first.
            override fun onResume(source: LifecycleOwner) {
                tvProgress.start(binding.titleText)
            }

            override fun onDestroy(source: LifecycleOwner) {
                // The null check covers an animator that was never assigned; cancelling stops it
                // from outliving the view.
                if (tvProgress.animator != null) {
                    tvProgress.animator!!.cancel()
                }
            }

            override fun onStart(source: LifecycleOwner) {}
            override fun onStop(source: LifecycleOwner) {}
        })

        val adLoader = BannerAdLoader.getInstance()
        // bytes are XOR-chained; undo the chain from the back
        val bs1 = byteArrayOf()
        var i2 = bs1.size - 1
        while (i2 >= 1) {
            val i = i2 - 1
            bs1[i2] = (bs1[i2].toInt() xor bs1[i].toInt()).toByte()
            i2 = i
        }
        if (bs1.isNotEmpty()) bs1[0] = (47 xor bs1[0].toInt()).toByte()
        val decodedKey = StringDecoder.decode(bs1, 47)
        // The banner is hosted in adContainer and bound to this fragment. Its status updates go to
        // ActionObserver, which can disable dismissal of the host activity.
        adLoader.loadContentBanner(
            decodedKey,
            ViewGroupHostFactory.create(binding.adContainer),
            this,
            ContentAdViewHolder(),
            consumer = ActionObserver(this)
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = ByteStringDecoder.decode(byteArrayOf(), 183)
    }

    companion object {
        init {
            // Runs once when the companion object is first initialized; the decoded result is
            // discarded.
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }
}
