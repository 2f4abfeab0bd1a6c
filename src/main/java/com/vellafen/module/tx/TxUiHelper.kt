/*
 * Picks a clean page's animation assets by type, grades a cached size into three levels and builds
 * the size texts, coloring the number with one fixed color.
 */
package com.vellafen.module.tx

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.cache.CacheSettings
import app.clean.junk.anim.AnimationAsset
import app.clean.junk.text.colorText
import text.decode.StringDecoder

/** The WeChat (2) and QQ (4) clean pages' look, grades and size texts. */
object TxUiHelper {

    enum class GRADE { Perfect, Health, Warn }

    /**
     * Type 4 gets the first set of six asset strings; every other type, including 2 and any
     * unknown value, gets the second set.
     */
    fun getUiConfig(cleanType: Int): AnimationAsset = if (cleanType == 4) AnimationAsset(
        StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 21),
        StringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 26),
        StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 29)
    ) else AnimationAsset(
        StringDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 34),
        StringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 37),
        StringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 40)
    )

    // Same bounds as the page's grading: under 1000 KB nothing to clean, from 50 MB a warning.
    fun classify(size: Long): GRADE = when {
        // 1024000 is 1000 × 1024, so a size of exactly 1024000 is already Health; a negative size
        // counts as Perfect.
        size < 1024000L -> GRADE.Perfect
        // 52428800 is 50 × 1024 × 1024: 52428799 is still Health, and 52428800 is Warn.
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /**
     * Appends in place, first a label and then the colored number with its unit, so calls can
     * follow other appends on the same builder.
     */
    fun appendSize(builder: SpannableStringBuilder, size: Long) {
        builder.append(StringDecoder.decode(byteArrayOf(), 42))
            .append((CacheSettings.formatSize(size) + CacheSettings.formatUnit(size))
                .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 46))))
    }

    /** What is left to clean after [freed] of it went. */
    fun formatSize(retain: Long, freed: Long): CharSequence = SpannableStringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 48))
        .append((CacheSettings.formatSize(retain) + CacheSettings.formatUnit(retain))
            .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 46))))
        .append(StringDecoder.decode(byteArrayOf(), 50))
        .append(CacheSettings.formatSize(freed) + CacheSettings.formatUnit(freed))
}
