package app.device.brand.check

import android.os.Build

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
}
