/*
 * Hosts a news feed screen whose content comes from a third-party content SDK. It reads its
 * arguments, shows the progress bar and watches the SDK's initialization result through
 * NewsTabObserver. If the SDK is not yet initialized, it starts a coroutine on the view model.
 * That coroutine resolves a config id from the current component's caption, keeps it in the view
 * model, then initializes the SDK with it.
 */
package app.news.tab

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.storage4.AppContext
import app.fragment.router.ComponentRegistry
import app.main.base.common.data.LogTag
import app.image.log.Logger as AdLogger
import app.ui.base.binding.BindingFragment as BindingBaseFragment
import app.main.module.news.R
import app.main.module.news.databinding.NewsFragmentTtBinding
import app.ads.cpu.callback.DpSdkInitializer
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class NewsTTFragment : BindingBaseFragment<NewsFragmentTtBinding, NewsTTViewModel>() {
    /**
     * Stays 0 unless the arguments carry a value, since getInt falls back to the current field
     * value.
     */
    @JvmField var newsType = 0

    // 观察内容 SDK 初始化结果
    override fun initObserver() {
        // The observer is bound to the view lifecycle, so its callbacks stop once the view is
        // destroyed.
        DpSdkInitializer.initResult.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initData() {
        arguments?.let {
            newsType = it.getInt(ByteStringDecoder.decode(byteArrayOf(), 181), newsType)
            it.getString(ByteStringDecoder.decode(byteArrayOf(), 193), "")
        }
        mDataBinding.pb.visibility = View.VISIBLE
        // SDK 未初始化时先获取配置再初始化
        if (!(DpSdkInitializer.initResult.value ?: false)) {
            viewModel.launch {
                val caption = ComponentRegistry.instance.current?.caption
                var configId: String? = null
                // With no caption, configId stays null and the SDK is still initialized, just
                // without a config id.
                if (caption.isNullOrEmpty()) {
                    AdLogger.info(
                        LogTag.tt,
                        StringDecoder.decode(byteArrayOf(), 248),
                        ByteStringDecoder.decode(byteArrayOf(), 63)
                    )
                } else {
                    configId = viewModel.repository.getTTConfig(caption)
                    viewModel.selectedId = configId
                }
                DpSdkInitializer.init(AppContext.context, configId)
            }
        }
    }

    override fun createViewModel(): NewsTTViewModel = ViewModelProvider(this).get(NewsTTViewModel::class.java)

    override fun initView() {
    }

    companion object { @JvmField val COMPANION = this }
}
