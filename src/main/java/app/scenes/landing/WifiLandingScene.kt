/*
 * Wi-Fi landing scene built on SceneLandingGuide. It adds its own scene id 14 to the inherited
 * exclusion list and describes itself through a SceneInfo whose extra text has one keyword
 * enlarged, coloured and bolded. It also supplies a default ServerConfig. Text values come from
 * StringDecoder, which is imported under three aliases that all name the same class. The landing
 * step always shows NetworkCheckFragment, and the permission step shows NetworkCheckFragment2
 * wired to the caller's Boolean callback.
 */
package app.scenes.landing

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.download.model2.ValueConsumer
import app.util2.FragmentShower
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.scene.animation.NetworkCheckFragment
import app.scene.animation.NetworkCheckFragment2
import app.scenes.guide.landing.SceneLandingGuide
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import text.decode.StringDecoder

class WifiLandingScene : SceneLandingGuide() {

    /**
     * Adds to the list returned by the parent rather than building a new one, so ids excluded by
     * SceneLandingGuide stay excluded alongside 14.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(
                listOf(
                    14,
                )
            )
        }
    }

    override fun createSceneInfo(): SceneInfo {
        // 创建纯文本描述
        val fullDescription = ByteStringDecoder.decode(byteArrayOf(), 6)

        // 查找要变色的关键词
        val keyword = StringDecoder.decode(byteArrayOf(), 98)

        // Color.parseColor throws IllegalArgumentException for an unparsable string. A parsed
        // value of 0 (fully transparent black) skips all of the keyword styling below.
        val keywordColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 246))
        val spannableDescription = SpannableString(fullDescription).apply {
            if (keywordColor != 0) {
                // indexOf finds only the first occurrence, so later repeats of the keyword stay
                // plain. It returns -1 when the keyword is absent, and the description is then
                // left unstyled.
                val titleStartPosition = fullDescription.indexOf(keyword)
                if (titleStartPosition >= 0) {
                    // 设置关键词字体大小为30dp
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        titleStartPosition,
                        titleStartPosition + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The colour and bold spans reuse the size span's range and flags, so all
                    // three styles cover exactly the keyword. With exclusive-exclusive flags, text
                    // inserted at either edge does not pick up the styling.
                    BuilderDecoder.setColorSpan(
                        keywordColor,
                        this,
                        titleStartPosition,
                        titleStartPosition + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    BuilderDecoder.setStyleSpan(
                        Typeface.BOLD,
                        this,
                        titleStartPosition,
                        titleStartPosition + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // The id 14 matches the id added in getExcludedIds, and the styled description travels in
        // extra.
        return SceneInfo(
            14,
            ByteStringDecoder.decode(byteArrayOf(), 159),
            ByteStringDecoder.decode(byteArrayOf(), 141),
            ByteStringDecoder.decode(byteArrayOf(), 35),
            ByteStringDecoder.decode(byteArrayOf(), 123),
            ByteStringDecoder.decode(byteArrayOf(), 85),
            ByteStringDecoder.decode(byteArrayOf(), 115),
            ByteStringDecoder.decode(byteArrayOf(), 103),
            ByteStringDecoder.decode(byteArrayOf(), 204),
            category = SceneCategory.WIFI,
            extra = spannableDescription
        )
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        // The secondary pair starts at 23, where the primary pair ends.
        return ServerConfig(
            name = "",
            url = ByteStringDecoder.decode(byteArrayOf(), 210),
            primary = IntPair(0, 23),
            secondary = IntPair(23, 116),
            fallback = null
        )
    }

    override fun showLandingFragmentByStyle(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The style argument is ignored, and the fragment is placed in the container whose id is
        // group.id, with an empty tag.
        FragmentShower.showFragment(activity.supportFragmentManager, NetworkCheckFragment(), group.id, "")
    }

    override fun showPermissionGuide(
        activity: FragmentActivity,
        group: ViewGroup,
        resultCallback: ValueConsumer<Boolean>
    ) {
        // The callback is assigned before the fragment is passed to FragmentShower, so it is
        // already set when the fragment is handed over.
        FragmentShower.showFragment(
            activity.supportFragmentManager,
            NetworkCheckFragment2().also { it.resultCallback = resultCallback },
            group.id,
            ""
        )
    }

    /**
     * The icon comes from the app's drawable resources, imported under the alias SceneResources.
     */
    override fun getWarningIconRes(): Int {
        return SceneResources.ic_prevent_function
    }
}
