/*
 * Opens SearchPageActivity through its ARouter route and checks its hot keys, its search result
 * URLs and the guide that lies over it. openSearchPage seeds the page cache with two keywords
 * before each open. idleUntil and resultUrl wait for work that finishes off the main thread,
 * polling up to 100 times. The guide test needs a session, which noSession resets after each test
 * so later tests see the empty session.
 */
package app.quavilor.searchpage

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent
import app.base.db.cache.PageDatabase
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import net.qandroidgu.uuctsbanana.R
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.config.device.AccountInfo
import app.config.device.SessionManager
import app.quavilor.guide.ui.GuideViewModel
import com.mc.cpyr.guide.Guide
import common.util.json.JsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {

    // Opens the search page by its route; its hot keys come from the page cache (fresh, so the hot-search server is not asked).
    private fun openSearchPage(): SearchPageActivity {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Routes are registered and ARouter is set up on every open. navigation only records the
        // start intent on the application's shadow, and the activity is then built from that
        // intent by Robolectric.
        registerRoutes()
        ARouter.init(app)
        // Two keywords as a JSON array, stored under the page's cache key. Their order here is the
        // order the keys list is expected to show.
        PageDatabase.getInstance().searchCacheDao()
            .insert(StringDecoder.decode(byteArrayOf(), 208), """[{"keyword":"weather"},{"keyword":"news"}]""")
        ARouter.getInstance().build("/quavilor/page/searching").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
    }

    /**
     * Polls at most 100 times. Each round runs main-looper tasks due within 20 ms and returns as
     * soon as done holds; otherwise it sleeps 20 ms so background work can post its result. That
     * gives about 4 s in all; after that it returns without error and the caller's assertions
     * decide.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun resultUrl(activity: SearchPageActivity): String? {
        idleUntil { activity.supportFragmentManager.fragments.any { it is SearchResultFragment } }
        // single() fails if any other fragment is still attached beside the results fragment.
        val result = activity.supportFragmentManager.fragments.single() as SearchResultFragment
        // The URL the results WebView last loaded, as recorded by its shadow; no real page is
        // fetched.
        return shadowOf(result.fragmentBinding.webview).lastLoadedUrl
    }

    @Test
    fun theSearchPageShowsItsHotKeysAndAKeyOpensItsSearchResults() {
        val activity = openSearchPage()
        val keys = activity.findViewById<RecyclerView>(R.id.search_keys)
        idleUntil { keys.childCount == 2 }
        // Lays the list out again after its rows appear, so both children are measured and bound
        // before their text is read.
        keys.measure(0, 0); keys.layout(0, 0, 1080, 1920)
        assertEquals(listOf("weather", "news"), (0 until keys.childCount).map { (keys.getChildAt(it) as TextView).text.toString() })

        // Taps the second key, "news". The expected URL is the code's search URL with that word
        // appended.
        keys.getChildAt(1).performClick()
        assertEquals(StringDecoder.appendDecoded(byteArrayOf(), 42, StringBuilder(), "news"), resultUrl(activity))
    }

    // With no word the results page loads the code's default page instead of a search URL.
    @Test
    fun anEmptyWordOpensTheDefaultPage() {
        val activity = openSearchPage()
        // Whitespace only counts as no word, so the default page is expected, not a search for two
        // spaces.
        activity.findViewById<EditText>(R.id.search_input).setText("  ")
        activity.findViewById<android.view.View>(R.id.search_button).performClick()
        assertEquals(StringDecoder.decode(byteArrayOf(), 0), resultUrl(activity))
    }

    @After
    fun noSession() {
        // The session is a process-wide value. Resetting it to EMPTY keeps the guide test's
        // session out of later tests.
        SessionManager.sessionStore.value = SessionManager.EMPTY
    }

    private fun overlay(activity: SearchPageActivity): Guide.GuideLayout? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The guide overlay is added as a child of the content frame. singleOrNull gives null when
        // it is absent, and also if more than one is present.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Guide.GuideLayout>().singleOrNull()
    }

    // With a session whose SDK type is not the review one, the guide lies over the search page: its two steps under the
    // lit search button; the second step's image ends it and stores it as gone through, so the next visit shows only the
    // pointer step, which a tap on the lit button ends by pressing the button.
    @Test
    fun theGuideShowsOverTheSearchPageOnceAndGoesAwayOnItsTap() {
        // Only msgCfg.sdkType is given in the JSON; the rest of AccountInfo is left to the parser.
        SessionManager.sessionStore.value = JsonUtils.getGson().fromJson("""{"msgCfg":{"sdkType":"csj"}}""", AccountInfo::class.java)
        val activity = openSearchPage()
        idleUntil { overlay(activity) != null }
        val guide = ViewModelProvider(activity).get(GuideViewModel::class.java).guide!!
        assertTrue(guide.isShowing)
        val next = overlay(activity)!!.findViewById<android.view.View>(R.id.guide_image)
        assertNotNull(next)
        // Tapping the second step's image ends the guide: the overlay leaves the content frame and
        // isShowing turns false.
        next.performClick()
        assertNull(overlay(activity))
        assertFalse(guide.isShowing)

        // A second open in the same test sees the stored state, so the guide comes back with only
        // the pointer step, with no guide_image.
        val again = openSearchPage()
        idleUntil { overlay(again) != null }
        val pointer = overlay(again)!!
        assertNull(pointer.findViewById(R.id.guide_image))
        val rect = pointer.targetRect()
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the centre of the lit target's rect, with the same timestamps,
            // form a tap that the overlay passes on to the search button. With no word typed, the
            // button then loads the default page.
            pointer.dispatchTouchEvent(MotionEvent.obtain(now, now, action, rect.centerX(), rect.centerY(), 0))
        assertNull(overlay(again))
        assertEquals(StringDecoder.decode(byteArrayOf(), 0), resultUrl(again))
    }
}
