/*
 * Loads one page of content-feed data through a lazily built CpuAdLoader and turns the SDK's
 * IBasicCPUData items into CpuAdItem feed entries. fetchPage resolves the channel id once and sets
 * up the loader's manager with a fresh request. It then advances the loader's page counter and
 * adds a PendingResult to the loader's shared pendingResults list. The returned observable maps
 * the delivered list through an anonymous Owner subclass. Channel listing is passed on to another
 * source.
 */
package ads.cpu.feed

import CoroutineUtil.rx.core.functions.Mapper
import CoroutineUtil.rx.core.observable.ObservableResult
import android.content.Context
import text.decode.StringDecoder as ByteStringDecoder
import app.di.providers.ApiClient
import app.di.providers.ChannelInfo
import app.di.providers.Feed
import app.di.providers.FeedContract
import app.feed.cpu.loader.CpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import text.decode.StringDecoder

abstract class BaseCpuFeedSource(
    val placementId: String,
    val context: Context,
    val channel: String
) : FeedContract.Api {
    /**
     * Built on first use by fetchPage, so creating the source does not construct the loader;
     * request exposes this same Lazy.
     */
    val lazyRequest = lazy { CpuAdLoader(context, channel) }
    /**
     * -1 means not yet resolved; fetchPage sets it once from placementId and reuses it afterwards,
     * and with an empty placementId it stays -1 and -1 is what reaches loadAd.
     */
    var channelId: Int = -1

    /** The channel list's source; [source] under the name the channel list is fetched from. */
    abstract val provider: ApiClient.Api

    val source: ApiClient.Api get() = provider

    /** The content loader, as the items' font-size callback ([FontSizeConsumer]) reaches it through [Owner.outer]. */
    val request get() = lazyRequest

    /** The page's item mapper, which the items' font-size callback is handed. */
    abstract inner class Owner : Mapper<List<IBasicCPUData>, List<Feed>> {
        /**
         * Gives code that holds only the mapper a path back to the enclosing source.
         */
        val outer: BaseCpuFeedSource get() = this@BaseCpuFeedSource
    }

    override fun fetchPage(page: Int, size: Int): ObservableResult<List<Feed>> {
        val cpu = lazyRequest.value
        // Channel id comes from the placement id, 1022 when it is not a number
        if (this.channelId == -1 && this.placementId.isNotEmpty()) {
            this.channelId = this.placementId.toIntOrNull() ?: 1022
        }
        val ai = this.channelId
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(cpu.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        cpu.cpuManager.setRequestParameter(builder.build())
        cpu.cpuManager.setRequestTimeoutMillis(10000)
        val result = CpuAdLoader.PendingResult()
        // The page and size arguments are not used here; the SDK page number comes from the
        // loader's own counter, advanced once per call before loadAd.
        val pageIndex = ++cpu.pageIndex
        cpu.cpuManager.loadAd(pageIndex, ai, true)
        // The result is added under the list's own lock, after loadAd has been issued.
        synchronized(cpu.pendingResults) {
            cpu.pendingResults.add(result)
        }
        cpu.logger.log(StringDecoder.decode(byteArrayOf(), 31) + result.hashCode())
        // The anonymous Owner is the mapper, and it is handed to every built item's
        // FontSizeConsumer.
        return result.map(object : Owner() {
            override fun apply(list: List<IBasicCPUData>): List<Feed> {
                val mapper = this
                // Items of one type are dropped first, and each remaining item becomes exactly one
                // CpuAdItem.
                return list.filter { it.type != ByteStringDecoder.decode(byteArrayOf(), 169) }.map { data ->
                    CpuAdItem().apply {
                        this.cpuData = data
                        this.label = data.contentClickUrl
                        val smalls = data.smallImageUrls
                        val imageUrls = data.imageUrls
                        // Three small images are used only when more than two exist (four small
                        // URLs give the first three); otherwise the first large image is used, and
                        // otherwise the thumbnail alone.
                        if (!smalls.isNullOrEmpty() && smalls.size > 2) {
                            this.picture = listOf(smalls[0], smalls[1], smalls[2])
                        } else if (!imageUrls.isNullOrEmpty()) {
                            this.picture = listOf(imageUrls[0])
                        } else {
                            this.picture = listOf(data.thumbUrl)
                        }
                        this.title = data.title
                        // Reset first, so a type matched by no branch below keeps an empty time
                        // and gets no author or tag here.
                        this.updateTime = ""
                        when (data.type) {
                            StringDecoder.decode(byteArrayOf(), 3) -> {
                                this.author = data.author
                                this.updateTime = data.updateTime
                                this.tag = ByteStringDecoder.decode(byteArrayOf(), 114)
                            }
                            StringDecoder.decode(byteArrayOf(), 39) -> {
                                this.author = data.author
                                this.updateTime = data.updateTime
                                this.tag = ByteStringDecoder.decode(byteArrayOf(), 169)
                            }
                            StringDecoder.decode(byteArrayOf(), 204) -> {
                                this.author = data.author
                                this.updateTime = data.updateTime
                                this.tag = StringDecoder.decode(byteArrayOf(), 14)
                            }
                            StringDecoder.decode(byteArrayOf(), 154) -> {
                                // For this type the author falls back to a fixed text when the
                                // brand name is null or empty.
                                this.author = data.brandName.takeIf { x -> !x.isNullOrEmpty() }
                                    ?: StringDecoder.decode(byteArrayOf(), 24)
                                this.updateTime = ByteStringDecoder.decode(byteArrayOf(), 102)
                                this.tag = StringDecoder.decode(byteArrayOf(), 187)
                            }
                        }
                        this.viewHolder = FontSizeConsumer(mapper)
                    }
                }
            }
        })
    }

    override fun fetchList(): ObservableResult<List<ChannelInfo>> {
        // The channel list comes from source, reached through an AdPresenter view of this object.
        return (this as AdPresenter).source.fetchList()
    }
}
