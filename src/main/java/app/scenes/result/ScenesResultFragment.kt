/*
 * Shows a popup result screen. On first visibility it broadcasts the shared scene info, starts a
 * timed auto-close, plays an animation and fills the summary and note texts. When its view is
 * destroyed it broadcasts the scene info again. PopupSceneViewModel is scoped to the hosting
 * activity, so the fragment reads data that other screens of that activity put there.
 * dismissCallback must be set before the timeout elapses, or the auto-close is not reported.
 */
package app.scenes.result

import text.decode.StringDecoder
import app.download.model2.PairConsumer
import text.decode.StringDecoder as ByteStringDecoder
import net.qandroidgu.uuctsbanana.R.layout as ResourceIds
import core.ui.app.feed.module.databinding.ScenesResultBinding
import app.cache.support.EventBroadcaster
import app.popup.scene.action.PopupSceneViewModel
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesResultFragment : BaseSceneFragment() {

    companion object {
        init {
            // Decodes an obfuscated string; the result is not kept
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (214 xor bs[0].toInt()).toByte()
            StringDecoder.decode(bs, 214)
        }
    }

    /**
     * 消失回调
     */
    @kotlin.jvm.JvmField
    var dismissCallback: PairConsumer<Fragment, Boolean>? = null

    /**
     * 共享弹窗信息
     */
    @kotlin.jvm.JvmField
    val viewModelLazy = kotlin.lazy {
        // The activity is the store owner, so every fragment of that activity gets the same
        // instance. requireActivity throws if this lazy is first read before the fragment is
        // attached.
        ViewModelProvider(requireActivity())[PopupSceneViewModel::class.java]
    }
    val viewModel: PopupSceneViewModel get() = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // With attachToParent set to false, group only supplies layout parameters, and the root is
        // not added to it here.
        return DataBindingUtil.inflate<ScenesResultBinding>(inflater, ResourceIds.nf_fragment_scenes_result, group, false, null)
    }

    override fun onDestroyView() {
        // viewModel is activity-scoped, so it is still readable after the base class tears the
        // view down.
        super.onDestroyView()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (55 xor bs[0].toInt()).toByte()
        EventBroadcaster.broadcast(
            StringDecoder.decode(bs, 55),
            viewModel.sceneInfo.toMap()
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (211 xor bs[0].toInt()).toByte()
        EventBroadcaster.broadcast(
            StringDecoder.decode(bs, 211),
            viewModel.sceneInfo.toMap()
        )

        /**
         * 自动关闭
         */
        viewScope.launch {
            // timeout is taken as seconds and turned into milliseconds, so 5 waits 5000 ms. A zero
            // or negative value makes delay return at once.
            delay(viewModel.sceneInfo.timeout * 1000L)
            dismissCallback?.accept(this@ScenesResultFragment, true)
            // Clearing the callback after the call releases the reference held by this fragment.
            dismissCallback = null
        }

        // The cast holds because createBinding always inflates a ScenesResultBinding.
        val dataBinding = binding() as ScenesResultBinding
        with(dataBinding) {
            animationView.setFailureListener { } // a hidden animation file cannot load: the view stays empty
            animationView.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 118))
            animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 67))
            animationView.playAnimation()

            val config = viewModel.popupConfig.toMessage()
            summaryText.text = config.summary
            noteText.text = config.note
        }
    }
}
