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
import org.junit.Assert.assertEquals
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
        registerRoutes()
        ARouter.init(app)
        PageDatabase.getInstance().searchCacheDao()
            .insert(StringDecoder.decode(byteArrayOf(), 208), """[{"keyword":"weather"},{"keyword":"news"}]""")
        ARouter.getInstance().build("/quavilor/page/searching").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun resultUrl(activity: SearchPageActivity): String? {
        idleUntil { activity.supportFragmentManager.fragments.any { it is SearchResultFragment } }
        val result = activity.supportFragmentManager.fragments.single() as SearchResultFragment
        return shadowOf(result.fragmentBinding.webview).lastLoadedUrl
    }

    @Test
    fun theSearchPageShowsItsHotKeysAndAKeyOpensItsSearchResults() {
        val activity = openSearchPage()
        val keys = activity.findViewById<RecyclerView>(R.id.search_keys)
        idleUntil { keys.childCount == 2 }
        keys.measure(0, 0); keys.layout(0, 0, 1080, 1920)
        assertEquals(listOf("weather", "news"), (0 until keys.childCount).map { (keys.getChildAt(it) as TextView).text.toString() })

        keys.getChildAt(1).performClick()
        assertEquals(StringDecoder.appendDecoded(byteArrayOf(), 42, StringBuilder(), "news"), resultUrl(activity))
    }

    // With no word the results page loads the code's default page instead of a search URL.
    @Test
    fun anEmptyWordOpensTheDefaultPage() {
        val activity = openSearchPage()
        activity.findViewById<EditText>(R.id.search_input).setText("  ")
        activity.findViewById<android.view.View>(R.id.search_button).performClick()
        assertEquals(StringDecoder.decode(byteArrayOf(), 0), resultUrl(activity))
    }
}
