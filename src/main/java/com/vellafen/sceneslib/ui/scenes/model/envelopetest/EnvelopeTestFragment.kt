/*
 * Shakes the envelope view without end, starts one task for each item of the view model's task
 * list, shows the progress percentage, and calls the callback once progress reaches 100. initView
 * starts the animation. initTabs sets up the shared view-model state (start time, running flag,
 * pending count) before any task starts. finishTest ends a run by clearing running, stopping the
 * shake and passing true. onDestroyView also clears running, so a later 100 cannot end the run.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.download.model2.ValueConsumer
import app.scenes.envelopetest.EnvelopeAnimationListener
import app.scenes.envelopetest.EnvelopeTestViewModel
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.ui.LottieBindingFragment
import net.qandroidgu.uuctsbanana.R

/**
 * The red-envelope test step of the red-packet scene: pings each item of [EnvelopeTestViewModel.tasks] while the envelope
 * shakes, shows the progress, and hands the result to [onFinished] when every item has answered.
 */
class EnvelopeTestFragment : LottieBindingFragment<ScenesFragmentEnvelopeTestBinding, EnvelopeTestViewModel>() {

    /** Told true once the test has run to its end, false when it stopped early. */
    var onFinished: ValueConsumer<Boolean>? = null

    /**
     * Scoped to this fragment, so it lives as long as the fragment does, not the activity.
     */
    val envelopeViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this)[EnvelopeTestViewModel::class.java]
    }

    fun bindingOf(): ScenesFragmentEnvelopeTestBinding = mBinding

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    override fun getViewModel(): EnvelopeTestViewModel = envelopeViewModel

    override fun initView() {
        // Swings between -12 and 12 degrees about the view's centre; at 150 ms each way with
        // reverse repeat, one full back-and-forth takes 300 ms.
        val shake = RotateAnimation(-12f, 12f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        shake.duration = 150
        shake.repeatCount = Animation.INFINITE
        shake.repeatMode = Animation.REVERSE
        shake.setAnimationListener(EnvelopeAnimationListener(this))
        mBinding.envelopeView.startAnimation(shake)
    }

    override fun initData() {
    }

    override fun initTabs(callback: ValueConsumer<Boolean>) {
        // A null list counts as empty.
        val taskList = envelopeViewModel.tasks.value.orEmpty()
        // With no tasks the run ends at once with true, and no progress observer is added.
        if (taskList.isEmpty()) {
            finishTest(callback)
            return
        }
        envelopeViewModel.startTime = System.currentTimeMillis()
        envelopeViewModel.running = true
        // Set before any task starts, so each task's result is counted against the full size.
        envelopeViewModel.pendingCount = taskList.size
        envelopeViewModel.progress.observe(viewLifecycleOwner, Observer { percent ->
            mBinding.progressText.text = "$percent%"
            // running is cleared by finishTest, so a repeated 100 calls the callback only once.
            if (percent >= 100 && envelopeViewModel.running) {
                finishTest(callback)
            }
        })
        for (position in taskList.indices) {
            envelopeViewModel.runTaskOfPosition(taskList, position)
        }
    }

    private fun finishTest(callback: ValueConsumer<Boolean>) {
        envelopeViewModel.running = false
        mBinding.envelopeView.clearAnimation()
        callback.accept(true)
    }

    /**
     * Passes the connection state straight to onFinished; nothing happens if it is unset.
     */
    override fun refreshNetworkStatus(isConnected: Boolean) {
        onFinished?.accept(isConnected)
    }

    override fun onDestroyView() {
        envelopeViewModel.running = false
        super.onDestroyView()
    }
}
