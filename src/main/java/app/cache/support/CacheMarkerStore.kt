/*
 * Reads two stored values, an Int and a Long, from the preference store and returns them as a
 * Marker. Both preference keys are decoded once, in the object's initializer, and the result is
 * kept in prefName and keyVersion. The Int is read through the SharedPreferences object, while the
 * Long is read through PrefStore.getLong. Either value is 0 when its key has never been written.
 */
package app.cache.support

import text.decode.StringDecoder
import app.storage4.Preferences as PrefStore

object CacheMarkerStore {

    @JvmField
    val prefName: String

    @JvmField
    val keyVersion: String

    // キーは初期化時に復号する
    init {
        // The loop goes from the last byte down to index 1 and XORs each byte with the one before
        // it. Then the first byte is XORed with the same number that is passed to decode.
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (219.toByte().toInt() xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        prefName = StringDecoder.decode(bs, 219)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (72.toByte().toInt() xor bs1[0].toInt()).toByte()
        keyVersion = StringDecoder.decode(bs1, 72)
    }

    /** The preference store the markers are kept in. */
    fun prefStore(): android.content.SharedPreferences = PrefStore.getPrefs()

    /**
     * The two reads happen one after the other with nothing in between, so a write that lands
     * between them can give a Marker that mixes old and new values.
     */
    fun marker(): Marker {
        val prefs = PrefStore.getPrefs()
        val version = prefs.getInt(prefName, 0)
        val ms = PrefStore.getLong(keyVersion, 0L)
        return Marker(version = version, nanos = ms)
    }

    data class Marker(@JvmField val version: Int, @JvmField val nanos: Long) {

        /**
         * Each label is decoded on every call, and the built text goes through O0OO before it is
         * returned.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 36)).append(version)
                .append(StringDecoder.decode(byteArrayOf(), 21)).append(nanos)
            return StringDecoder.O0OO(byteArrayOf(94), 119, builder)
        }
    }
}
