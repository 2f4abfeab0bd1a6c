/*
 * Renders PanelState items through NewsListAdapter in a real RecyclerView and checks what each
 * item type puts on screen. show builds the list in a fresh activity, and layout forces a fixed
 * 1080x1920 measure-and-layout pass so rows exist at once. layout is called again after a click
 * changes an item, to rebind its row. The type field picks the row: 1 gives the one-image row, 4
 * the three-image row and 5 the ad row. The fields are used under their own names; for example,
 * iconUrl carries the text that the title views show.
 */
package app.news.single

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.click.News360Repository
import app.base.BaseComponent
import app.news.web.NewsWebActivity
import app.view.card.PanelState
import com.tencent.mmkv.MMKV
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewsListItemsTest {

    /**
     * Runs before each test so each starts with BaseComponent and MMKV set up on the Robolectric
     * application.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
    }

    private fun show(items: List<Any>): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter gets its items before it is attached, so the first layout pass already
            // binds them.
            adapter = NewsListAdapter("news").also { it.setItems(items) }
        }
        activity.setContentView(list)
        layout(list)
        return list
    }

    /**
     * Measuring and laying out by hand makes the list create and bind its visible rows right away,
     * without waiting for a frame. The EXACTLY specs give it a fixed 1080 by 1920 area.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    // A news item with an image (type 1) shows in the one-image item; a tap on its title opens the article page
    // through the item's binder (AdClickListener -> NewsWebActivity).
    @Test
    fun oneImageItemShowsAndTapOpensArticle() {
        val item = PanelState().apply {
            iconUrl = "Title"
            badge = "src"
            tags = listOf("https://example.org/a.png")
            footerText = "https://example.org/1"
            type = 1
            // cache holds the binder built from this item, and the title click goes through it to
            // start NewsWebActivity.
            cache = News360Repository.NewsItemBinder(this)
        }
        val list = show(listOf(item))
        val row = list.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.news_image_title)
        assertEquals("Title", title.text.toString())
        assertEquals("src", row.findViewById<TextView>(R.id.news_image_from).text.toString())
        // The activity is started from the application context, so the intent is read from the
        // application's shadow rather than the host activity's.
        title.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)
    }

    // A three-image item (type 4) that the feed gives only one image shows it, with the other two left empty.
    @Test
    fun threeImageItemWithOneImageShows() {
        val item = PanelState().apply {
            iconUrl = "Title"
            // A single URL for a row with three image slots: the row still binds its title and
            // shows its tag layout.
            tags = listOf("https://example.org/a.png")
            type = 4
        }
        val row = show(listOf(item)).getChildAt(0)
        assertEquals("Title", row.findViewById<TextView>(R.id.news_title).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tags_layout).visibility)
    }

    // A content-feed ad (type 5) shows its brand and source; a tap on its close target marks the item, which then
    // shows as its empty placeholder.
    @Test
    fun adItemTapOnCloseTargetLeavesItsPlaceholder() {
        val ad = PanelState().apply {
            iconUrl = "Source"
            headline = "Brand"
            type = 5
        }
        val list = show(listOf(ad))
        val row = list.getChildAt(0)
        assertEquals("Brand", row.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ad_source).visibility)
        // The click sets enabled on the item. The second layout pass then rebinds row 0 as the
        // empty placeholder.
        row.findViewById<View>(R.id.ad_click_target).performClick()
        layout(list)
        assertTrue(ad.enabled)
        // Row 0 is fetched again after the relayout instead of reusing row, since the rebind can
        // hand back a different view.
        val after = list.getChildAt(0) as ViewGroup
        assertEquals(View.GONE, after.findViewById<View>(R.id.ad_headline).visibility)
        assertEquals(View.GONE, after.findViewById<View>(R.id.ad_source).visibility)
    }
}
