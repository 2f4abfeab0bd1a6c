package app.device.brand.check

import android.os.Build
import java.util.Locale

/** Device checks for the start's Activity tracker. */
object DeviceBrandChecker {

    /** Finishing the Activities left open on going to the background: from Android 10, which blocks starts from the background. */
    fun isFinishOnBackgroundEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Whether finishing them needs a pause after it: on Android 12 and later, which animates the task away. */
    fun needsFinishDelay(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** EngineProvider 按厂商选择系统页面入口的四种机型. */
    fun isBrandOne(): Boolean = Build.MANUFACTURER.equals("xiaomi", true)

    fun isBrandTwo(): Boolean = Build.MANUFACTURER.equals("huawei", true)

    fun isBrandThree(): Boolean = Build.MANUFACTURER.equals("oppo", true)

    fun isBrandFour(): Boolean = Build.MANUFACTURER.equals("vivo", true)

    /** SystemPropertyReader's four vendor ROMs: the same four makers. */
    @JvmStatic
    fun isFirstVendorRom(): Boolean = isBrandOne()

    @JvmStatic
    fun isSecondVendorRom(): Boolean = isBrandTwo()

    @JvmStatic
    fun isThirdVendorRom(): Boolean = isBrandThree()

    @JvmStatic
    fun isFourthVendorRom(): Boolean = isBrandFour()

    /** The package-permission table's four brands (ads.config.codes2.PairTable): the same four makers. */
    fun isFirstBrand(): Boolean = isBrandOne()

    fun isSecondBrand(): Boolean = isBrandTwo()

    fun isThirdBrand(): Boolean = isBrandThree()

    fun isFourthBrand(): Boolean = isBrandFour()

    /** The device as the package-permission table keys the other makers: by the maker's name, lower-cased. */
    fun getInfo(): RomInfo = RomInfo(Build.MANUFACTURER.lowercase(Locale.ROOT))

    class RomInfo(val advertisingId: String)

    /** Whether the device runs one of the four vendor ROMs (the out-of-app launcher adjusts its start flags there). */
    fun isAffected(): Boolean = isBrandOne() || isBrandTwo() || isBrandThree() || isBrandFour()

    /** The vendor ROM's version number (the leading digits of its version property), 0 when it cannot be read. */
    fun sdkVersion(): Int =
        app.bridge.xml.SystemPropertyReader().readProperty().dropWhile { !it.isDigit() }.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
}
