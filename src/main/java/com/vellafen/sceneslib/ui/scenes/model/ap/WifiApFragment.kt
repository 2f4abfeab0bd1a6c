/*
 * Runs a hotspot-sharing scene: a Lottie animation plays while a StepRunner works through four
 * steps in order. The steps are an optional settings dialog, the write-settings permission
 * request, building a three-row check list, and the hotspot load coroutine. onAttach must run
 * first, because it decides whether a permission request is needed and stores it both in
 * writeSettingsRequest and in the activity-scoped WifiApViewModel's pendingRunnable. Results reach
 * the caller through the ResultConsumer passed to startAnimation: false when the runner cancels,
 * otherwise the result of the one-shot animation played on completion.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import core.list.adapter.MediaCleanAdapter as ApListAdapter
import app.core.base.ActivityBase as BaseActivity
import app.base.BaseComponent.baseAppComponent
import app.framework.base.core.util.helper.StepRunner
import com.common.core.framework.mvvm.livedata.DataResult.Success as DataState
import com.common.core.framework.mvvm.livedata.DataResult.Initial as InitState
import androidx.recyclerview.widget.DefaultItemAnimator
import app.progress.scope.SpanUtil as TextSpanUtil
import text.decode.StringDecoder as ByteStringDecoder
import app.framework.base.core.util.helper.addStep
import app.ui.toast.ToastUtil.showToast
import app.download.model2.ValueConsumer as ResultConsumer
import app.scenes.lib.R
import app.scenes.lib.databinding.ScenesLayoutApShareBinding
import app.network.config.Cell
import app.junk.detail.adapter.SecurityCheckAdapter
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.ap.setting.SettingDialogFragment
import app.scenes.ap.setting.Anchor
import app.scenes.ap.setting.PermissionObserver
import app.scenes.ap.setting.WifiApHost
import app.base.core.lib.common.state.ApEvent
import app.scenes.ap.setting.WifiApViewModel
import app.scenes.ap.setting.wifiApLoadCoroutine
import app.scenes.lib.ui.scene.wifi.hotspot.WriteSettingsRequest
import text.decode.StringDecoder

import android.content.Context
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellafen.sceneslib.ui.LottieFragment

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.coroutines.resume

import kotlinx.coroutines.launch

class WifiApFragment : LottieFragment(), Anchor {

    /**
     * Scoped to the activity, so every fragment in the same activity sees the same instance; the
     * first access needs the fragment attached, since requireActivity throws otherwise.
     */
    val sharedViewModel by lazy{
        ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java)
    }

    /**
     * Receives every value passed to dispatchResult; while it is null those values are dropped.
     */
    var resultCallback:ResultConsumer<Boolean>? = null

    /**
     * Created on first use in the list step; only Cell items have a registered delegate.
     */
    val adapterLazy = lazy{
        ApListAdapter().apply {
            register(Cell::class, SecurityCheckAdapter())
        }
    }

    override fun playAnimation(result: ResultConsumer<Boolean>) {
        (mModel as ScenesViewModel).playSceneAnimation((mBinding as ScenesLayoutApShareBinding).lottieView,result)
    }

    override fun playAnimationOnce(result: ResultConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAnimationOnce((mBinding as ScenesLayoutApShareBinding).lottieView,result)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_layout_ap_share
    }

    /**
     * Called from the resultEvent observer set up in initView.
     */
    override fun dispatchResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    /**
     * Taken from the activity's store, so the same instance outlives this fragment's view.
     */
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(
            requireActivity().viewModelStore,
            AdViewModelFactory()
        ).get(ScenesViewModel::class.java)

    /**
     * Starts the looping animation at once, then builds and launches the step chain; each step
     * continues only when its continuation is resumed.
     */
    override fun startAnimation(result: ResultConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation((mBinding as ScenesLayoutApShareBinding).lottieView,result)

        // The coroutine scope is captured before the steps are registered, and the runner is later
        // started in it.
        val runnerScope = scope
        val runner = StepRunner(null)
        // On cancel, shows a toast and reports false to the caller.
        runner.onCancel = Runnable {
            showToast(StringDecoder.decode(byteArrayOf(), 69))
            result.accept(false)
        }
        // On completion, the caller's result comes from the one-shot animation instead.
        runner.onComplete = Runnable {
            (mModel as ScenesViewModel).playAnimationOnce((mBinding as ScenesLayoutApShareBinding).lottieView,result)
        }
        // 需要写入权限时先弹出设置提示框
        addStep(runner) { continuation ->
            if(writeSettingsRequest == null) {
                // A null request means writing settings is already allowed or not required, so no
                // dialog is shown.
                continuation.resume(true)
            } else {
                val dialog  = SettingDialogFragment()
                dialog.arguments = Bundle().apply {
                }
                // Only the positive button yields true; a stream error is turned into false
                // instead of failing the step.
                dialog.observe(childFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 72)).map { it == BUTTON_POSITIVE }
                    .onErrorReturn { false }
                    .subscribeBy(onNext = { continuation.resume(it) })
            }
        }
        // 发起写入权限请求，等待授权结果
        addStep(runner) { continuation ->
            sharedViewModel.pendingRunnable?.run()
            // pendingRunnable launches the system settings screen when a request exists;
            // PermissionObserver then waits for the apEvent posted by the activity-result callback
            // in onAttach and resumes this step.
            sharedViewModel.apEvent.observe(this@WifiApFragment, PermissionObserver<Any>(WifiApHost(this@WifiApFragment), continuation))
        }
        // 初始化检查列表
        addStep(runner) { continuation ->
            (mModel as ScenesViewModel).sceneConfig.onStateChange?.invoke(true)
            // Each of the three rows starts with the value 0.
            sharedViewModel.pageList.value = DataState(
                listOf(
                    Cell(0, label = StringDecoder.decode(byteArrayOf(), 114)),
                    Cell(0, label = ByteStringDecoder.decode(byteArrayOf(), 114)),
                    Cell(0, label = StringDecoder.decode(byteArrayOf(), 217)),
                )
            )
            (mBinding as ScenesLayoutApShareBinding).recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                val animator = (itemAnimator as? DefaultItemAnimator) ?: DefaultItemAnimator().also { itemAnimator = it }
                animator.supportsChangeAnimations = false
                itemAnimator = null
                adapter = adapterLazy.value
            }
            // Only Success states replace the adapter's list, and the whole list is redrawn each
            // time; Initial and other states are ignored.
            sharedViewModel.pageList.observe(this@WifiApFragment, Observer { state ->
                if(state is DataState<*>) {
                    @Suppress("UNCHECKED_CAST")
                    adapterLazy.value.items = state.data as List<Any>
                    adapterLazy.value.notifyDataSetChanged()
                }
            })
            // This step finishes synchronously once the list is bound.
            continuation.resume(true)
        }
        addStep(runner) { continuation ->
            scope.launch {
                // The coroutine is given the continuation and resumes the last step itself.
                wifiApLoadCoroutine(continuation)
            }
        }
        runnerScope.launch {
            runner.start()
        }
    }


    override fun initData() {
        super.initData()
    }

    override fun initView() {

        // Builds the header description as a span with a parsed foreground color.
        val set = TextSpanUtil.applyForegroundColor(
            StringDecoder.decode(byteArrayOf(), 126),
            emptyArray(),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 42))
        )
        (mBinding as ScenesLayoutApShareBinding).header.descText.text = set
        // Messages posted by the shared view model are shown as toasts.
        sharedViewModel.operationToastData.observe(this, Observer<String> { showToast(it) })
        (mModel as ScenesViewModel).resultEvent
            .observe(this, Observer<Boolean> { dispatchResult(it) })
        (mBinding as ScenesLayoutApShareBinding).toolbar.apply {
            title = (mModel as ScenesViewModel).sceneInfo().title
            // Back navigation only happens when the host is a BaseActivity; any other host ignores
            // the tap.
            setNavigationOnClickListener {
                (activity as? BaseActivity)?.goBack()
            }
        }
    }

    /**
     * Sets up permission state before any step runs: busyState starts as Initial(false) and ends
     * as Success(true) unless a request must be launched.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModel = sharedViewModel
        viewModel.busyState.value = InitState(false)
        var request: WriteSettingsRequest? = null
        // Write-settings permission exists only from API 23; older versions are treated as
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {// 系统版本在6.0以上，需要申请权限
            val app = baseAppComponent.application()
            if (!Settings.System.canWrite(app)) {
                request = WriteSettingsRequest(
                    app,
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        // After returning from the settings screen, canWrite is checked again and
                        // the result goes to busyState and apEvent.
                        viewModel.busyState.value = DataState(Settings.System.canWrite(app))
                        viewModel.apEvent.value = ApEvent.WriteSettingsResult(Settings.System.canWrite(app))
                    }
                )
                // Stored as the pending runnable so the permission step can launch it.
                viewModel.pendingRunnable = request
            } else {
                viewModel.busyState.value = DataState(true)
            }
        } else {
            viewModel.busyState.value = DataState(true)
        }
        // Read by the dialog step to decide whether the settings dialog is needed.
        writeSettingsRequest = request
    }

    /**
     * 写入权限请求
     */
    private var writeSettingsRequest: WriteSettingsRequest? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 147)
        }

        /**
         * Gives outside code the same activity-scoped view model.
         */
        fun requireViewModel(fragment: WifiApFragment) = fragment.sharedViewModel
    }
}
