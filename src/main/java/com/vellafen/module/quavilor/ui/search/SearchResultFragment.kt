/*
 * Shows search results in a WebView under a toolbar, opened through an ARouter route. After the
 * activity is created, the fragment injects its route arguments and sets up the WebView through
 * the activity-scoped WebPageController. It then picks a keyword, builds the URL and loads it. The
 * toolbar's back arrow steps back through WebView history before leaving the screen.
 */
package com.vellafen.module.quavilor.ui.search

import com.frame.core.ui.base.scene.ActivityNavigator
import app.core.base.fragment.BaseSceneFragment
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.app.module.main.databinding.DazibaoLayoutSearchResultBinding
import app.search.ui.keys.SearchViewModel
import app.search.ui.keys.consume
import app.download.web.WebPageController

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseSceneFragment<DazibaoLayoutSearchResultBinding>() {
    /**
     * 搜索关键词
     *
     * 使用 searchKey 作为 ARouter Autowired 入参, 传递搜索关键词
     */
    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DazibaoLayoutSearchResultBinding {
        return DazibaoLayoutSearchResultBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one controller;
     * NewInstanceFactory requires a no-argument constructor.
     */
    val searchViewModel: WebPageController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }

    private val sharedViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun initLayout() {
        fragmentBinding.toolbar.setNavigationOnClickListener {
            // 处理 toolbar 的回退事件
            val webView: WebView? = fragmentBinding.webview
            // goBack is true only when the WebView had history to step back through; otherwise an
            // ActivityNavigator activity handles leaving.
            val goBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!goBack) {
                (activity as? ActivityNavigator)?.navigateBack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below; until then searchKey keeps its empty default.
        ARouter.getInstance().inject(this)

        fragmentBinding.toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 66)

        // toolbar 已处理 back 事件, WebView 不自行拦截 back 处理
        val takeOverBackKey = false
        searchViewModel.setupWebView(
            fragmentBinding.webview, "", null, takeOverBackKey
        )

        // searchKey 参数在有传递时, 优先使用
        var searchKeyword = sharedViewModel.searchKeywordEvent.consume()?.toString() ?: ""
        // A non-empty searchKey overrides the keyword from the shared view model: searchKey "cat"
        // with shared "dog" gives "cat"; with both absent the keyword is "".
        if (!searchKey.isNullOrEmpty()) {
            searchKeyword = searchKey!!
        }
        searchViewModel.postUrl(searchKeyword)

        fragmentBinding.btnRefresh.setOnClickListener {
            searchViewModel.reload(fragmentBinding.webview)
        }

        // An empty keyword loads a URL decoded without it; any other keyword is passed to
        // appendDecoded along with a fresh StringBuilder.
        val searchUrl = if (searchKeyword.isEmpty()) {
            ByteStringDecoder.decode(byteArrayOf(), 0)
        } else {
            BuilderDecoder.appendDecoded(byteArrayOf(), 42, StringBuilder(), searchKeyword)
        }
        fragmentBinding.webview.loadUrl(searchUrl)
    }

    override fun onDestroyView() {
        // Exceptions from stopping or destroying the WebView are swallowed so
        // super.onDestroyView() still runs.
        try {
            fragmentBinding.webview.stopLoading()
            fragmentBinding.webview.destroy()
        } catch (ex: Exception) {

        }
        super.onDestroyView()
    }

    companion object {

    }
}
