/*
 * Shows a routed web page in a fragment. When the activity is created, it pops a route request
 * from the shared preference store and copies its url, title, interrupt key and external-open
 * flag. It then hands the WebView to the activity-scoped presenter and loads the url. An optional
 * interrupt service obtained through ARouter supplies an interrupt object that the presenter
 * receives and that is set up on the WebView. The back-press callback walks the WebView history
 * before asking the host activity to exit, and onDestroyView stops and destroys the WebView.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lib.base.core.common.ui.fragment.BackExitHost
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.storage4.Preferences as PreferenceStore
import app.image.log.Logger as AdLogger
import lib.pipe.web.module.databinding.PiLayoutWebBinding
import app.download.web.WebPageController as AdPresenter
import app.download.web.Router.RouteRequest
import lib.route.extra.core.support.binder.LifecycleBinder
import text.decode.StringDecoder as ByteStringDecoder

@Route(path = "/pipe/sense/web")
class WebFragment : BaseSceneFragment() {

    private var url: String = ""
    private var pageTitle: String = ""
    /**
     * Default key, replaced by the request's key; if that is null or empty, a second decoded
     * fallback is used instead.
     */
    private var interruptKey: String = ByteStringDecoder.decode(byteArrayOf(), 171)
    private var openInExternal: Boolean = false
    private var interruptServer: WebViewInterruptServer? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PiLayoutWebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The shared store is created on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore(null)
        }
        val store = PreferenceStore.instance!!
        // The cast is nullable, so a missing entry returns before the view model is bound and
        // nothing is loaded; an entry of another type throws ClassCastException.
        val request = LifecycleBinder.pop(store, ByteStringDecoder.decode(byteArrayOf(), 115)) as RouteRequest?
            ?: return

        url = request.url
        pageTitle = request.title
        interruptKey = request.interruptKey
        openInExternal = request.openInExternal

        val rawRoute =
            // ARouter refuses a path without a leading '/' (a hidden path shows as its placeholder): no server then
            runCatching { ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 150)) }.getOrNull()
                ?.navigation() as? WebViewInterruptServer
        // Only a correctly typed navigation result is kept; otherwise interruptServer stays null
        // and setupWebView receives a null interrupt.
        if (rawRoute != null) {
            interruptServer = rawRoute
        }
        (binding as PiLayoutWebBinding).setVm(vm)
        if (interruptKey.isNullOrEmpty()) {
            interruptKey = ByteStringDecoder.decode(byteArrayOf(), 99)
        }
        val interruptImpl = interruptServer?.loadInterrupt(interruptKey)
        // The presenter is configured before postUrl and loadUrl, so it is ready before the first
        // page starts loading.
        vm.setupWebView((binding as PiLayoutWebBinding).webView, pageTitle, interruptImpl, openInExternal)
        interruptImpl?.setUpEmbedAd(requireActivity(), requireActivity(), (binding as PiLayoutWebBinding).webView)
        vm.postUrl(url)
        (binding as PiLayoutWebBinding).reloadView.setOnClickListener {
            vm.reload((binding as PiLayoutWebBinding).webView)
        }
        (binding as PiLayoutWebBinding).webView.loadUrl(url)
    }

    // Steps back through the web history first; otherwise lets the host activity exit
    private val backPressCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val webView = (binding as PiLayoutWebBinding).webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // Once disabled, this callback no longer intercepts back presses, so later
                    // presses fall through to the dispatcher's other handlers.
                    isEnabled = false
                    AdLogger.log(ByteStringDecoder.decode(byteArrayOf(), 219))
                    (activity as? BackExitHost)?.also { host ->
                        host.lifecycleScope.launch {
                            host.onBackExit()
                        }
                    }
                }
            }
        }

    override fun onDestroyView() {
        // Exceptions from stopping or destroying the WebView are swallowed so super.onDestroyView
        // still runs.
        try {
            (binding as PiLayoutWebBinding).webView.stopLoading()
            (binding as PiLayoutWebBinding).webView.destroy()
        } catch (ignored: Exception) {
        }
        super.onDestroyView()
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // Binding the callback to this fragment's lifecycle removes it automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Scoped to the activity with NewInstanceFactory, so the presenter is shared within that
     * activity and outlives this view; the factory needs a no-argument constructor.
     */
    val vm: AdPresenter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AdPresenter::class.java)
    }
}
