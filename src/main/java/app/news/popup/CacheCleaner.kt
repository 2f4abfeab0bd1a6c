/*
 * Scans a folder source for items, adds up their sizes and offers a popup message with two size
 * labels and three commands. isAvailable must run first: it resets and refills entries and
 * totalBytes, then sets both labels on instance. shouldShow, createInstance and both label
 * builders all read that shared total. The first command passes every collected entry to the
 * source's store and lowers the total by each item's size. Each of the three commands waits 700 ms
 * and then returns true.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as EncodedTextDecoder
import app.common.util.io.file.format.SizeFormatter
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.shortcut.registry.Feature
import app.di.providers.DrawableIds
import app.download.model2.SectionItem
import app.storage.scan.source.folder.api.ItemSource
import app.bridedex.FolderScanner
import kotlinx.coroutines.delay
import text.decode.StringDecoder

class CacheCleaner : Feature() {
    override fun getIconResId(): Int {
        return DrawableIds.news_icon_pop_qq
    }
    /**
     * The source is built on first use and then shared by the scan in isAvailable and the first
     * command in getPreferences.
     */
    private val cacheLazy: Lazy<ItemSource> = lazy {
        FolderScanner(
            EncodedTextDecoder.decode(byteArrayOf(), 154),
            EncodedTextDecoder.decode(byteArrayOf(), 189)
        )
    }
    /**
     * Running sum in bytes of the scanned entries' sizes; it feeds both labels and the shouldShow
     * threshold.
     */
    private var totalBytes = 0L
    private val entries = ArrayList<SectionItem>()

    /**
     * Wraps the formatted size in decoded text, then colors and bolds the first place that size
     * text appears. If the parsed color is 0, the text is returned with no spans. The loop only
     * ever runs over one element.
     */
    fun buildSecondaryLabel(): CharSequence {
        val formatter = SizeFormatter
        val text = formatter.formatValue(totalBytes) + formatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 63, builder, text)
        val content = BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 247, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 131))
        return SpannableString(content).apply {
            if (color == 0) return@apply
            for (sub in arrayOf(text)) {
                if (sub == null) continue
                val start = content.indexOf(sub)
                // indexOf gives -1 when the built text does not contain the size text, and then no
                // spans are added.
                if (start < 0) break
                setSpan(android.text.style.ForegroundColorSpan(color), start, start + sub.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + sub.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override suspend fun isAvailable(app: Any?): Boolean {
        var success = false
        try {
            // Clearing both before loading keeps repeated calls from counting items twice.
            entries.clear()
            totalBytes = 0L
            cacheLazy.value.load { item ->
                entries.add(item)
                totalBytes += item.size
            }

            // Both labels are built after the load callback has finished summing, so they show the
            // full total.
            instance.setTitle(buildSecondaryLabel())
            instance.tag(buildPrimaryLabel())
            success = true
        } catch (e: Exception) {
            // a failed scan is reported as not available
        }
        return success
    }

    /**
     * Follows the same steps as buildSecondaryLabel, with different decoded parts and a different
     * color.
     */
    fun buildPrimaryLabel(): CharSequence {
        val formatter = SizeFormatter
        val text = formatter.formatValue(totalBytes) + formatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 53, builder, text)
        val content = BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 140, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 152))
        return SpannableString(content).apply {
            if (color == 0) return@apply
            for (sub in arrayOf(text)) {
                if (sub == null) continue
                val start = content.indexOf(sub)
                if (start < 0) break
                setSpan(android.text.style.ForegroundColorSpan(color), start, start + sub.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + sub.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * 20 shl 20 is 20 × 1,048,576 = 20,971,520 bytes, so this is true only when the scanned items
     * total more than 20 MiB.
     */
    override fun shouldShow(app: Any?): Boolean = totalBytes > 20 shl 20

    /**
     * Both labels use the total as it stands when this is called, so calling it before isAvailable
     * gives labels for zero bytes.
     */
    override fun createInstance(): Message2 {
        val message = Message2(
            1,
            EncodedTextDecoder.decode(byteArrayOf(), 167),
            EncodedTextDecoder.decode(byteArrayOf(), 76),
            "",
            StringDecoder.decode(byteArrayOf(), 66),
            buildSecondaryLabel(),
            EncodedTextDecoder.decode(byteArrayOf(), 216),
            StringDecoder.decode(byteArrayOf(), 129),
            buildPrimaryLabel()
        )
        message.selection = 19
        message.setNote("")
        return message
    }

    override fun getPreferences(): CommandGroup {
        val group = CommandGroup(
            StringDecoder.decode(byteArrayOf(), 72),
            "",
            arrayListOf(
                Command(StringDecoder.decode(byteArrayOf(), 125)) {
                    // Lowers the total by each stored item's size; entries itself stays unchanged
                    // until the next isAvailable call.
                    entries.forEach { item ->
                        cacheLazy.value.store(item)
                        totalBytes -= item.size
                    }
                    // Each command suspends for 700 ms before reporting true.
                    delay(700L)
                    true
                },
                Command(StringDecoder.decode(byteArrayOf(), 185)) {
                    delay(700L)
                    true
                },
                Command(StringDecoder.decode(byteArrayOf(), 157)) {
                    delay(700L)
                    true
                }
            )
        )
        return group
    }

    companion object {
        /**
         * Runs once when the companion object is initialized, and the decoded result is not kept.
         */
        init {
            // decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 0)
        }
    }
}
