/*
 * Shows a web page under a toolbar, each supplied as a routed fragment. On creation it reads a
 * route request from the shared preference store, finishes if none is found, puts the request back
 * under a decoded key, then adds the toolbar and web fragments. File chooser results go to the
 * callback held by the WebPageController and the callback is then cleared.
 */
package app.web

import text.decode.StringDecoder as oOO0o00O
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.web.page.R
import app.download.web.Router
import app.download.web.WebPageController
import app.storage4.Preferences as PreferenceStore
import app.core.base.ActivityBase as BaseWebActivity
import app.core.base.RouteService
import text.decode.StringDecoder as EncodedTextDecoder

/**
 * @Description 具有 Toolbar 的 WebPageActivity
 */
@Route(path = "/pipe/page/web")
class ToolbarWebActivity : BaseWebActivity() {

    /**
     * Held as a Lazy, so the controller is only obtained when value is read; NewInstanceFactory
     * builds it through its no-argument constructor.
     */
    val viewModel = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }
    val webContainerId = R.id.webContainer
    val toolbarContainerId = R.id.toolbarContainer

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestKey = oOO0o00O.decode(byteArrayOf(), 55)
        // A missing entry, or one that is not a RouteRequest, finishes the activity and returns
        // before any fragment is added.
        val request = PreferenceStore.getInstance()[requestKey] as? Router.RouteRequest ?: run {
            finish()
            return
        }

        PreferenceStore.getInstance().put(EncodedTextDecoder.decode(byteArrayOf(), 2), request)
        // A navigation result that is not a RouteService throws ClassCastException here.
        val toolbarFragment = ARouter.getInstance().build(oOO0o00O.decode(byteArrayOf(), 118)).navigation() as RouteService
        val webFragment = ARouter.getInstance().build(oOO0o00O.decode(byteArrayOf(), 183)).navigation() as RouteService
        showFragment(toolbarFragment, toolbarContainerId)
        showFragment(webFragment, webContainerId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val controller = viewModel.value
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == controller.fileChooserRequestCode) {
                // With data the callback gets a one-element array holding the picked Uri; without
                // data it gets null.
                controller.filePathCallback?.let {
                    val uri = if (data == null || resultCode != Activity.RESULT_OK) {
                        null
                    } else {
                        data.data
                    }

                    it.onReceiveValue(uri?.let { picked -> arrayOf(picked) })
                }
                controller.filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            controller.filePathCallback?.onReceiveValue(null)
            controller.filePathCallback = null
        }
    }

    fun showFragment(fragment: RouteService, @IdRes containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            add(containerId, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }.commit()
    }
}
