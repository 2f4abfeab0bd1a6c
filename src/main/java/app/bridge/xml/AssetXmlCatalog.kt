package app.bridge.xml

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import app.base.BaseComponent as ComponentHolder
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

/**
 * Keyed catalog of XML items.
 *
 * Subclasses implement [getAssetPath] to name the expected root element
 * of the document and [openStream] to supply an [InputStream] over it.
 *
 * The catalog is parsed on first access and items can be retrieved
 * by their key via [getValue].
 */
abstract class AssetXmlCatalog {

    /** All parsed items, in document order. */
    private var items: List<Item> = ArrayList()

    /** In-memory map for lookups by key. */
    private val itemsByKey: HashMap<String, Item> = HashMap(16)

    /**
     * Name of the root element expected in the XML document.
     */
    abstract fun getAssetPath(): String

    /**
     * Opens the XML data stream.
     *
     * @return  an open [InputStream] over the XML document bytes
     * @throws IOException  if the stream cannot be opened
     */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    /**
     * Returns the [Context] of the base app component.
     */
    fun getContext(): Context = ComponentHolder.baseAppComponent.context()

    /**
     * Returns all parsed items.
     *
     * If no items are loaded yet, attempts to load them from the
     * source stream before returning; failures are logged.
     */
    fun getItems(): List<Item> {
        if (items.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 206)).append(getAssetPath())
                LogUtil.logError(
                    e, BuilderDecoder.decode(byteArrayOf(), 167, builder)
                )
            }
        }
        return items
    }

    /**
     * Retrieves the value associated with [key].
     *
     * @param key  the field identifier to look up
     * @return  the stored value, or an empty string if the key is not found
     */
    fun getValue(key: String): String =
        getItems().let { itemsByKey[key]?.value ?: "" }

    /**
     * Parses the XML document into a list of [Item] objects.
     *
     * The parser walks over direct child elements of the root,
     * collecting text content as values.
     *
     * @param parser  a [XmlPullParser] positioned at the START_TAG of
     *                the expected root element (its name must match
     *                [getAssetPath])
     * @return  a list of all extracted items
     * @throws XmlPullParserException  if the XML is malformed
     * @throws IOException  if the underlying stream cannot be read
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseItems(parser: XmlPullParser): List<Item> {
        parser.require(XmlPullParser.START_TAG, null, getAssetPath())
        val list = ArrayList<Item>()
        var current: Item? = null

        OUTER@ while (parser.next() != XmlPullParser.END_TAG
            || parser.getName() != getAssetPath()
        ) {
            when (parser.getEventType()) {
                XmlPullParser.START_TAG -> {
                    // If we are still waiting for a text value on the previous tag,
                    // drain its children until the matching END_TAG.
                    if (current != null) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.START_TAG -> depth++
                                XmlPullParser.END_TAG -> depth--
                            }
                        }
                    }
                    val key: String = parser.getName()
                    current = Item(key, "")
                }
                XmlPullParser.END_TAG -> {
                    if (current != null) {
                        list.add(current)
                    }
                    current = null
                }
                XmlPullParser.TEXT -> {
                    if (current != null) {
                        val text = parser.getText()
                        current.value = text ?: ""
                    }
                }
            }
        }

        return list
    }

    /**
     * Loads the XML resource, parses its content, and populates both
     * the in-memory [items] list and the keyed [itemsByKey] map.
     *
     * Uses [XmlPullParserFactory] to create a parser, then opens
     * the source [InputStream] via [openStream]. The stream is closed
     * automatically via [use].
     *
     * @throws XmlPullParserException  if the XML is malformed
     * @throws IOException  if the stream cannot be read
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun load() {
        val parser = XmlPullParserFactory
            .newInstance()
            .newPullParser()
        parser.setFeature(
            StringDecoder.decode(byteArrayOf(), 255),
            false
        )

        openStream().use { stream ->
            val reader = InputStreamReader(stream, ByteStringDecoder.decode(byteArrayOf(), 242))
            reader.use {
                parser.setInput(it)

                // Advance to the root START_TAG
                while (parser.next() != XmlPullParser.START_TAG) {
                }

                val parsed = parseItems(parser)

                synchronized(this) {
                    items = parsed
                    itemsByKey.clear()
                    for (item in parsed) {
                        itemsByKey[item.key] = item
                    }
                }
            }
        }
    }

    /**
     * Represents a single key-value pair parsed from the XML.
     */
    class Item(@JvmField var key: String, @JvmField var value: String) {

        /**
         * Structural equality based on both [key] and [value].
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            return key == other.key && value == other.value
        }

        override fun hashCode(): Int {
            return key.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 227)).append(key)
                .append(StringDecoder.decode(byteArrayOf(), 73))
                .append(value)
            return BuilderDecoder.decodeSuffix(byteArrayOf(), 213, builder)
        }
    }

    companion object

    /**
     * A concrete [AssetXmlCatalog] that reads from Android's
     * asset manager at the given path.
     *
     * @param _assetPath  the asset filename
     * @param type  the name of the document's root element
     */
    class AssetSource(
        private val _assetPath: String,
        private val type: String
    ) : AssetXmlCatalog() {

        override fun getAssetPath(): String = type

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return getContext().assets.open(_assetPath)
        }
    }
    // A catalog read from an asset file whose root element has the given name.
    class Impl(private val root: String, private val path: String) : AssetXmlCatalog() {
        override fun getAssetPath(): String = root
        override fun openStream(): InputStream = getContext().assets.open(path)
    }
}
