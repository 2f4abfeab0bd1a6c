/*
 * Configures the Wi-Fi category landing scene: it widens the inherited exclusion list, builds a
 * descriptor whose extra field is styled text, supplies a default server config, and shows a
 * security-check fragment as its permission guide. Each createSceneInfo call rebuilds the styled
 * text by finding a keyword in the description and stacking three spans over its first match. The
 * permission guide returns nothing itself; the caller's listener is handed to the fragment, so the
 * Boolean outcome arrives through that fragment.
 */
package app.scenes.landing

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import text.decode.StringDecoder as EncodedTextDecoder
import app.download.model2.ValueConsumer
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.scenes.R
import app.scenes.guide.landing.SceneLandingGuide
import app.scenes.securitycheck.viewmodel.SecurityCheckFragment
import app.util2.FragmentShower
import text.decode.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory

class WifiSceneProvider : SceneLandingGuide() {
    override fun getExcludedIds(): MutableList<Int>
        {
            // Starts from the parent's list and appends 11 and 6; nothing removes duplicates, so
            // an id the parent already excludes ends up listed twice.
            val excluded = super.getExcludedIds()
            excluded.addAll(
                listOf(
                    11,
                    6
                )
            )
            return excluded
        }

    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            type = 11,
            sceneId = EncodedTextDecoder.decode(byteArrayOf(), 35),
            sceneName = EncodedTextDecoder.decode(byteArrayOf(), 138),
            title = EncodedTextDecoder.decode(byteArrayOf(), 69),
            "",
            cover = StringDecoder.decode(byteArrayOf(), 38),
            summary = StringDecoder.decode(byteArrayOf(), 200),
            label = EncodedTextDecoder.decode(byteArrayOf(), 91),
            subtitle = EncodedTextDecoder.decode(byteArrayOf(), 152),
            category = SceneCategory.WIFI,
            extra = run {
                // 场景说明文本
                val originalText = StringDecoder.decode(byteArrayOf(), 51)
                // 需要特殊处理的子字符串
                val keyword = EncodedTextDecoder.decode(
                    byteArrayOf(), 32
                )
                // 子字符串的颜色
                val highlightColor =
                    Color.parseColor(EncodedTextDecoder.decode(byteArrayOf(), 229))

                val originText: CharSequence = originalText
                val strokeContainer = SpannableString(originText)
                // A parsed colour of 0, such as "#00000000", skips all styling and leaves the text
                // plain.
                if (highlightColor != 0) {
                    // indexOf returns only the first match; with no match it gives -1 and the text
                    // is returned unstyled.
                    val index = originText.indexOf(keyword)
                    if (index >= 0) {
                        // Size 30 with dip set to true means 30 dp; each span covers [index, index
                        // + length), so a 3-character keyword at 4 styles characters 4 to 6, and
                        // text inserted at either edge is not styled.
                        strokeContainer.setSpan(
                            AbsoluteSizeSpan(((30)), true), index, index + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        strokeContainer.setSpan(
                            ForegroundColorSpan(highlightColor),
                            index,
                            index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        strokeContainer.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // The run block's value, so the spanned text itself becomes extra.
                strokeContainer
            }
        )
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        // Only url and the secondary pair carry values; primary and fallback are null and name is
        // the empty literal.
        return ServerConfig(
            name = "",
            url = StringDecoder.decode(byteArrayOf(), 176),
            primary = null,
            secondary = IntPair(first = 0, second = 31),
            fallback = null,
        )
    }

    override fun showPermissionGuide(activity: FragmentActivity, targetContainer: ViewGroup, guideListener: ValueConsumer<Boolean>) {
        // The fragment is placed into targetContainer through the container's id, and
        // guideListener travels inside the fragment instance.
        FragmentShower.showFragment(
            activity.supportFragmentManager, SecurityCheckFragment.newInstance(guideListener),
            targetContainer.id, ""
        )
    }

    override fun getWarningIconRes(): Int {
        // Returns the same drawable on every call, independent of scene state.
        return R.drawable.ic__safe_function
    }
}
