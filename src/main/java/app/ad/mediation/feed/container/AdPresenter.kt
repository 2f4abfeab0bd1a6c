package app.ad.mediation.feed.container

import app.image.log.Logger as AdLogger
import app.ad.display.AdCardInfo
import ad.mediation.AdItem
import app.ad.core.env.AdEnvironment
import app.ad.config.helper.AdHelper
import app.ad.provider.AdViewProvider
import app.ad.cache.AdCache
import app.ad.mediation.feed.provider.holder.FeedItemHolder
import app.sdk.nativead.manager.AdSdk
import app.sdk.nativead.manager.ConsentConfig
import text.decode.StringDecoder as StringBuilderHelper
import text.decode.StringDecoder as ByteStringDecoder
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import text.decode.StringDecoder
import support.text.parse.number.FloatParser

/**
 * Presents one mediated native ad as a feed card. requestAd builds an AdCardInfo from the SDK's
 * native data for adParam and caches it. isReady reports the show once. release clears the cached
 * card and the SDK data for this id.
 */
class AdPresenter(
    val adConfig: AdItem,
    private val adParam: ADParam
) : AdViewProvider() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The reference is soft, so repeat requestAd calls return the same card only until the
     * collector clears it or release sets this to null.
     */
    private var cachedAd: SoftReference<AdCardInfo>? = null
    /**
     * The log tag is a fixed prefix followed by adConfig.key, so log lines from different
     * presenters can be told apart.
     */
    private val tag = "${ByteStringDecoder.decode(byteArrayOf(), 177)}${adConfig.key}]"
    /**
     * adId and ecpm are read once, when the presenter is constructed.
     */
    val adId: Int = adParam.id
    val ecpm: Int = adParam.ecpm
    override val type: String
        get() = adConfig.type
    /**
     * compareAndSet on this flag makes the show callbacks in isReady fire at most once, even if
     * several threads call it.
     */
    val showed = AtomicBoolean(false)


    override fun requestAd(
        context: Context,
        displayIndex: String,
        lifecycleOwner: LifecycleOwner?,
        adHolder: FeedItemHolder?
    ): AdCardInfo {
        // A live cached card is returned before any SDK lookup, so displayIndex, lifecycleOwner
        // and adHolder from later calls are ignored.
        cachedAd?.get()?.let {
            return it
        }
        AdSdk.getInstance()
        // If there is no native data for adParam, this throws, so callers must handle the
        // exception.
        val adData =
            ConsentConfig.getInstance().getNativeData(adParam)
                ?: throw Exception(ByteStringDecoder.decode(byteArrayOf(), 36))
        adParam.setPositionName(displayIndex)
        val adId = adParam.id
        val title = adData.oooo0O() ?: ""
        val desc = adData.oOoOOooo() ?: ""
        // Title, description and icon URL fall back to empty text. The call-to-action falls back
        // to a fixed decoded text instead.
        val cta = adData.oOO0o00O() ?: ByteStringDecoder.decode(byteArrayOf(), 175)
        val iconUrl = adData.mIconUrl ?: ""
        val logo = adData.mLogoBitmap
        val renderType = adData.renderType
        // 3 builds a video view, 4 is the fallback type
        val viewType = when (renderType) {
            StringDecoder.decode(byteArrayOf(), 222) -> 1
            ByteStringDecoder.decode(byteArrayOf(), 41) -> 3
            StringDecoder.decode(byteArrayOf(), 61) -> 2
            else -> 4
        }
        val bigView = adData.oo0oo0oO()
        // A view supplied by the SDK is preferred. Only when it is null is a view built here. The
        // image is a random entry of mImageList, or iconUrl if the list is null. An empty list
        // makes random throw.
        val view = (bigView ?: run {
            AdLogger.info(tag, ByteStringDecoder.decode(byteArrayOf(), 54))
            val image = adData.mImageList?.random(Random.Default) ?: iconUrl
            when (viewType) {
                3 -> {
                    VideoView(context).apply {
                        val metadata = MediaMetadata.Builder()
                            .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                            .build()
                        val mediaItem = UriMediaItem.Builder(Uri.parse(image))
                            .setMetadata(metadata)
                            .build()
                        val player = MediaPlayer(context)
                        setPlayer(player)
                        player.setMediaItem(mediaItem)
                        // Playback starts only after prepare completes. Runnable::run runs the
                        // listener on whichever thread completes the future.
                        player.prepare().addListener({ player.play() }, Runnable::run)
                        // The observer is registered only when a lifecycleOwner is given.
                        // Otherwise nothing here ties the player to a lifecycle.
                        lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
                    }
                }

                else -> {
                    AdImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        imageUrl = image
                    }
                }
            }
        }).run {
            val adSource =
                AdHelper.toAdSource(adParam.getPlatformName())
            // The platform from extraMap is empty when the key is absent, and it is mapped to an
            // AdSource like the main platform.
            val jhPlatform = adParam.extraMap?.get(StringDecoder.decode(byteArrayOf(), 199)) ?: ""
            val jhSource =
                AdHelper.toAdSource(jhPlatform)
            val builder = StringBuilder()
            StringBuilderHelper.appendDecodedText(byteArrayOf(), 160, builder, jhPlatform)
            AdLogger.info(
                this@AdPresenter.tag,
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 222)).append(jhSource)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 10)).append(adSource).toString()
            )
            // When either source is MTG, the view is wrapped in a RelativeLayout created with the
            // environment context. The old parent is emptied first, because addView rejects a
            // child that already has a parent.
            if (adSource == AdSource.MTG || jhSource == AdSource.MTG) {
                val context = AdEnvironment.context
                RelativeLayout(context).apply {
                    (this@run.parent as? ViewGroup)?.removeAllViews()
                    addView(this@run)
                }
            } else {
                this@run
            }
        }
        val imageList = adData.mImageList
        return AdCardInfo(
            adId, title, desc, view,
            viewType, imageList, cta, iconUrl, logo
        )
            .apply {
                // The two params are parsed as floats, with a missing or unparsable value giving
                // 0. Each is scaled by screen density and rounded half up. For example, 101 at
                // density 1.5 gives 151.5 + 0.5 = 152.
                var displayIndex =
                    (adParam.params[StringDecoder.decode(byteArrayOf(), 132)] as String?)
                        ?.let { FloatParser.parseOrNull(it) } ?: 0.0F
                var slotIndex =
                    (adParam.params[StringDecoder.decode(byteArrayOf(), 196)] as String?)
                        ?.let { FloatParser.parseOrNull(it) } ?: 0.0F
                val density = Resources.getSystem().displayMetrics.density
                this.displayIndex = (displayIndex * density + 0.5f).toInt()
                this.slotIndex = (slotIndex * density + 0.5f).toInt()
                val builder = StringBuilder()
                StringBuilderHelper.appendDecodedNumber(byteArrayOf(), 177, builder, viewType)
                AdLogger.info(
                    tag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 135)).append(displayIndex)
                        .append(StringDecoder.decode(byteArrayOf(), 239)).append(slotIndex).toString()
                )
                // For the fallback type, the pixel values are replaced by real layout sizes. The
                // view's own params are used if both width and height are positive. Otherwise the
                // children are scanned for the first with positive sizes. If none has them, the
                // last child's params are still applied.
                if (viewType == 4) {
                    var containerWidth = view.layoutParams
                    if (containerWidth?.let { it.width > 0 && it.height > 0 } != true && view is ViewGroup) {
                        for (index in 0 until view.childCount) {
                            containerWidth = view.getChildAt(index).layoutParams
                            if (containerWidth?.let { it.width > 0 && it.height > 0 } == true) {
                                break
                            }
                        }
                    }
                    // When the view has no params and no children, the density-scaled values stay.
                    containerWidth?.let {
                        AdLogger.info(
                            tag,
                            "${ByteStringDecoder.decode(byteArrayOf(), 179)}${it.width}${StringDecoder.decode(byteArrayOf(), 207)}${it.height}"
                        )
                        this.displayIndex = it.width
                        this.slotIndex = it.height
                    }
                }
                // Both are attached after the sizes are settled. The click listener receives the
                // holder from this first call.
                viewsProvider = NativeViewsProvider(adData)
                clickListener = AdClickListener(adHolder)
            }.also {
                // Only a fully built card is cached, so a thrown exception leaves the previous
                // cache state as it was.
                cachedAd = SoftReference(it)
            }
    }

    /**
     * This always returns true. The first call also triggers both show callbacks and removes this
     * presenter from the AdCache list under adConfig.cacheKey.
     */
    override fun isReady(): Boolean {
        if (showed.compareAndSet(false, true)) {
            AdLogger.info(tag, StringDecoder.decode(byteArrayOf(), 12))
            adParam.onSelfShow()
            adParam.onADShow()
            val list = AdCache.getInstance().presenterMap[adConfig.cacheKey]
            if (!list.isNullOrEmpty()) {
                list.remove(this)
            }
        }
        return true
    }

    /**
     * The view and the SDK native data are always cleared. The cached card is dropped, and the
     * status set, only when checkAdAllowed passes. A shown ad is marked closed; an unshown one has
     * its lock status reset to 0.
     */
    fun release() {
        cachedView = null
        AdSdk.getInstance().nativeDataMap.put(adParam.id, null)
        if (AdHelper.checkAdAllowed(adConfig)) {
            cachedAd = null
            AdLogger.info(tag, "${ByteStringDecoder.decode(byteArrayOf(), 53)}${showed.get()}")
            if (showed.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }
}
