package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer
import app.util2.FragmentShower
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import com.vellafen.sceneslib.entity.SceneCategory
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import eldatec.ui.EldaTecFragment

class SignalEnhancementCard : SceneLandingGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        val exclude = super.getExcludedIds()
        exclude.addAll(arrayOf(4))
        return exclude
    }

    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            9,
            ByteStringDecoder.decode(byteArrayOf(), 142),
            StringDecoder.decode(byteArrayOf(), 40),
            StringDecoder.decode(byteArrayOf(), 230),
            ByteStringDecoder.decode(byteArrayOf(), 76),
            ByteStringDecoder.decode(byteArrayOf(), 189),
            ByteStringDecoder.decode(byteArrayOf(), 50),
            ByteStringDecoder.decode(byteArrayOf(), 72),
            StringDecoder.decode(byteArrayOf(), 157),
            category = SceneCategory.WIFI,
            extra = ByteStringDecoder.decode(byteArrayOf(), 221)
        )
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        return ServerConfig("", StringDecoder.decode(byteArrayOf(), 170), null, IntPair(0, 27), null)
    }

    override fun showPermissionGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: ValueConsumer<Boolean>
    ) {
        val eldaTecFragment = EldaTecFragment().apply {
            this.resultCallback = resultCallback
        }
        FragmentShower.showFragment(
            activity.supportFragmentManager,
            eldaTecFragment,
            container.id,
            ""
        )
    }

    override fun getWarningIconRes(): Int {
        return SceneResources.ic_signalenhancement_function
    }
}
