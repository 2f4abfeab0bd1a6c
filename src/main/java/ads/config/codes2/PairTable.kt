package ads.config.codes2

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.device.rom.brand.DeviceBrandChecker

abstract class PairTable {
    @JvmField
    val entries: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 14) to StringDecoder.decode(byteArrayOf(), 52),
        ByteStringDecoder.decode(byteArrayOf(), 40) to StringDecoder.decode(byteArrayOf(), 64),
        StringDecoder.decode(byteArrayOf(), 236) to StringDecoder.decode(byteArrayOf(), 185),
        ByteStringDecoder.decode(byteArrayOf(), 155) to StringDecoder.decode(byteArrayOf(), 70)
    )

    @JvmField
    val valueMap = HashMap<String, String>()

    @JvmField
    val keys: List<String> = entries.keys.toList()

    // The name each key stands for, and a key's status, as AdCodeList reads them.
    val statusMap: Map<String, String> get() = entries

    fun getStatus(key: String): String = getValue(key)

    // Falls back to a default when the value is missing or empty.
    fun getValue(key: String): String {
        return valueMap[key]?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 149)
    }

    // The key and expected value depend on the device brand.
    fun isEnabled(): Boolean = when {
        DeviceBrandChecker.isFirstBrand() -> getValue(StringDecoder.decode(byteArrayOf(), 94)) == ByteStringDecoder.decode(byteArrayOf(), 193)
        DeviceBrandChecker.isSecondBrand() -> getValue(ByteStringDecoder.decode(byteArrayOf(), 255)) == StringDecoder.decode(byteArrayOf(), 253)
        DeviceBrandChecker.isThirdBrand() -> getValue(StringDecoder.decode(byteArrayOf(), 33)) == ByteStringDecoder.decode(byteArrayOf(), 173)
        DeviceBrandChecker.isFourthBrand() -> getValue(ByteStringDecoder.decode(byteArrayOf(), 161)) == StringDecoder.decode(byteArrayOf(), 119)
        else -> getValue(DeviceBrandChecker.getInfo().advertisingId) == StringDecoder.decode(byteArrayOf(), 179)
    }
}
