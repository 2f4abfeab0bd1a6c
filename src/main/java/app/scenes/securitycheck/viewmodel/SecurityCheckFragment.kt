/*
 * Runs a security-check scene through two view models: a fragment-scoped SecurityCheckViewModel
 * supplies progress and failure counts, and an activity-scoped ScenesViewModel loads the ad, runs
 * the task list and plays the Lottie animations. Progress and failure LiveData update the summary
 * and failure views while the view exists. onPlayOnce copies the failure count into the shared
 * scene config before the one-shot animation runs.
 */
package app.scenes.securitycheck.viewmodel

import text.decode.StringDecoder
import android.graphics.Color

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.progress.scope.SpanUtil as ColorSpanUtil
import app.base.databinding.BaseViewModel
import app.progress.scope.SpanUtil
import app.download.model2.TriConsumer
import app.download.model2.ValueConsumer
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scene.task.TaskFragment
import app.util2.FragmentShower

import com.vellafen.sceneslib.ui.LottieFragment

import java.util.Locale

class SecurityCheckFragment : LottieFragment() {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 23)
        }

        /**
         * The listener is set as a field rather than passed as an argument, so a fragment the
         * system re-creates from saved state has a null listener.
         */
        fun newInstance(listener: ValueConsumer<Boolean>) = SecurityCheckFragment().apply { loadingListener = listener }

    }

    /**
     * Owned by this fragment, so the view model survives configuration changes but is not shared
     * with the activity.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    /**
     * The cast works only after the base class has inflated the layout into mBinding.
     */
    val binding: ScenesFragmentSecurityCheckBinding
        get() = mBinding as ScenesFragmentSecurityCheckBinding

    var loadingListener: ValueConsumer<Boolean>? = null

    val securityViewModel: SecurityCheckViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_security_check
    }

    /**
     * Scoped to the activity, so every later cast of mModel to ScenesViewModel expects this shared
     * instance.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(
            requireActivity(), AdViewModelFactory()
        ).get(ScenesViewModel::class.java)

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is never reached without a view.
        securityViewModel.progress.observe(
            viewLifecycleOwner, Observer {
                val text = String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(byteArrayOf(), 53),
                    it
                )
                binding.summary.apply {
                    setText(
                        SpanUtil.applyAbsoluteSize(
                            "$text" + "%", arrayOf(text), 36
                        )
                    )
                }
            })

        securityViewModel.failureCount.observe(
            viewLifecycleOwner, Observer {
                val failureView = binding.failureView
                failureView.text = StringDecoder.OoOOO00(byteArrayOf(), 246, failureView)
                    .append(StringDecoder.decode(byteArrayOf(), 80))
                    .append(it)
                    .append(StringDecoder.decode(byteArrayOf(), 69)).toString()
            })
    }

    override fun initView() {
        ColorSpanUtil.applyForegroundColor(
            StringDecoder.decode(byteArrayOf(), 167),
            arrayOf(StringDecoder.decode(byteArrayOf(), 101)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
        ).also { title ->
            binding.titleBar.titleView.text = title
        }

        (mModel as ScenesViewModel).adLoadEndLiveData.observe(this, VisibilityObserver(this))

        binding.toolbarContainer.background.setBackgroundResource(android.R.color.transparent)

        binding.toolbarContainer.toolbar.apply {
            title = (mModel as ScenesViewModel).sceneConfig.title
            navigationIcon = null
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        loadingListener?.accept(loading)
    }

    override fun onPlayOnce(listener: ValueConsumer<Boolean>) {
        // Before the first value arrives, the count is treated as 0.
        val failureCount = securityViewModel.failureCount.value ?: 0
        val sceneConfig = (mModel as ScenesViewModel).sceneConfig
        val builder = StringBuilder()
        StringDecoder.oo00O0O0(byteArrayOf(), 56, builder, failureCount)
        // Written into the activity-scoped config, so anything else reading sceneConfig sees this
        // summary.
        sceneConfig.summary =
            builder.append(StringDecoder.decode(byteArrayOf(), 29)).toString()

        (mModel as ScenesViewModel).playAnimationOnce(binding.lottieView, listener)
    }

    override fun startTask(listener: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).loadAd(binding.lottieView, listener)

        (mModel as ScenesViewModel)
            .runTask(securityViewModel.getTaskData(), object : TriConsumer<Int, Int, Boolean> {
                // Called as tasks advance. With taskSize 5 the loop starts at index 4. With
                // taskSize 0 the threshold is -1, so the first callback already starts it.
                override fun accept(taskSize: Int, currentIndex: Int, isRunning: Boolean) {
                    // The loop animation starts once the last task is reached
                    if (currentIndex >= taskSize - 1) {
                        (mModel as ScenesViewModel).playLoopAnimation(binding.lottieView, listener)
                    }
                }
            })
    }

    override fun showSceneAnimation(listener: ValueConsumer<Boolean>) {
        securityViewModel.getTaskData()
        // The task list is shown as a child fragment inside task_layout, with an empty tag.
        FragmentShower.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (mModel as ScenesViewModel).playSceneAnimation(binding.lottieView, listener)
    }
}
