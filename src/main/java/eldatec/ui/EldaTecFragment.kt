/*
 * Drives an ad-loading scene screen: it shows boost progress as a percentage, toggles a hint badge
 * from the shared scene model's ad-load flag, and passes each animation phase to that shared
 * model. The shared model is scoped to the activity and the boost model to this fragment, so ad
 * state outlives the fragment while boost progress does not. startAnimation launches a boost job
 * whose end switches the animation to its loop. onBoostChanged writes a scene label and forwards
 * the finish flag to resultCallback.
 */
package eldatec.ui

import text.decode.StringDecoder as oOO0o00O
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.progress.scope.ScopeUtil
import app.progress.scope.SpanUtil
import app.base.databinding.BaseViewModel
import app.download.model2.ValueConsumer
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.feature.scenes.databinding.EldaTecBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringDecryptor
import app.progress.scope.SpanUtil as ColorSpanHelper
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale

class EldaTecFragment : LottieFragment() {
    /**
     * Receives the finish flag from onBoostChanged; while it is null the flag is dropped.
     */
    var resultCallback: ValueConsumer<Boolean>? = null
    override fun getLayoutId(): Int
        = LayoutRes.scenes_fragment_signal_boost

    /**
     * Created on first access and scoped to this fragment, unlike getViewModel, which is shared
     * across the activity.
     */
    val boostViewModel: AdPresenter by lazy {
        ViewModelProvider(this, AdPresenterFactory()).get(AdPresenter::class.java)
    }

    private val binding: EldaTecBinding
        get() = mBinding as EldaTecBinding

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 98)
        }
    }

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
        // Progress is truncated, not rounded: 42.9 shows as 42%, with the number sized 67 inside
        // the text.
        boostViewModel.currentTask.observe(this, Observer<Float> {
            val progress = it.toInt().toString()
            binding.progressText.text =
                SpanUtil.applyAbsoluteSize("$progress%", arrayOf(progress), 67)
        })

    }

    override fun initView() {
        binding.hintLayout.hintText.text =
            ColorSpanHelper.applyForegroundColor(
                oOO0o00O.decode(byteArrayOf(), 230),
                arrayOf<String>(),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 19))
            )
        (mModel as ScenesViewModel).adLoadEndLiveData.observe(this, Observer {
            // Records in the view model that the hint should show, then shows the badge.
            if (it) {/*显示开启提示*/
                boostViewModel.hintNeedVisible = true
                binding.hintLayout.hintBadge.visibility = View.VISIBLE
            } else {/*隐藏开启提示*/
                // When the flag is false, only the background is hidden, and only while the badge
                // is visible; the badge itself stays shown.
                if (binding.hintLayout.hintBadge.visibility == View.VISIBLE) {
                    binding.hintLayout.hintBg.visibility = View.INVISIBLE
                }
            }
        })
        binding.toolbarLayout.statusBar.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            title = (mModel as ScenesViewModel).sceneConfig.sceneName
            navigationIcon = null
        }
    }


    override fun setupAnimation(callBack: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playSceneAnimation(binding.animationView, callBack)
    }

    override fun loadAnimation(callBack: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAnimationOnce(binding.animationView, callBack)
    }

    override fun startAnimation(callBack: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAfterAdLoad(binding.animationView, callBack)
        val boostModel = boostViewModel
        // The value passed at the boost's end is ignored; the loop animation then starts with the
        // same callback given to startAnimation.
        val onBoostEnd = object : ValueConsumer<Boolean> {
            override fun accept(value: Boolean) {
                (mModel as ScenesViewModel).playLoopAnimation(binding.animationView, callBack)
            }
        }
        // Cancel a running boost before launching a new one
        boostModel.boostJob?.cancel()
        // The new job is stored on the model so the next call can cancel it.
        boostModel.boostJob = ScopeUtil.launch(boostModel, BoostTask(boostModel, onBoostEnd, null))
    }

    override fun onBoostChanged(isScanFinish: Boolean) {
        // Picks a whole number from 10 to 20 inclusive, so 14 is formatted as 14.0f.
        var result =
            String.format(
                Locale.getDefault(),
                oOO0o00O.decode(byteArrayOf(), 148),
                (10..20).random().toFloat()
            )
        val sceneConfig = (mModel as ScenesViewModel).sceneConfig
        val label = StringBuilder()
        // The formatted result is decoded into label, a suffix is appended, and the scene config
        // keeps the combined text.
        StringDecryptor.appendDecoded(byteArrayOf(), 62, label, result)
        sceneConfig.label = label.append(ByteStringDecoder.decode(byteArrayOf(), 46)).toString()
        resultCallback?.accept(isScanFinish)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
