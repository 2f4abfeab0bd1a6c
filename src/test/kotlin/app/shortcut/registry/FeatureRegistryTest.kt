package app.shortcut.registry

import app.base.BaseComponent
import app.di.providers.DrawableIds
import app.news.popup.App
import app.news.popup.ScanState
import app.chat.store.ShortcutItem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class FeatureRegistryTest {

    // The registry keys its 15 scenes by selection id; the pop-up page asks it by id and reads the feature's icon,
    // task list and rule in the forms Feature's callers use, which reach each subclass's own override.
    @Test
    fun theRegistryHoldsItsScenesAndEachAnswersThroughFeaturesForms() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val registry = FeatureRegistry.getInstance()
        assertEquals(setOf(5, 11, 13, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24, 26, 27), registry.getFeatureMap().keys)
        assertTrue(registry.getFeature(23) is ScanState)

        // The WeChat cache scene overrides getIconRes and isInstalled (under 20 MB found: not shown)
        val wechat = registry.getFeature(11)!!
        assertEquals(DrawableIds.news_icon_pop_wechat, wechat.getIconResId())
        assertFalse(wechat.shouldShow(null))

        // The installation-package scene's task list, and its rule: shown from three packages on
        val packages = registry.getFeature(18) as App
        assertEquals(3, packages.getPreferences().commands.size)
        packages.itemsRef.set(MutableList(2) { ShortcutItem("$it", "", "", 0, null, 0, "") })
        assertFalse(packages.shouldShow(null))
        packages.itemsRef.get()!!.add(ShortcutItem("2", "", "", 0, null, 0, ""))
        assertTrue(packages.shouldShow(null))

        // The Wi-Fi-off scene is not available by itself
        assertFalse(runBlocking { registry.getFeature(26)!!.isAvailable() })
    }
}
