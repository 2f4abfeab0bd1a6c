/*
 * Adapts a CpuAdItem for the feed. Text getters read raw and turn a null subtitle, footer or icon
 * into an empty string. Tag names become ImageLoadTarget binders once, at construction.
 */
package ads.cpu.feed

import text.decode.StringDecoder
import android.view.View
import app.image.log.Logger as LogUtil
import app.di.providers.FeedItemBase
import app.di.providers.ImageLoadTarget
import app.di.providers.ViewBinder

class CpuFeedItem(id: String, val raw: CpuAdItem) : FeedItemBase(id) {
    public val tags: List<ViewBinder> = raw.tagNames?.map { ImageLoadTarget(it) } ?: emptyList()
    override fun getLabel() = raw.label
    override fun getSubtitle() = raw.subtitle ?: ""
    override fun getSummary() = raw.summary
    override fun getDescription() = raw.description
    override fun getFooter() = raw.footer ?: ""
    override fun buildItems(): List<ViewBinder> {
        return tags
    }

    override fun getIcon() = raw.icon ?: ""

    /**
     * Impressions are reported only for real View instances. Any other object, including null, is
     * ignored and nothing is logged.
     */
    override fun onBind(view: Any?) {
        if (view is View) {
            raw.cpuData.onImpression(view)
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 19))
                .info(StringDecoder.decode(byteArrayOf(), 187))
        }
    }
}
