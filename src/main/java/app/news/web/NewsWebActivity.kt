/*
 * Hosts a news article in a WebView with a title bar, back and reload buttons and a banner ad. The
 * companion's startActivity packs title, url and source type into the intent and stores the finish
 * callback. initData then reads those extras back and starts the page through the WebViewModel.
 * The view model's title, loading, progress and error LiveData drive the views through the
 * observers registered in initObserver. onDestroy tears down the WebView and then reports
 * completion through the stored callback.
 */
package app.news.web

import text.decode.StringDecoder
import androidx.lifecycle.ViewModelProvider
import app.download.model2.ValueConsumer
import app.ui.base.binding.BindingActivity as BaseBindingActivity
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory as ContainContextFactory
import app.sdk.base.service.core.AppEventCenter
import app.fragment.router.FragmentTag
import app.image.log.Logger
import app.sdk.module.news.R
import app.module.news.page.databinding.WebBinding as NewsWebBinding
import app.ui.webview.bindings.WebSettingsObserver as EventDataObserver
import app.ui.webview.bindings.ExternalDownloadListener
import app.ui.webview.bindings.NoOpConsumer as NewsCoolInfo
import app.ui.webview.bindings.ProgressChromeClient
import app.ui.webview.bindings.ProgressObserver
import app.ui.webview.bindings.TitleObserver
import app.ui.webview.bindings.ToggleVisibilityObserver
import app.ui.webview.bindings.VisibilityObserver
import app.ui.webview.bindings.WebClientImpl
import app.ui.webview.bindings.WebViewModel
import widget.hot.HotWidgetUpdater
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

typealias NewsWebFinishCallback = ValueConsumer<Boolean>

class NewsWebActivity : BaseBindingActivity<WebViewModel, NewsWebBinding>(), app.core.base.binding.BindingHost<WebViewModel, NewsWebBinding> {
    companion object Launcher {
        @JvmField val launcher = this
        // Notified with true once the page has been destroyed.
        @JvmField
        var finishCallback: NewsWebFinishCallback? = null

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            sourceType: Int,
            finishCallback: NewsWebFinishCallback?
        ) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // Starting an activity from a non-Activity context such as an application or service
            // context needs FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 50), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 78), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 207), sourceType)
            NewsWebActivity.finishCallback = finishCallback
            context.startActivity(intent)
        }
    }

    @JvmField
    var title = ""
    @JvmField
    var url = ""
    @JvmField
    var sourceType = 0
    override val layoutId: Int
        get() = R.layout.news_activity_nd

    // No news module mapper joins DataBindingUtil, so the page inflates its binding itself.
    override fun initBinding() {
        binding = NewsWebBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
    }

    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this).get(WebViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each missing extra falls back to an empty string or 0, so these fields are never null.
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 80)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 226)) ?: ""
        sourceType = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 64), 0) ?: 0
        Logger.info(
            FragmentTag.instance,
            StringDecoder.decode(byteArrayOf(), 160),
            StringDecoder.decode(byteArrayOf(), 40) + title +
                    StringDecoder.decode(byteArrayOf(), 217) + url +
                    StringDecoder.decode(byteArrayOf(), 7) + sourceType
        )
        // With no url there is nothing to load, so the page closes before the WebView is
        // configured. onDestroy still runs, so the finish callback is still notified with true.
        if (url.isEmpty()) {
            Logger.error(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 180),
                StringDecoder.decode(byteArrayOf(), 137)
            )
            finish()
            return
        }
        binding.titleView.text = title
        // Only source type 2 touches the hot widget: its title is cleared and then the widget is
        // asked to refresh.
        if (sourceType == 2) {
            HotWidgetProvider.updateTitle("")
            HotWidgetUpdater.instance.update()
        }
        initWebView()
    }


    override fun initObserver() {
        // Every observer receives this activity, so each LiveData change updates this page's
        // views, and only while the activity's lifecycle is active.
        AppEventCenter.getInstance().eventData.observe(this, EventDataObserver(this))
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, VisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.error.observe(this, ToggleVisibilityObserver(this))

    }

    private fun initWebView() {
        binding.webView.also {
            // File access is off and mixed HTTP content is never allowed on HTTPS pages. Wide
            // viewport together with overview mode fits the page to the screen width.
            with(it.settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 136)
                domStorageEnabled = true
                blockNetworkImage = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // The view model feeds these clients, and they push title, loading, progress and error
            // state back into the LiveData observed in initObserver.
            it.setWebViewClient(WebClientImpl(viewModel))
            it.setWebChromeClient(ProgressChromeClient(viewModel))
            it.setDownloadListener(ExternalDownloadListener.INSTANCE)
            // Loading goes through the view model rather than webView.loadUrl, so reLoad from the
            // reload button can repeat it.
            viewModel.loadPage(it, url)
        }

        // The banner is rendered into bannerContainer, with this activity passed as its host, and
        // its result goes to a consumer that ignores it.
        BannerAdLoader.getInstance().createBanner(StringDecoder.decode(byteArrayOf(), 148),
            ContainContextFactory.create(binding.bannerContainer),
            this,
            null, // the JalveZaMediaSimpleHolder style waits on the ad layer's AdViewRenderer
            360,
            0,
            NewsCoolInfo.INSTANCE)

    }

    override fun initView() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // The content is laid out behind the transparent status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                // On Android P and later, the window also extends into the display cutout area
                // along the short edges.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and later this assignment replaces the flags set above, keeping the
                // fullscreen layout and adding dark status bar icons for a light background.
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // The ad bar starts hidden. If it is shown, tapping it closes the page.
        binding.adBar.adContainer.visibility = View.GONE
        binding.backButton.setOnClickListener {
            goBackOrFinish()
        }
        binding.reloadButton.setOnClickListener {
            viewModel.reLoad()
        }
        binding.adBar.adContainer.setOnClickListener {
            finish()
        }

    }

    fun goBackOrFinish() {
        // Back steps through the WebView's history first, and the page closes only once there is
        // no earlier entry.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    public override fun onDestroy() {
        // The WebView is detached from its parent before destroy() is called, so no view tree
        // still references it after destruction.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // The callback runs after super.onDestroy(), and it also runs when the page closed early
        // because the url was empty.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // The WebView is paused and resumed together with the activity.
        binding.webView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
