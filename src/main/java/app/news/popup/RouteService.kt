/*
 * Builds a popup card from items loaded by a lazily created scanner: it keeps them in entries and
 * adds each item's timestamp value to totalSize. isNotEmpty reloads both from scratch and rewrites
 * the label and note on the inherited instance. isInstalled reads the running total and compares
 * it with a fixed threshold. createInstance and the two text builders format the same total and
 * highlight it inside decoded text. The first preference command passes each kept entry back to
 * the loader's store and subtracts it from the total, so the texts and the threshold check depend
 * on which of these calls ran last.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.di.providers.DrawableIds
import app.download.model2.SectionItem
import app.bridedex.FolderScanner
import app.shortcut.registry.Feature
import app.store.items.ItemLoader
import kotlinx.coroutines.delay
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringDecryptor
import app.storage.cache.CacheSettings

class RouteService : Feature() {

    companion object {
        /**
         * Runs once, when the companion object is initialized.
         */
        init {
            // The decoded value is not used
            ByteStringDecoder.decode(byteArrayOf(), 46)
        }
    }

    /**
     * Sum of item timestamp values. It is reset and rebuilt by isNotEmpty and lowered by the first
     * command in getPreferences.
     */
    private var totalSize: Long = 0

    /**
     * The scanner is created on first access, and that one object is used for both load and store.
     */
    private val cacheManager: Lazy<ItemLoader> = lazy {
        FolderScanner(
            ByteStringDecoder.decode(byteArrayOf(), 93),
            StringDecoder.decode(byteArrayOf(), 235)
        )
    }

    private val entries = mutableListOf<SectionItem>()

    override suspend fun isNotEmpty(param: Any?): Boolean {
        return try {
            // Clearing first keeps repeated calls from counting the same items twice.
            entries.clear()
            totalSize = 0

            cacheManager.value.load { item ->
                entries.add(item)
                totalSize += item.timestamp
            }

            instance.label = buildTitleText()
            instance.note = buildSizeText()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getIconRes(): Int = DrawableIds.news_icon_pop_wechat

    /**
     * The threshold is 20 * 1024 * 1024 = 20,971,520 and the check is strict, so a total of
     * exactly 20,971,520 gives false.
     */
    override fun isInstalled(param: Any?) = totalSize > 20 * 1024 * 1024L

    override fun createInstance(): Message2 {
        return Message2(
            id = 1,
            label = StringDecoder.decode(byteArrayOf(), 4),
            intent = ByteStringDecoder.decode(byteArrayOf(), 41),
            extras = "",
            packageName = StringDecoder.decode(byteArrayOf(), 245),
            data = buildTitleText(),
            priority = ByteStringDecoder.decode(byteArrayOf(), 153),
            button = StringDecoder.decode(byteArrayOf(), 119),
            note = buildSizeText()
        ).apply {
            selection = 11
            setFooter("")
        }
    }

    /**
     * Joins the formatted number and unit, for example "12" plus "MB", wraps that in decoded text
     * and styles the size inside it.
     */
    private fun buildSizeText(): CharSequence {
        val size = CacheSettings.downloaderLazy.formatSize(totalSize) +
                CacheSettings.downloaderLazy.formatUnit(totalSize)
        val builder = StringBuilder()
        StringDecryptor.appendPrefixed(byteArrayOf(), 30, builder, size)
        val sizeRequestText = StringDecryptor.appendDecodedAndBuild(byteArrayOf(), 241, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 149))
        val keys = arrayOf<String?>(size)
        val spannable = SpannableString(sizeRequestText)
        // Colors and bolds the first occurrence of each key
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = sizeRequestText.indexOf(key)
                    // If the size text is not found in the built text, the plain spannable is
                    // returned with no styling.
                    if (start < 0) {
                        return spannable
                    }
                    StringDecryptor.setColorSpan(color, spannable, start, key.length + start, 33)
                    StringDecryptor.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildSizeText but uses different decode keys and appendLabeled
     * instead of appendPrefixed.
     */
    private fun buildTitleText(): CharSequence {
        val size = CacheSettings.downloaderLazy.formatSize(totalSize) +
                CacheSettings.downloaderLazy.formatUnit(totalSize)
        val builder = StringBuilder()
        StringDecryptor.appendLabeled(byteArrayOf(), 18, builder, size)
        val downloadRequestText = StringDecryptor.appendDecodedAndBuild(byteArrayOf(), 167, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 81))
        val keys = arrayOf<String?>(size)
        val spannable = SpannableString(downloadRequestText)
        // Colors and bolds the first occurrence of each key
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = downloadRequestText.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    StringDecryptor.setColorSpan(color, spannable, start, key.length + start, 33)
                    StringDecryptor.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    override fun getPreferences(): CommandGroup {
        return CommandGroup(
            ByteStringDecoder.decode(byteArrayOf(), 75),
            "",
            mutableListOf<Command>().apply {
                add(Command(ByteStringDecoder.decode(byteArrayOf(), 119)) {
                    // entries is not cleared here, so running this command a second time before
                    // isNotEmpty reloads subtracts the same timestamps again.
                    entries.forEach {
                        cacheManager.value.store(it)
                        totalSize -= it.timestamp
                    }
                    // Each command suspends for 700 ms before it reports true.
                    delay(700)
                    true
                })
                add(Command(StringDecoder.decode(byteArrayOf(), 148)) {
                    delay(700)
                    true
                })
                add(Command(StringDecoder.decode(byteArrayOf(), 111)) {
                    delay(700)
                    true
                })
            }
        )
    }
}
