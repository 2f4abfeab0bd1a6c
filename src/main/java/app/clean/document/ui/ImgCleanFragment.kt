/*
 * Fragment that hosts a CyleLorFragment child and wires the clean and toggle-all buttons to their
 * listeners. Its ScreenViewModel is obtained from the activity's ViewModelProvider, so fragments
 * of the same activity share its revision and intValues. initData creates the TabDialogHelper that
 * CleanButtonClickListener needs and starts observing the shared selection. loadingTask is written
 * by the clean listener's first dialog callback rather than here.
 */
package app.clean.document.ui

import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import app.module.clean.binding.CleanupFragmentImgCleanBinding as ImgCleanBinding
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.selection.SelectionManager
import app.util.TabDialogHelper
import app.gallery.remove.GalleryRemover
import com.app.clean.viewmodel.ScreenViewModel
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.module.cyleLor.CleanClickListener as RegisterListenerClickListener

class ImgCleanFragment : BaseBindingFragment(){

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScreenViewModel.Factory())
            .get(ScreenViewModel::class.java)
    }

    var cleanState: TabDialogHelper? = null

    var loadingTask: Runnable? = null

    val binding: ImgCleanBinding
        get() = getMBinding() as ImgCleanBinding
    @get:JvmName("screenModel")
    val model: ScreenViewModel
        get() = getMModel() as ScreenViewModel

    var cleanController: GalleryRemover? = null


    override fun initData() {
        cleanState = TabDialogHelper()
        // Passing the fragment as owner ties this observer to the fragment's lifecycle, not the
        // view's.
        SelectionManager.getInstance().selectedLive.observe(this, EmptyStateObserver2(this))
    }

    override fun initView() {
        val fragments = arrayListOf(1)
        val cyleLorFragment = CyleLorFragment.newInstance(
            fragments,
            true,
            ByteStringDecoder.decode(byteArrayOf(), 53)
        )
        // The null check keeps a recreated fragment from adding a second child on top of the one
        // the fragment manager restored.
        if (childFragmentManager.findFragmentById(R.id.fra_container) == null) childFragmentManager.beginTransaction()
            .add(R.id.fra_container, cyleLorFragment)
            .commit()

        binding.tvClean.setOnClickListener(CleanButtonClickListener(this))
        binding.tvToggleAll.setOnClickListener(
            RegisterListenerClickListener(
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
