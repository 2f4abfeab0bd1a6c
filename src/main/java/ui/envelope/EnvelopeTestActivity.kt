/*
 * Runs two queued steps on a full-screen page: first a permission guide, then an ad load. Each
 * step hands its continuation to the code it starts. The view model is created through a factory,
 * and it gets the task from the intent before any step is queued. A single action is used for both
 * cancellation and completion, and it posts true to finishEvent. The runner only starts, inside
 * lifecycleScope, after both steps are added.
 */
package ui.envelope

import text.decode.StringDecoder as oOO0o00O
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.databinding.BaseBindingActivity as BaseActivity
import com.feature.scenes.R
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.net.diag.TrafficLog
import app.network.config.Notice as SceneTask
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.envelopetest.ResumeBooleanConsumer
import app.scenes.envelopetest.ResumeBooleanLogConsumer
import app.scenes.container.adloading.AdLoadCallback
import app.scenes.container.adloading.AdLoadingHolder
import app.scenes.container.adloading.ShowAdLambda
import app.step.StepActivity
import text.decode.StringDecoder as ByteStringDecoder
import app.framework.base.core.util.helper.StepRunner
import app.framework.base.core.util.helper.addStep
import kotlinx.coroutines.launch

class EnvelopeTestActivity : StepActivity() {
    override fun getLayoutId(): Int = R.layout.scenes_activity_envelope_test

    override fun setupWindow(savedInstanceState: Bundle?) {
        // ✅ 透明状态栏 + 全屏
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                  )

        // ✅ 刘海屏全屏适配（API 28+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object must be assigned back for the new cutout mode to apply to the
            // window.
            window.attributes = params
        }
    }

    override fun createViewModel(): ScenesViewModel {
        val factory = AdViewModelFactory()
        // Keyed to the activity's store, so the factory creates the view model once and the same
        // instance survives configuration changes.
        return ViewModelProvider(viewModelStore, factory).get(ScenesViewModel::class.java)
    }

    override fun onCreateReady(savedInstanceState: Bundle?) {
        // If the extra is absent, getParcelableExtra gives null, which is passed on to
        // setCurrentTask as is.
        val intentParcelableExtra = intent.getParcelableExtra<SceneTask>(ByteStringDecoder.decode(byteArrayOf(), 34))
        viewModel.setCurrentTask(intentParcelableExtra)
        val lifecycleScope = lifecycleScope

        // 步骤依次执行，结束时通知 ViewModel
        val job = StepRunner(null)
        // postValue lets this run from any thread; observers get the value on the main thread.
        val finishAction = Runnable {
            TrafficLog.logWarning(
                ByteStringDecoder.decode(byteArrayOf(), 170),
                oOO0o00O.decode(byteArrayOf(), 198)
            )
            viewModel.finishEvent.postValue(true)
        }
        job.onCancel = finishAction
        job.onComplete = finishAction

        // The continuation reaches the guide only through the consumer. onGuideShown is called as
        // soon as showPermissionGuide returns, not when the guide gives its result.
        this@EnvelopeTestActivity.addStep(job) { continuation ->
            TrafficLog.logWarning(
                ByteStringDecoder.decode(byteArrayOf(), 1),
                ByteStringDecoder.decode(byteArrayOf(), 174)
            )
            val guideHelper = viewModel.guideHelper()
            val binding1 = binding
            val framelayoutGuide = binding1.framelayoutGuide
            val consumer = ResumeBooleanConsumer<Boolean>(continuation)
            guideHelper.showPermissionGuide(this@EnvelopeTestActivity, framelayoutGuide, consumer)
            viewModel.onGuideShown()
        }

        this@EnvelopeTestActivity.addStep(job) { continuation ->
            TrafficLog.logWarning(
                oOO0o00O.decode(byteArrayOf(), 129),
                oOO0o00O.decode(byteArrayOf(), 238)
            )
            // 广告的结果在页面暂停时先记下, 页面再次显示时交给这一步
            val holder = AdLoadingHolder(this@EnvelopeTestActivity)
            // The observer is handed the inverse of pauseState, so it receives true while the page
            // is not paused. It is bound to the activity's lifecycle.
            viewModel.pauseState.observe(this@EnvelopeTestActivity) { ShowAdLambda(holder, continuation)(!it) }
            // The load callback shares the same holder and continuation as the observer, so both
            // paths act on one step.
            viewModel.loadAd(this@EnvelopeTestActivity, AdLoadCallback<Boolean>(holder, continuation))
        }

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            job.start()
        }
    }

    companion object {
        // 类加载时预先解码
        init {
            ByteStringDecoder.decode(byteArrayOf(), 67)
            ByteStringDecoder.decode(byteArrayOf(), 158)
        }
    }
}
