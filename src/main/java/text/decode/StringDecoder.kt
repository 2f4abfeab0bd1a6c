package text.decode

object StringDecoder {

    /**
     * The app's strings are hidden in byte arrays that this tree holds empty, so nothing is decoded here:
     * the text of a key is a placeholder made from the key alone, the same for the same key and never empty,
     * shaped as a colour (#RRGGBB) so that code that parses a hidden colour still runs.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String {
        var mixed = key * -0x61c88647
        mixed = mixed xor (mixed ushr 15)
        return "#%06X".format(mixed and 0xFFFFFF)
    }

    fun decodeString1(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 62)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString2(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 228)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString3(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 178)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString4(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 41)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString5(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 174)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString6(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 56)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString7(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 155)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString8(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 58)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString9(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 167)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString10(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 237)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString11(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 238)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString12(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 71)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString13(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 156)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString14(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 84)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString15(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 222)
        return String(encoded, Charsets.UTF_8)
    }

    // Undoes a chained XOR: each byte was XORed with the one before it, the first with the key.
    fun xorDecode(bytes: ByteArray, key: Int): ByteArray {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return bytes
    }

    fun decodeString16(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 99)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString17(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 87)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString18(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 252)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString19(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 87)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString20(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 110)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString21(): String {

        val encoded = byteArrayOf()
        xorDecode(encoded, 80)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString22(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 243)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString23(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 74)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString24(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 176)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString25(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 95)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString26(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 53)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString27(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 148)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString28(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 3)
        return String(encoded, Charsets.UTF_8)
    }
}
