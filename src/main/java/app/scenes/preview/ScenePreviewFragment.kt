/*
 * Shows a scene preview popup whose icon, title, subtitle and button text come from the
 * activity-scoped PopupSceneViewModel, with a finger animation pointing at the confirm button. The
 * popup config's flag reaches resultCallback either from a confirm tap or after the scene's delay,
 * whichever happens first, because both paths clear the callback after use. The hint is shown at
 * once if the button is already laid out, otherwise through a one-shot layout listener. The hint
 * view is detached when the view is destroyed.
 */
package app.scenes.preview

import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import core.ui.app.feed.module.databinding.NfFragmentScenesPreBinding
import app.popup.scene.action.PopupSceneViewModel
import app.download.model2.PairConsumer
import text.decode.StringDecoder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.utils.FingerHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenePreviewFragment : BaseSceneFragment() {
    internal val viewModel: PopupSceneViewModel by lazy {
        // Scoped to requireActivity(), so it must not be read before the fragment is attached, and
        // it outlives this fragment's view.
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }
    /**
     * Nullable so the first reported result can clear it, and the Boolean? flag is passed through
     * unchanged, null included.
     */
    internal var resultCallback: PairConsumer<Fragment, Boolean?>? = null
    internal val fingerHelperLazy = lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 65),
            StringDecoder.decode(byteArrayOf(), 107),
            true,
            this
        )
    }
    internal var hintView: View? = null


    companion object {
        /** The companion under the name some features reach [newInstance] by. */
        val factory get() = this

        fun newInstance(resultCallback: PairConsumer<Fragment, Boolean?>): ScenePreviewFragment {
            return ScenePreviewFragment().apply {
                this.resultCallback = resultCallback
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return NfFragmentScenesPreBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here creates the helper even if no hint was shown, and hintView may still
        // be null at this point.
        fingerHelperLazy.value.detachView(hintView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as NfFragmentScenesPreBinding).apply {
            iconView.setImageResource(viewModel.popupConfig.getIconResId())
            titleView.text = viewModel.popupConfig.getInstance().title
            descView.text = viewModel.popupConfig.getInstance().subtitle
            confirmButton.text = viewModel.popupConfig.getInstance().actionText
            // A laid-out button with no pending layout has final bounds, so the hint can be placed
            // right away.
            if (confirmButton.isLaidOut && !confirmButton.isLayoutRequested) {
                if (isVisible) {
                    hintView = fingerHelperLazy.value.showFingerAnimation(
                        rootLayout, confirmButton, marginBottom = 130f
                    )
                }
            } else {
                confirmButton.addOnLayoutChangeListener(LayoutChangeListener(this@ScenePreviewFragment))
            }
            confirmButton.setOnClickListener(ConfirmClickListener(this@ScenePreviewFragment))
            viewScope.launch {
                // delaySeconds is scaled to milliseconds, so 3 becomes 3000 ms before the flag is
                // reported.
                delay(viewModel.sceneInfo.delaySeconds * 1000L)
                val flag = viewModel.popupConfig.getInstance().flag
                resultCallback?.accept(
                    this@ScenePreviewFragment,
                    flag
                )
                // After this, a confirm tap still broadcasts but no longer calls the callback.
                resultCallback = null
            }
        }
    }

}
