/*
 * Defines a landing scene on top of the base landing guide: it supplies fixed scene metadata and a
 * default server config, adds to the excluded id list, and picks which fragment to show from the
 * local-landing flag in ScenesManager. When the flag is on, the cached ids come from this scene's
 * own eligible ids and its own fragments go into the parent view. When it is off, each of those
 * overrides hands the call to the parent. The flag is read again on every call, so results can
 * differ between calls.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer
import app.feature.scenes.R
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.scenes.guide.landing.SceneLandingGuide
import app.landing.content.LandingContentFragment
import app.scenes.landing.report.fragment.LandingHeaderReportFragment as GarbageResultFragment
import app.report.summary.JunkScenesFragment
import app.util2.FragmentShower
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.progress.scope.ScopeUtil as SceneIds
import text.decode.StringDecoder

class GarbageLandingScene : SceneLandingGuide() {
    /**
     * The scene type is fixed at 10, icon URL and label are left empty, and every other text field
     * comes from the decoder.
     */
    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            type = 10,
            sceneId = ByteStringDecoder.decode(byteArrayOf(), 76),
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 115),
            title = StringDecoder.decode(byteArrayOf(), 177),
            iconUrl = "",
            cover = StringDecoder.decode(byteArrayOf(), 244),
            summary = StringDecoder.decode(byteArrayOf(), 9),
            label = "",
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 212)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends four ids to whatever list the parent returns; addAll keeps duplicates, so an id
        // already present will appear twice.
        return super.getExcludedIds().apply {
            addAll(
                listOf(
                    10,
                    1,
                    8,
                    16
                )
            )
        }
    }

    override fun refreshCachedIds(): List<Int> {
        // With the flag on, the result holds at most the first wrapped id, and it is empty if no
        // eligible ids are found.
        return if (ScenesManager.getApi().isLocalLandingEnabled()) {
            // Library collection helper applied to the collected ids with a count of 1
            SceneIds.wrapIds(
                findEligibleSceneIds()
            ).take(1)
        } else {
            super.refreshCachedIds()
        }
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        // Name is empty and primary is null, so only the url and the two IntPairs carry values;
        // the secondary and fallback pairs meet at 65.
        return ServerConfig(
            name = "",
            url = ByteStringDecoder.decode(byteArrayOf(), 14),
            primary = null,
            secondary = IntPair(0, 65),
            fallback = IntPair(65, 92)
        )
    }

    override fun showLandingFragment(
        activity: FragmentActivity,
        parentView: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // With local landing on, style is ignored and the fragment fills the container whose id
        // matches parentView's id, using an empty tag.
        if (ScenesManager.getApi().isLocalLandingEnabled()) {
            FragmentShower.showFragment(
                activity.supportFragmentManager,
                LandingContentFragment(),
                parentView.id,
                ""
            )
        } else {
            super.showLandingFragment(activity, parentView, style)
        }
    }

    override fun showLandingFragmentByStyle(
        activity: FragmentActivity,
        parentView: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Uses the same flag switch as showLandingFragment, but the local branch shows the result
        // fragment instead of the content fragment.
        if (ScenesManager.getApi().isLocalLandingEnabled()) {
            FragmentShower.showFragment(
                activity.supportFragmentManager,
                GarbageResultFragment(),
                parentView.id,
                ""
            )
        } else {
            super.showLandingFragmentByStyle(activity, parentView, style)
        }
    }

    override fun showPermissionGuide(
        activity: FragmentActivity,
        parentView: ViewGroup,
        visibilityListener: ValueConsumer<Boolean>
    ) {
        // Shown whatever the local-landing flag says; the listener is assigned before the fragment
        // is handed to FragmentShower.
        val fragment = JunkScenesFragment()
        fragment.visibilityListener = visibilityListener
        FragmentShower.showFragment(
            activity.supportFragmentManager,
            fragment,
            parentView.id,
            ""
        )
    }

    /**
     * Both values below are constants, with no check of the flag or of any state.
     */
    override fun getWarningIconRes() =
        R.drawable.ic_garbagecleaning_function

    override fun needsStoragePermission() = false
}
