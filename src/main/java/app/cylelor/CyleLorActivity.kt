/*
 * Hosts one of three cleanup pages (images, videos or documents), chosen by an int intent extra,
 * in a full-screen window that draws edge to edge. initViews reads a revision extra and a
 * SectionItem from SessionHolder into the ScreenViewModel. It then sets the toolbar title and
 * placeholder visibility for the page and attaches the fragment to the container unless one is
 * already there. onActivityResult passes the request and result codes to the current page's
 * handler, and onDestroy clears the shared SelectionManager selection.
 */
package app.cylelor

import app.base.databinding.BaseBindingActivity as BaseMvvmActivity
import app.base.databinding.BaseViewModel
import app.download.model2.SectionItem
import app.selection.SelectionManager
import app.clean.document.ui.DocumentCleanFragment
import app.clean.document.ui.ImgCleanFragment
import com.app.clean.viewmodel.ScreenViewModel
import app.clean.module.R
import app.module.clean.binding.CleanupActivityCyleLorBinding as CyleLorBinding
import app.common.core.data.cache.session.SessionHolder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.cyleLor.VideoCleanFragment

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseMvvmActivity<CyleLorBinding, ScreenViewModel>() {
    /**
     * Holds the page chosen in initViews, or the one already in the container; it stays null when
     * the page code matches no case.
     */
    private var currentFragment: Fragment? = null
    override fun onCreateReady(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initViews() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Together these flags let content draw under the transparent status bar while keeping the
        // layout stable as system bars show or hide.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        // Cutout mode exists only from API 28; short-edges mode lets the window extend into a
        // notch on the short sides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        intent?.let {
            // Missing extras default to 0; a page code of 0 matches no branch, so no fragment is
            // added.
            viewModel.revision = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 192), 0)
            val fragmentCode =
                it.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 157), 0)
            // as? yields null instead of throwing when the session holds something other than a
            // SectionItem.
            viewModel.key =
                SessionHolder.instance.lookup(StringDecoder.decode(byteArrayOf(), 66)) as? SectionItem

            // 2: images, 3: videos, 4: documents
            when (fragmentCode) {
                2 -> {
                    currentFragment = ImgCleanFragment()
                    binding.toolbarLayout.toolbar.setTitle(ByteStringDecoder.decode(byteArrayOf(), 202))
                    // The placeholder is visible for the image and video pages and hidden for
                    // documents.
                    binding.placeholder.visibility = View.VISIBLE

                }
                3 -> {
                    currentFragment = VideoCleanFragment()
                    binding.toolbarLayout.toolbar.setTitle(ByteStringDecoder.decode(byteArrayOf(), 68))
                    binding.placeholder.visibility = View.VISIBLE

                }
                4 -> {
                    currentFragment = DocumentCleanFragment()
                    binding.toolbarLayout.toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 136))
                    binding.placeholder.visibility = View.GONE

                }

            }
            currentFragment?.let {
                // A recreated activity keeps the page the system restored
                currentFragment = supportFragmentManager.findFragmentById(R.id.container)
                    ?: it.also { supportFragmentManager.beginTransaction().add(R.id.container, it).commit() }
            }
        }

        // A placeholder tap opens a fixed route through RouteClickListener.
        binding.placeholder.setOnClickListener(RouteClickListener)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@CyleLorActivity.finish()
            }

        });
    }

    override fun createViewModel(): ScreenViewModel {
        // The Factory builds ScreenViewModel, scoped to this activity's viewModelStore so it
        // survives configuration changes.
        return ViewModelProvider(viewModelStore, ScreenViewModel.Factory()).get(ScreenViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the image and video pages receive results; a document page or a null page gets
        // nothing, and super still runs.
        when (currentFragment) {
            is ImgCleanFragment -> {
                (currentFragment as ImgCleanFragment).cleanController?.onActivityResult(
                    requestCode,
                    resultCode
                )
            }
            is VideoCleanFragment -> {
                (currentFragment as VideoCleanFragment).repositoryHolder?.onActivityResult(
                    requestCode,
                    resultCode
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection lives in a singleton, so clearing it here stops items picked on this
        // screen from carrying into later screens.
        SelectionManager.instance.clearSelection()
    }
}
