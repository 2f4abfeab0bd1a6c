/*
 * Defines a red-packet landing guide. It fills a SceneInfo from decoded strings and passes, as
 * extra, one string with a size, colour and bold span over part of its text. Showing the landing
 * places a report fragment in the parent's container. The permission step shows an envelope test
 * fragment that hands its Boolean result to the caller's consumer.
 */
package app.scenes.landing

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer
import app.network.config.PriorityItem
import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import app.scenes.landing.report.fragment.LandingHeaderReportFragment as ReportFragment
import text.decode.StringDecoder
import text.decode.StringDecoder as SpanTextHelper
import text.decode.StringDecoder as TextDecoder
import app.util2.FragmentShower
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class RedPacketLanding : SceneLandingGuide() {

    lateinit var menuItems: List<PriorityItem>

    override fun createSceneInfo(): SceneInfo? {
        val text0 =
            StringDecoder.decode(byteArrayOf(), 180)
        val text1 = TextDecoder.decode(byteArrayOf(), 98)
        val text2 = StringDecoder.decode(byteArrayOf(), 36)
        val text3 = TextDecoder.decode(byteArrayOf(), 198)
        val text4 =
            StringDecoder.decode(byteArrayOf(), 169)
        val text5 = TextDecoder.decode(byteArrayOf(), 19)
        // The builder holds a decoded prefix plus a random integer from 10 to 20 inclusive, since
        // IntRange.random() includes both ends.
        val text6 = SpanTextHelper.appendDecoded(
            byteArrayOf(), 218,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 30))
                .append((10..20).random())
        )
        val text7 = StringDecoder.decode(byteArrayOf(), 69)
        val text8 = StringDecoder.decode(byteArrayOf(), 78)
        val text9 = StringDecoder.decode(byteArrayOf(), 17)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 46))
        // Enlarge, colour and embolden text9 where it appears in text8
        val spannable = SpannableString(text8)
        // parseColor throws on an unparseable string, so this check only skips styling when the
        // colour parses to 0, which is fully transparent black.
        if (color != 0) {
            val start = text8.indexOf(text9)
            // indexOf gives -1 when text9 is absent, leaving text8 plain. Only the first match is
            // styled: text9 of length 3 found at index 4 is styled from 4 up to 7.
            if (start >= 0) {
                val end = text9.length + start
                // The size is 30 dp because the second argument is true. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the
                // span.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanTextHelper.setForegroundColor(color, spannable, start, text9.length + start, 33)
                SpanTextHelper.setTextStyle(1, spannable, start, text9.length + start, 33)
            }
        }
        return SceneInfo(19,
            text0,
            text1,
            text2,
            text3,
            text4,
            text5,
            text6,
            text7,
            extra = spannable
        )
    }

    //构建排除id
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds()
            .apply { addAll(listOf(19)) }
    }

    override fun showLandingFragmentByStyle(
        context: FragmentActivity,
        parent: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The style is not consulted, so every style shows the same report fragment in the
        // parent's container id.
        val fragment = ReportFragment()
        FragmentShower.showFragment(context.supportFragmentManager, fragment, parent.id, "")
    }

    override fun showPermissionGuide(
        context: FragmentActivity,
        view: ViewGroup,
        onResult: ValueConsumer<Boolean>
    ) {
        val fragment = EnvelopeTestFragment().apply {
            // The consumer is set before the fragment is shown, so its finish result reaches the
            // caller.
            onFinished = onResult
        }
        FragmentShower.showFragment(context.supportFragmentManager, fragment, view.id, "")
    }

    override fun getWarningIconRes(): Int {
        return SceneResources.ic_redpacket_function
    }

}
