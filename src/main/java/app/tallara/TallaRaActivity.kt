/*
 * Opens a WbTallaRa session when the activity is created and answers that session's listener calls
 * through a DrawCallback. The callback matches URLs against the current ConfigBuilder item,
 * forwards named events to EventBroadcaster, and loads banner ads, reporting outcomes back through
 * returnAdResult. It also positions or clears the first WebView inside the webViewContainer frame.
 * View work is posted through ThreadPoster rather than done inline, and container is the only view
 * state the callback keeps between calls.
 */
package app.tallara

import base.app.account.AccountInfo
import text.decode.StringDecoder
import base.app.account.AccountInfo as BaseActivity
import app.cache.support.EventBroadcaster
import app.image.log.Logger as LogUtil
import ads.banner.ConfigBuilder
import ads.banner.BannerAdLoader
import ad.mediation.AdRequest
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.h5.webview.WebViewClearer
import app.h5.webview.WebViewBannerPlacer
import game.app.main.webdraw.R
import game.lifecycle.owner.view.tree.binding.LifecycleBinder
import threads.dispatch.main.ui.poster.ThreadPoster
import com.libVigame.draw.WbTallaRa
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

class TallaRaActivity : BaseActivity() {
    /**
     * Left empty, so the base class's ready signal triggers no work here.
     */
    override fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is opened only after super.onCreate has run, and the callback gets the same
        // WbTallaRa so it can send ad results back to it.
        val wbTallaRa = WbTallaRa(this)
        wbTallaRa.openTallaRa(this, false, DrawCallback(this, wbTallaRa))
    }

    // --- 内部类与辅助对象 ---
    class DrawCallback(
        @JvmField val activity: AccountInfo,
        @JvmField val tallaRa: WbTallaRa
    ) : WbTallaRa.Listener {
        /**
         * Group that onRemoveViews detaches and empties; null means there is nothing to clear.
         */
        @JvmField
        var container: ViewGroup? = null

        /**
         * Holds the URL from the latest onDisplayAd, or a fallback string when that URL was null
         * or empty.
         */
        @JvmField
        var currentUrl: String = ""

        /**
         * Returns true only when the current config item has a source matching the URL. A null url
         * is looked up as an empty string, and a missing current item gives false.
         */
        override fun shouldOverrideUrl(url: String?): Boolean {
            // 检查 URL 是否匹配到某个广告源
            getLogger().log("${StringDecoder.decode(byteArrayOf(), 9)}$url]")
            val currentItem = ConfigBuilder.getInstance().getCurrentItem()
            val source = currentItem?.findSource(url ?: "", 0)
            return source != null
        }

        override fun onEvent(event: String?, params: Map<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            BuilderDecoder.appendText(byteArrayOf(), 1, builder, event)
            logger.log(builder.append(ByteStringDecoder.decode(byteArrayOf(), 160)).append(params?.size).append(')').toString())
            // Events with a null or empty name are logged but not broadcast; null params are sent
            // as an empty map.
            if (!event.isNullOrEmpty()) {
                EventBroadcaster.broadcast(event, params ?: emptyMap())
            }
        }

        override fun onClose() {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 79))
            activity?.finish()
        }

        override fun onRemoveViews(url: String?) {
            getLogger().log("${ByteStringDecoder.decode(byteArrayOf(), 161)}$url]")
            // Container is read and cleared before posting, so a second call before the task runs
            // posts a task holding null, which does nothing.
            val group = container
            container = null
            // 投递任务清理容器视图
            ThreadPoster.getInstance().post(RemoveViewsTask(group))
        }

        private class RemoveViewsTask(private val group: ViewGroup?) : Runnable {
            override fun run() {
                // The lifecycle binding is detached before the children are removed.
                group?.let {
                    LifecycleBinder.detach(it)
                    it.removeAllViews()
                }
            }
        }

        override fun onRequestAd(url: String?) {
            getLogger().log("${StringDecoder.decode(byteArrayOf(), 108)}$url")
            // A null url becomes an empty string, and the same value is used for the source
            // lookup, the ad load and the reported result. The type becomes an empty string when
            // there is no current item or no matching source.
            val targetUrl = url ?: ""

            // 1. 确定广告类型
            val type = ConfigBuilder.getInstance().getCurrentItem()
                ?.findSource(targetUrl, 0)?.type ?: ""

            // 2. 加载广告并回传结果
            BannerAdLoader.getInstance().loadBannerForActivity(targetUrl, activity, activity, object : ValueConsumer<AdStatusRecord<AdRequest>> {
                override fun accept(o: AdStatusRecord<AdRequest>) {
                    val ad = o

                    val logger = getLogger()
                    val bytes = byteArrayOf()
                    for (index in 5 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (125 xor bytes[0].toInt()).toByte()
                    logger.log("${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 86)}$ad")

                    // Only status ordinals 6 and 7 reach the session, with result codes 0 and 1.
                    // For example, ordinal 7 calls returnAdResult(type, 1, targetUrl); any other
                    // status is only logged.
                    when (ad.status.ordinal) {
                        6 -> tallaRa.returnAdResult(type, 0, targetUrl)
                        7 -> tallaRa.returnAdResult(type, 1, targetUrl)
                    }
                }
            })
        }

        override fun onDisplayAd(url: String?, width: Int, height: Int, x: Int, y: Int) {
            val logger = getLogger()
            val builder = StringBuilder()
            BuilderDecoder.appendLabeledText(byteArrayOf(), 20, builder, url)
            BuilderDecoder.appendLabeledInt(byteArrayOf(), 9, builder, width)
            BuilderDecoder.appendLabeledInt(byteArrayOf(), 51, builder, height)
            BuilderDecoder.appendLabeledInt(byteArrayOf(), 64, builder, x)
            logger.log(builder.append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(y).append(')').toString())

            this.currentUrl = url.takeIf { !it.isNullOrEmpty() } ?: run {
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (115 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }

            // 在容器中查找 WebView，并投递清理或显示任务
            activity?.let { act ->
                val parent = act.findViewById<FrameLayout>(R.id.webViewContainer)
                val childCount = parent.childCount
                // Takes the first child, by index, that is a WebView and skips any other views. If
                // the frame has no WebView, nothing is posted.
                val webView = (0 until childCount).mapNotNull { parent.getChildAt(it) as? WebView }.firstOrNull()

                if (webView != null) {
                    // A size of zero for both width and height clears the WebView. Any nonzero
                    // size, such as 320 by 0, posts a placer, which receives height before width.
                    if (height == 0 && width == 0) {
                        getLogger().logWarning(ByteStringDecoder.decode(byteArrayOf(), 80))
                        ThreadPoster.getInstance().post(WebViewClearer(webView))
                    } else {
                        val placer = WebViewBannerPlacer(
                            this, webView.context, webView, height, width
                        )
                        ThreadPoster.getInstance().post(placer)
                    }
                }
            }
        }

        /**
         * Fetches the logger again on every call, always with the same tag.
         */
        fun getLogger(): LogUtil.Logger = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 60))
    }

}
