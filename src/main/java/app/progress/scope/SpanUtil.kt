/*
 * Builds SpannableStrings that style substrings of a text. applyAbsoluteSize sets a dp text size,
 * and applyForegroundColor, also exposed as highlight, createSpan and create, sets a colour. Each
 * skips null entries of spanTex, styles only the first occurrence of each entry, and stops at the
 * first entry not found. It then returns whatever spans were already applied. applyBoldSpan adds a
 * style only when bold is true.
 */
package app.progress.scope

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import text.decode.StringDecoder as BuilderDecoder

/**
 * SpanUtil
 *
 * 富文本对象工具类，提供多种方法对字符串中的特定部分应用颜色、大小和样式
 */
object SpanUtil {


    /**
     * 设置字符串指定部分的文字大小
     *
     * @param tips 原始字符串
     * @param spanTex 需要设置大小的文字
     * @param size 文字大小（dp）
     * @return [SpannableString]
     */
    fun applyAbsoluteSize(tips: String, spanTex: Array<out String?>, size: Int): SpannableString {
        val str = SpannableString(tips)   //将字符串包装成可操作的样式对象
        // A size of zero or less skips all styling and returns the plain text.
        if (size > 0) {
            for (tex in spanTex) {
                if (tex == null) {
                    continue
                }

                val index = tips.indexOf(tex)
                // A missing entry ends the loop early. For tips "a b c" and spanTex ["b", "x",
                // "c"], only "b" is resized and "c" stays plain.
                if (index < 0) {
                    return str
                }
                // Passing true makes the size unit dp rather than pixels. EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge outside the span.
                str.setSpan(
                    AbsoluteSizeSpan(size, true),
                    index,
                    index + tex.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                applyBoldSpan(str, false, index, index + tex.length)
            }
        }
        return str
    }

    /**
     * 对特定文字部分应用样式配置。
     *
     * @param str 原始文本对象。
     * @param bold 是否加粗。
     * @param index 文本起始位置。
     * @param end 文本结束位置。
     */
    fun applyBoldSpan(str: SpannableString, bold: Boolean, index: Int, end: Int,) {
        if (bold) {
            BuilderDecoder.applyStyleSpan(1, str, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 设置字符串指定部分的颜色对象
     *
     * @param tips 原始字符串
     * @param spanTex 需要设置颜色的文字
     * @param color 颜色值
     * @return [SpannableString]
     */
    fun applyForegroundColor(tips: String, spanTex: Array<out String?>, color: Int): SpannableString {
        val str = SpannableString(tips)
         // A colour of 0 counts as unset and returns the text unstyled, so fully transparent black
         // can never be applied.
         if (color != 0) {

            for (tex in spanTex) {
                if (tex == null) {
                    continue
                }
                val index = tips.indexOf(tex)

                if (index < 0) {
                    return str
                }
                BuilderDecoder.applyColorSpan(
                    color,
                    str,

                    index,
                    index + tex.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                applyBoldSpan(str, false, index, index + tex.length)
            }
        }
        return str

    }

    /** [applyForegroundColor] under the names the pop-up features call it. */
    fun highlight(tips: String, spanTex: Array<out String?>, color: Int): SpannableString =
        applyForegroundColor(tips, spanTex, color)

    fun createSpan(tips: String, spanTex: Array<out String?>, color: Int): SpannableString =
        applyForegroundColor(tips, spanTex, color)

    fun create(tips: String, spanTex: Array<out String?>, color: Int): SpannableString =
        applyForegroundColor(tips, spanTex, color)
}
