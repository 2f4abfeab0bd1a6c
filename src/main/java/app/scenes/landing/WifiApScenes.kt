/*
 * Defines a hotspot-management scene for the landing flow. It supplies fixed scene metadata and a
 * default ServerConfig. It places its header and permission-step fragments into the caller's
 * container through FragmentShower. The permission step passes its result back through the
 * callback given to the fragment, and the scene reports itself as exempt from permission.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.ap.setting.ApHeaderFragment
import app.scenes.guide.landing.SceneLandingGuide
import app.util2.FragmentShower
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 热点管理场景
 */
class WifiApScenes : SceneLandingGuide() {

    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            type = 15,
            sceneId = StringDecoder.decode(byteArrayOf(), 46),
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 165),
            title = StringDecoder.decode(byteArrayOf(), 209),
            iconUrl = "",
            cover = ByteStringDecoder.decode(byteArrayOf(), 102),
            summary = StringDecoder.decode(byteArrayOf(), 59),
            label = "",
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 181),
            category = SceneCategory.WIFI,
            extra = ByteStringDecoder.decode(byteArrayOf(), 189),
        )
    }

    override fun findEligibleSceneIds(): MutableList<Int> {
        return super.findEligibleSceneIds().apply {
            // Adds id 15, which matches the type used in createSceneInfo, to the parent's list.
            add(15)
        }
    }

    override fun buildDefaultSceneInfo() : ServerConfig {
       // primary is left null, so only the secondary and fallback pairs carry values.
       return ServerConfig(
            name = "",
            url = ByteStringDecoder.decode(byteArrayOf(), 32),
            primary = null,
            secondary = IntPair(0, 68),
            fallback= IntPair(68, 114),
        )
    }

    override fun showLandingFragmentByStyle(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {

        // style is not read, so ApHeaderFragment is shown in the group's container for every
        // landing style.
        FragmentShower.showFragment(
            activity.supportFragmentManager,
            ApHeaderFragment(),
            group.id,
            ""
        )


    }

    override fun showPermissionGuide(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ValueConsumer<Boolean>
    ) {
                // The fragment owns the callback and reports the permission outcome itself; this
                // method returns without waiting for it.
                val apStep = WifiApFragment().apply {
            this.resultCallback = callback
        }

        FragmentShower.showFragment(
            activity.supportFragmentManager,
            apStep,
            group.id,
            ""
        )

    }

    override fun getWarningIconRes(): Int {
        return SceneResources.ic_hotspot_function
    }

    override fun isPermissionExempt(): Boolean {
        return true
    }

}
