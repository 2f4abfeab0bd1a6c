/*
 * Defines a power-save scene of type 13 in the WIFI category. Each call to createSceneInfo builds
 * a fresh styled message for the descriptor's extra field. It finds the highlight part by text
 * search and styles it in place before storing it. The scene also adds its own exclusion ids and
 * names its warning icon.
 */
package app.scenes.landing

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import text.decode.StringDecoder

class SavingScene : PowerSaveScenes() {

    override fun createSceneInfo(): SceneInfo {
        val content = StringDecoder.decode(byteArrayOf(), 65)
        val highlightText = StringDecoder.decode(byteArrayOf(), 78)
        // Color.parseColor throws IllegalArgumentException when the decoded string is not a valid
        // color, which makes createSceneInfo fail. A parsed value of 0 leaves the text unstyled.
        val highlightColor = Color.parseColor(ByteStringDecoder.decode(
            byteArrayOf(),
            151
        ))

        val spanText = SpannableString(content).apply {
            if (highlightColor != 0) {
                // Styling needs highlightText to occur in content. Only its first occurrence gets
                // the 30 dip size, color and bold, and if it is absent the message is stored
                // plain.
                val startIndex = content.indexOf(highlightText)
                if (startIndex >= 0) {
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        startIndex,
                        startIndex + highlightText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(highlightColor),
                        startIndex,
                        startIndex + highlightText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        startIndex,
                        startIndex + highlightText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return SceneInfo(
            type = 13,
            sceneId = StringDecoder.decode(byteArrayOf(), 128),
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 214),
            title = ByteStringDecoder.decode(byteArrayOf(), 215),
            iconUrl = "",
            cover = StringDecoder.decode(byteArrayOf(), 156),
            summary = StringDecoder.decode(byteArrayOf(), 220),
            label = StringDecoder.decode(byteArrayOf(), 146),
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 93),
            category = SceneCategory.WIFI,
            extra = spanText
        )
    }


    /**
     * Adds 13, 2 and 1 to the inherited list, so an id the parent already includes appears twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(13, 2, 1))
        }
    }


    override fun getWarningIconRes(): Int = SceneResources.ic_saving_function
}
