/*
 * Configures one landing scene by overriding SceneLandingGuide hooks. createSceneInfo decodes its
 * text fields and wraps the exit description in a SpannableString that enlarges, colours and bolds
 * the button label where it appears. It returns these in a SceneInfo with id 6, and getExcludedIds
 * adds that same 6 to the parent's list. The other overrides return the icon, a default
 * ServerConfig, and a ServerGroup of three timed tasks that always succeed.
 */
package app.scenes.landing

import text.decode.StringDecoder
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.scenes.guide.landing.SceneLandingGuide
import kotlinx.coroutines.delay

class CameraCheckScenes : SceneLandingGuide() {

    override fun createSceneInfo(): SceneInfo {
        val idAd = StringDecoder.decode(byteArrayOf(), 115)
        val mainAdPosition = StringDecoder.decode(byteArrayOf(), 64)
        val mainAdPositionDesc = StringDecoder.decode(byteArrayOf(), 120)
        val mainAdTitle = StringDecoder.decode(byteArrayOf(), 145)
        val mainAdSubTitle = StringDecoder.decode(byteArrayOf(), 10)
        val mainAdFunction = StringDecoder.decode(byteArrayOf(), 125)
        val mainAdButton = StringDecoder.decode(byteArrayOf(), 188)
        val exitDialogDesc = StringDecoder.decode(byteArrayOf(), 251)
        val btnHomeText = StringDecoder.decode(byteArrayOf(), 9)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // recognises, so a bad value makes the whole method fail.
        val btnHomeTextColor = Color.parseColor(
            StringDecoder.decode(
                byteArrayOf(),
                119
            ),
        )
        // Highlight the first occurrence of btnHomeText inside the description
        val btnHomeTextSpannable = SpannableString(exitDialogDesc).apply {
            // A parsed colour equal to Color.TRANSPARENT leaves the description with no spans at
            // all, so it gets no size or bold change either.
            if (btnHomeTextColor != Color.TRANSPARENT) {
                // Get the start and end indices of the specified text in the combined message
                val pausePlayTextStartIndex = exitDialogDesc.indexOf(btnHomeText)
                // indexOf returns -1 when the label is absent, which leaves the text plain; a
                // 4-character label found at index 4 gets spans from 4 to 8, with the end
                // exclusive.
                if (pausePlayTextStartIndex >= 0) {
                    val pausePlayTextEndIndex = btnHomeText.length + pausePlayTextStartIndex

                    // Make the text bigger (30dp)
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        pausePlayTextStartIndex,
                        pausePlayTextEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Set the text color to desired color
                    setSpan(
                        ForegroundColorSpan(btnHomeTextColor),
                        pausePlayTextStartIndex,
                        btnHomeText.length + pausePlayTextStartIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Make the text bold
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        pausePlayTextStartIndex,
                        btnHomeText.length + pausePlayTextStartIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return SceneInfo(
            6,
            idAd,
            mainAdPosition,
            mainAdPositionDesc,
            "",
            mainAdTitle,
            mainAdSubTitle,
            mainAdFunction,
            mainAdButton,
            extra = btnHomeTextSpannable
        )
    }

    /**
     * Adds 6 to whatever the parent returns without checking first, so a parent list that already
     * holds 6 ends up holding it twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(mutableListOf(6))
        }
    }

    override fun getWarningIconRes() = SceneResources.ic_camera_function

    /**
     * Default config with an empty first field, a decoded second field, null in both nullable
     * slots, and the pair 0 to 35.
     */
    override fun buildDefaultSceneInfo() = ServerConfig(
        "",
        StringDecoder.decode(byteArrayOf(), 78),
        null,
        IntPair(0, 35),
        null
    )

    /**
     * Each callback only suspends and then returns true, so none can return false; run one after
     * another, the three take 2100 ms in total.
     */
    override fun getTaskData(): ServerGroup {
        // Each task waits 700 ms and then reports success
        val columnList: MutableList<ToggleState> = mutableListOf(
            ToggleState(key = StringDecoder.decode(byteArrayOf(), 111), callback = suspend {
                delay(700)
                true
            }),

            ToggleState(key = StringDecoder.decode(byteArrayOf(), 112), callback = suspend {
                delay(700)
                true
            }),

            ToggleState(key = StringDecoder.decode(byteArrayOf(), 205), callback = suspend {
                delay(700)
                true
            })
        )

        // The group gets an empty url and uses the three tasks above as its endpoints.
        return ServerGroup(
            name = StringDecoder.decode(byteArrayOf(), 183),
            url = "",
            endpoints = columnList
        )
    }
}
