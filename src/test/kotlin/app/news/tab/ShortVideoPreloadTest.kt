/*
 * Checks PreloadManager's cache of one preloaded short video in shared preferences. The entry
 * holds an expiry time under "time" and Base64-encoded JSON under "data". setUp clears the
 * PreloadManager and AdConfig singletons so each test builds them fresh from what cache wrote. The
 * first test reaches the manager through NewsTTFragment starting the content SDK. The other tests
 * call getInstance directly.
 */
package app.news.tab

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.PreloadManager
import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.sdk.content.impl.core.settings.AdConfig
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ShortVideoPreloadTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Resetting both singletons makes the next getInstance or AdConfig.get build a new object.
        // This keeps one test's restored entry or changed settings out of the next test.
        PreloadManager.instance = null
        AdConfig.instance = null
    }

    /**
     * Writes the entry in the form the manager reads back. commit finishes the write before
     * returning, so the entry is in place before the manager is built.
     */
    private fun cache(time: Long, json: String) {
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putLong("time", time)
            .putString("data", Base64.encodeToString(json.toByteArray(), Base64.DEFAULT))
            .commit()
    }

    // Once the short-video tab's page has the content SDK started, the feed's preload takes back the video it
    // cached while the cache time runs.
    @Test
    fun theStartedShortVideoTabRestoresTheCachedPreload() {
        // One minute ahead keeps the entry live through the test. The manager is expected to keep
        // this exact expiry rather than compute its own.
        val expires = System.currentTimeMillis() + 60_000
        cache(expires, """{"group_id":7,"video_url":"v"}""")
        val page = NewsTTFragment().apply { arguments = Bundle() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        // Idled twice, as in the tab's own test, so work posted while the first pass runs also
        // runs before the checks.
        ShadowLooper.idleMainLooper()

        val preload = PreloadManager.instance!!
        assertEquals(7L, preload.preloadInfo.groupId)
        assertEquals(expires, preload.expireTime)
    }

    @Test
    fun anExpiredPreloadIsDropped() {
        // One millisecond in the past is already expired: getInstance leaves preloadInfo null and
        // expireTime 0, and removes the "data" key.
        cache(System.currentTimeMillis() - 1, """{"group_id":7}""")

        val preload = PreloadManager.getInstance()

        assertNull(preload.preloadInfo)
        assertEquals(0L, preload.expireTime)
        assertFalse(app.getSharedPreferences("", Context.MODE_PRIVATE).contains("data"))
    }

    // The cache size setting is in KB; a negative one keeps 500 MB.
    @Test
    fun theCacheSizeComesFromTheSettingsUnlessNegative() {
        // With no settings changed the size is 500 MB, that is 500 × 1024 × 1024 = 524,288,000
        // bytes.
        val preload = PreloadManager.getInstance()
        assertEquals(500L * 1024 * 1024, preload.getCacheSize())

        // All five size settings get the same value, so whichever one the manager picks gives 2048
        // KB, that is 2048 × 1024 = 2,097,152 bytes.
        AdConfig.get().settings.apply {
            cacheSizeLow = 2048; cacheSizeMid = 2048; cacheSizeHigh = 2048; cacheSizeHigher = 2048; cacheSizeDefault = 2048
        }
        assertEquals(2048L * 1024, preload.getCacheSize())
    }
}
