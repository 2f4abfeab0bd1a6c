package app.scenes.landing

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer
import app.util2.FragmentShower
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.cooldown.CoolDownFragment
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder

class CoolingCard : SceneLandingGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        val excludedIds = super.getExcludedIds()
        excludedIds.addAll(arrayOf(2, 13))
        return excludedIds
    }

    override fun createSceneInfo(): SceneInfo {
        val subTitle = StringDecoder.decode(byteArrayOf(), 220)
        val subSegment = StringDecoder.decode(byteArrayOf(), 31)
        val builder = SpannableString(subTitle)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 90))
        if (color != Color.TRANSPARENT) {
            val startIndex = subTitle.indexOf(subSegment)
            if (startIndex >= 0) {
                // Enlarge and style the segment inside the subtitle
                val endIndex = startIndex + subSegment.length
                builder.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                BuilderDecoder.applyColor(
                    color, builder,
                    startIndex, startIndex + subSegment.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                BuilderDecoder.applyStyle(
                    1, builder,
                    startIndex, startIndex + subSegment.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneInfo(
            2,
            StringDecoder.decode(byteArrayOf(), 203),
            ByteStringDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 249),
            StringDecoder.decode(byteArrayOf(), 171),
            ByteStringDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 201),
            StringDecoder.decode(byteArrayOf(), 135),
            extra = builder
        )
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        val imageName = StringDecoder.decode(byteArrayOf(), 110)
        return ServerConfig("", imageName, null, IntPair(0, 66), IntPair(66, 92))
    }

    override fun showPermissionGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: ValueConsumer<Boolean>
    ) {
        // 直接展示 CoolDown 页面
        val coolDownFragment = CoolDownFragment().apply {
            visibilityListener = resultCallback
        }
        FragmentShower.showFragment(
            activity.supportFragmentManager,
            coolDownFragment,
            container.id,
            ""
        )
    }

    override fun getWarningIconRes(): Int {
        return SceneResources.ic_cooling_function
    }
}
