/*
 * Two standalone helpers: one colors a whole string, and one reports how much of external storage
 * is in use as a percentage string.
 */
@file:JvmName("StorageUtils")

package app.util

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @param colorSource 设置字符显示的颜色
 */
fun colorText(text: String, colorSource: Int): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    ssb.append(text)
    // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text appended at the end later, but not to
    // text inserted at the start.
    ssb.setSpan(ForegroundColorSpan(colorSource), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return ssb
}

/**
 * 获取存储空间的使用率
 */
fun getStorageUsage(): String {
    val externalStorageDirectory: File = Environment.getExternalStorageDirectory()
    val externalPath: String = externalStorageDirectory.path
    val statFs = StatFs(externalPath) // 获取外部存储空间
    val blockSize = statFs.blockSize.toLong()
    val allBlockSize = statFs.blockCount.toLong()
    val freeBlockSize = statFs.availableBlocks.toLong()
    // Block size cancels out of the ratio, and only blocks available to apps count as free.
    // Example: 1000 blocks with 250 available gives 0.75.
    val used = 1 - freeBlockSize * blockSize.toDouble() / (allBlockSize * blockSize.toDouble())
    val usage = BigDecimal(used * 100).setScale(2, RoundingMode.DOWN).toDouble()
    return "$usage%"
}
