/*
 * Shows a pre-install popup scene. On first visibility it reads the activity-scoped popup config.
 * If that config is a StartupController, it fills the texts and the pending app's icon and name,
 * then points a finger hint at the action button. Otherwise it reports false through
 * pendingCallback at once. The hint view is removed when the view is destroyed.
 */
package app.ui.scenes.preinstall

import androidx.lifecycle.ViewModelProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.download.model2.PairConsumer
import text.decode.StringDecoder as ByteStringDecoder
import core.ui.app.feed.module.databinding.NfFragmentScenesPreAppInstallBinding
import app.news.popup.StartupController
import app.popup.scene.action.PopupSceneViewModel
import com.tz.gg.zz.utils.FingerHelper
import text.decode.StringDecoder

class PreAppInstallFragment: BaseSceneFragment() {

    /**
     * Scoped to the activity, so this instance and its params are shared with everything else
     * using that activity.
     */
    val viewModel: PopupSceneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java) as PopupSceneViewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreAppInstallBinding.inflate(inflater, container, false)
    }

    /**
     * Each path that fires this callback nulls it afterwards, so one assignment reports at most
     * once: false for a wrong config, true on click.
     */
    var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    val fingerHelper by lazy {
        FingerHelper(
            ByteStringDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 46),
            true,
            this
        )
    }
    /**
     * Kept so that onDestroyView can hand it back to fingerHelper. It stays null if the hint was
     * never shown.
     */
    var hintView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(hintView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val config = viewModel.popupConfig
        if (config !is StartupController) {
            pendingCallback?.accept(this, false)
            pendingCallback = null
        } else {
            (binding as NfFragmentScenesPreAppInstallBinding).titleText.text = viewModel.popupConfig.instance.title
            (binding as NfFragmentScenesPreAppInstallBinding).contentText.text = viewModel.popupConfig.instance.content
            (binding as NfFragmentScenesPreAppInstallBinding).actionButton.text = viewModel.popupConfig.instance.buttonText
            // The pending task may be null, and in that case the icon and name are left unset.
            val info = config.pendingTask.get()
            if (info != null) {
                (binding as NfFragmentScenesPreAppInstallBinding).appIcon.setImageDrawable(info.icon)
                (binding as NfFragmentScenesPreAppInstallBinding).appName.text = info.packageName
            }
            (binding as NfFragmentScenesPreAppInstallBinding).actionButton.apply {
                // Show the finger hint now if the button is already laid out, otherwise after its next layout
                if (isLaidOut && !isLayoutRequested) {
                    if (this@PreAppInstallFragment.isVisible) {
                        hintView = fingerHelper.showFinger(
                            (binding as NfFragmentScenesPreAppInstallBinding).container,
                            (binding as NfFragmentScenesPreAppInstallBinding).actionButton,
                            rotation = 130f
                        )
                    }
                } else {
                    addOnLayoutChangeListener(LayoutChangeListener(this@PreAppInstallFragment))
                }
            }
        }
        (binding as NfFragmentScenesPreAppInstallBinding).actionButton.setOnClickListener(ClickListener(this))
    }

    companion object {
        /**
         * Runs once when the class is loaded and discards the decoded result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 18)
        }
    }

}
