/*
 * Shows the charging lock screen: the binding is inflated in createBinding, initLayout loads a
 * Lottie composition into it, and onActivityCreated wires up the clock view model, a settings
 * popup, a tracking event, battery-state observation, a looping tip-text animation and a routed
 * child fragment. Android calls onViewCreated before onActivityCreated, so the tip text is set
 * before the animator first starts on it in onStart. Several names are built by one byte-unmasking
 * pattern with a per-use key before StringDecoder.decode.
 */
package app.charge.screen.fragment

import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.lib.ktx.lifecycle.ext.binder.LifecycleBinder
import androidx.lifecycle.DefaultLifecycleObserver
import app.link.router.feature.clock.ClockWidget
import app.lock.charge.screen.core.R
import app.lock.charge.screen.core.databinding.FragmentChargeBinding
import app.anim.progress.ProgressAnimator
import app.battery.Battery
import app.fragment.router.DefaultFragmentRouter
import app.lock.charge.screen.ui.ChargeScreen
import text.decode.StringDecoder as ByteStringDecoder
import app.lottie.model.LottieAnim
import app.lottie.model.LottieAnimObservable
import text.decode.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.tz.gg.zz.lock.v.popup.EasyPopup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

class ChargeFragment : BaseSceneFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same ClockWidget
     * instance; it is created on first access, which needs the fragment to be attached.
     */
    private val viewModel: ClockWidget by lazy { ViewModelProvider(requireActivity()).get(
        ClockWidget::class.java) }

    override fun initLayout() {
        val nameBytes = byteArrayOf()
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        // The guard keeps an empty array from failing on index 0; the first byte takes the key
        // alone because it has no predecessor.
        if (nameBytes.isNotEmpty()) nameBytes[0] = (nameBytes[0].toInt() xor 196).toByte()
        val name = StringDecoder.decode(nameBytes, 196)
        // The subscription goes through bindUntilDestroy(), and each composition it emits is set
        // on the binding's lottie view.
        LottieAnimObservable(LottieAnim(name, ""))
            .compose(bindUntilDestroy())
            .subscribeBy {
                (binding as FragmentChargeBinding).lottie.setComposition(it)
            }
    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentChargeBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //设置弹窗
        val settingsIcon = (binding as FragmentChargeBinding).settingsIcon
        // Deferred with post, so the popup is built on a later pass of the message queue; the
        // context check skips setup if the fragment has detached by then.
        settingsIcon.post{
            if (settingsIcon != null && context != null) {
                val popup = EasyPopup()
                popup.focusable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = R.layout.lsc__popupwindow_settings
                popup.outsideTouchable = true
                popup.onViewListener = NewsClosePopup(this)
                popup.onDismissListener = AdPresenter(settingsIcon)
                // Built once here; every later click on the icon reuses this same popup.
                popup.build()
                settingsIcon.setOnClickListener(PopupClickListener(popup, settingsIcon))
            }
        }

        (binding as FragmentChargeBinding).setViewModel(viewModel)
        // Runs refreshTime in a coroutine, so this method returns without waiting for it.
        scope.launch { viewModel.refreshTime() }

        val tracker = ChargeScreen.tracker()
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // Same unmasking as in initLayout, with key 55 for both the first byte and the decode.
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 55).toByte()
        tracker.track(StringDecoder.decode(eventBytes, 55))
        // Tied to viewLifecycleOwner rather than the fragment, so observation follows the view's
        // lifetime.
        Battery.stateChannel.observe(viewLifecycleOwner, ProgressObserver(this))
        val progressAnimator = ProgressAnimator()
        progressAnimator.duration = 2800L
        // onStart runs on each start of the view lifecycle, so the 2800 ms animation restarts
        // every time the screen becomes visible again.
        LifecycleBinder.bind(viewLifecycleOwner.lifecycle, object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                progressAnimator.start((binding as FragmentChargeBinding).tipText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // animator is read null-safely, so onDestroy does not fail when there is no
                // animator to cancel.
                progressAnimator.animator?.cancel()
            }
        })
        val fragment =
            DefaultFragmentRouter.getInstance()
                .createFragment(0, StringDecoder.decode(byteArrayOf(), 113))
        // When the router returns null, the container stays empty.
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.container, fragment, ByteStringDecoder.decode(byteArrayOf(), 93))
            transaction.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentChargeBinding).tipText.setText(ByteStringDecoder.decode(byteArrayOf(), 14))
    }

    companion object{
        @JvmField
        val TAG: String = run {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            // Same unmasking with key 31; the operand order makes no difference because XOR is
            // commutative.
            if (tagBytes.isNotEmpty()) tagBytes[0] = (31 xor tagBytes[0].toInt()).toByte()
            StringDecoder.decode(tagBytes, 31)
        }
    }
}
