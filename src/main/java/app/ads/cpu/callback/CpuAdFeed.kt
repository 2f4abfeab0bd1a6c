/*
 * Turns the content items that the SDK's CPU listener delivers into PanelState cards, and hands
 * either those cards or a failure code and message to a ValueConsumer at most once. In
 * FeedAdListener, onAdLoaded and onAdError share the completed flag, so whichever runs first
 * reports and later calls only log or are dropped. Every card whose type is not 5 carries a
 * CpuViewRegistrar that holds its source item and the card. CpuAdStatusCallback looks up a
 * PanelController for its slot in ComponentRegistry the first time it needs one. On one specific
 * performance notification it either shows a panel or binds its card, depending on the card's
 * type, and it only logs every other SDK event.
 */
package app.ads.cpu.callback

import android.content.Context
import app.fragment.router.FragmentTag
import app.view.card.PanelController
import app.view.card.PanelState
import app.fragment.router.ComponentRegistry
import app.image.log.Logger as AdLogger
import ad.mediation.AdRequest
import app.download.model2.Result2 as AdResult
import app.download.model2.ValueConsumer
import text.decode.StringDecoder as DecodedAppender
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import app.progress.scope.ScopeUtil as LazyFactory

/**
 * Listeners for the Baidu CPU (content) feed: loaded items are mapped into
 * [PanelState] objects and SDK status events are logged.
 */
object CpuAdFeed {

    init {
        // The decoded value is not used.
        ByteStringDecoder.decode(byteArrayOf(), 37)
    }

    /**
     * Build one instance per load request, because once completed is set a second batch from the
     * same listener is never delivered.
     */
    class FeedAdListener(
        val callback: ValueConsumer<AdResult<List<PanelState>>>
    ) : NativeCPUManager.CPUAdListener {
        // Makes sure the callback receives only the first result.
        val completed = AtomicBoolean(false)

        /**
         * Custom landing-page events are ignored.
         */
        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) {}

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            // compareAndSet checks and sets the flag in one atomic step, so a batch that arrives
            // after an error, or a repeated onAdLoaded, returns here without logging anything.
            if (!completed.compareAndSet(false, true)) return
            // An empty batch is reported as a failure with code 1 and a decoded message, and the
            // flag stays set, so no later result reaches the consumer.
            if (list.isEmpty()) {
                callback.accept(
                    AdResult(
                        1,
                        StringDecoder.decode(byteArrayOf(), 122)
                    )
                )
                return
            }
            val states = mutableListOf<PanelState>()
            if (list.isNotEmpty()) {
                for (item in list) {
                    AdLogger.info(
                        FragmentTag.instance,
                        ByteStringDecoder.decode(byteArrayOf(), 100),
                        ByteStringDecoder.decode(byteArrayOf(), 209) + item.title +
                            ByteStringDecoder.decode(byteArrayOf(), 66) + item.type
                    )

                    // Items of one decoded type are skipped while the registry's started flag is
                    // false, so they never join states and are left out of the count logged below.
                    val type = item.type
                    if (type == StringDecoder.decode(byteArrayOf(), 181)) {
                        if (!ComponentRegistry.getInstance().started) {
                            continue
                        }
                    }

                    // Each kept item produces a fresh PanelState, filled field by field from the
                    // item's getters.
                    val state = PanelState()
                    state.iconUrl = item.title
                    state.sourceUrl = item.desc
                    state.badge = item.author
                    state.description = item.updateTime
                    state.footerText = item.contentClickUrl
                    state.label = StringDecoder.decode(byteArrayOf(), 242)
                    state.visible = item.isNeedDownloadApp
                    state.title = item.baiduLogoUrl
                    state.headline = item.brandName
                    item.hotId
                    state.subtitle = item.hotWord

                    val image = item.image
                    if (image != null) {
                        // The built string is not used.
                        ByteStringDecoder.decode(byteArrayOf(), 82) + image
                    }

                    item.score

                    var imageUrls: List<String>? = null

                    // The item type picks the card type: 5, 4 for the image-list branch, 3 for a
                    // single thumbnail, and otherwise 1 or 0 depending on whether any image URL
                    // exists. For example, a default-branch item with empty imageUrls and two
                    // smallImageUrls gets those two URLs as tags and type 1.
                    when (type) {
                        StringDecoder.decode(byteArrayOf(), 194) -> {
                            state.type = 5
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 26) -> {
                            // smallImageUrls is used only when imageUrls is null or empty, and it
                            // may itself be null, in which case tags is null too.
                            imageUrls = if (!item.imageUrls.isNullOrEmpty()) item.imageUrls else item.smallImageUrls
                            state.tags = imageUrls
                            state.type = 4
                        }
                        StringDecoder.decode(byteArrayOf(), 60) -> {
                            state.type = 3
                            // The one thumbnail is wrapped in a mutable list so tags keeps the
                            // same list shape as in the other branches.
                            state.tags = mutableListOf(item.thumbUrl)
                        }
                        else -> {
                            imageUrls = if (!item.imageUrls.isNullOrEmpty()) item.imageUrls else item.smallImageUrls
                            // A null fallback list counts as zero images and gives type 0.
                            val count = imageUrls?.size ?: 0
                            state.tags = imageUrls
                            state.type = if (count > 0) 1 else 0
                        }
                    }

                    // Type-5 cards get no CpuViewRegistrar in cache, while every other type gets
                    // one built from this item and this card.
                    if (state.type != 5) {
                        state.cache = CpuViewRegistrar(item, state)
                    }
                    states.add(state)
                }
            }

            // If every item was skipped, states is empty here and is still delivered with code 0
            // as a success.
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 122),
                ByteStringDecoder.decode(byteArrayOf(), 75) + states.size
            )
            callback.accept(
                AdResult(0, ByteStringDecoder.decode(byteArrayOf(), 128), states)
            )
        }

        /**
         * Every error is logged, but the consumer is called only when no result has been delivered
         * yet. The SDK's code becomes the result code, and a null message is replaced by a decoded
         * default.
         */
        override fun onAdError(s: String?, i: Int) {
            AdLogger.info(
                FragmentTag.instance,
                ByteStringDecoder.decode(byteArrayOf(), 191),
                ByteStringDecoder.decode(byteArrayOf(), 161) + s +
                    ByteStringDecoder.decode(byteArrayOf(), 122) + i
            )
            if (completed.compareAndSet(false, true)) {
                val msg = s ?: ByteStringDecoder.decode(byteArrayOf(), 126)
                callback.accept(AdResult(i, msg))
            }
        }

        override fun onDisLikeAdClick(i: Int, s: String?) {
            val tag = FragmentTag.instance
            val title = StringDecoder.decode(byteArrayOf(), 51)
            val builder = StringBuilder()
            // appendDecoded writes the decoded prefix and the code i into builder, and the reason
            // text s is appended after it.
            DecodedAppender.appendDecoded(byteArrayOf(), 239, builder, i)
            AdLogger.info(
                tag,
                title,
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 149)).append(s).toString()
            )
        }

        /**
         * The video download, download failure and landing-page exit events are only logged and
         * change no state.
         */
        override fun onVideoDownloadSuccess() {
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 43),
                ByteStringDecoder.decode(byteArrayOf(), 59)
            )
        }

        override fun onVideoDownloadFailed() {
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 64),
                ByteStringDecoder.decode(byteArrayOf(), 127)
            )
        }

        override fun onExitLp() {
            AdLogger.info(
                FragmentTag.instance,
                ByteStringDecoder.decode(byteArrayOf(), 112),
                StringDecoder.decode(byteArrayOf(), 21)
            )
        }
    }

    /**
     * Each instance is bound to one context, slot id and card, and the card's type decides what
     * the matching performance notification does.
     */
    class CpuAdStatusCallback(
        val context: Context,
        val slotId: String,
        val adItem: PanelState
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The registry is queried on the first read of config.value and the result is kept, null
         * included. With no entry for slotId, the safe calls below skip both actions.
         */
        val config: Lazy<PanelController?> = LazyFactory.create {
            ComponentRegistry.getInstance().getEntry(
                slotId
            )
        }

        override fun onNotifyPerformance(s: String?) {
            // Only one decoded notification value triggers an action: type-4 cards show a panel
            // through a new AdRequest, and every other type binds the card. Any value of s,
            // including null, is logged afterwards.
            if (s == ByteStringDecoder.decode(byteArrayOf(), 159)) {
                if (adItem.type == 4) {
                    val controller = config.value
                    controller?.showPanel(context, AdRequest(StringDecoder.decode(byteArrayOf(), 38)))
                } else {
                    val controller = config.value
                    controller?.bind(context, adItem)
                }
            }
            AdLogger.info(
                FragmentTag.instance,
                ByteStringDecoder.decode(byteArrayOf(), 159),
                StringDecoder.decode(byteArrayOf(), 74) + s
            )
        }

        /**
         * This and the remaining status callbacks, for download window, status change, permission
         * and privacy events, are only logged.
         */
        override fun onAdDownloadWindowShow() {
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 162),
                ByteStringDecoder.decode(byteArrayOf(), 150)
            )
        }

        override fun onAdStatusChanged(s: String?, i: Int) {
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 95),
                StringDecoder.decode(byteArrayOf(), 86) + s +
                    StringDecoder.decode(byteArrayOf(), 94) + i
            )
        }

        override fun onPermissionShow() {
            AdLogger.info(
                FragmentTag.instance,
                ByteStringDecoder.decode(byteArrayOf(), 45),
                ByteStringDecoder.decode(byteArrayOf(), 96)
            )
        }

        override fun onPermissionClose() {
            AdLogger.info(
                FragmentTag.instance,
                ByteStringDecoder.decode(byteArrayOf(), 153),
                ByteStringDecoder.decode(byteArrayOf(), 14)
            )
        }

        override fun onPrivacyClick() {
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 160),
                StringDecoder.decode(byteArrayOf(), 113)
            )
        }

        override fun onPrivacyLpClose() {
            AdLogger.info(
                FragmentTag.instance,
                StringDecoder.decode(byteArrayOf(), 212),
                ByteStringDecoder.decode(byteArrayOf(), 213)
            )
        }
    }
}
