/*
 * Robolectric tests for the feed item adapters, driven by a fake feed item whose page items record
 * each view they are bound to. The first test asks the type resolver which adapter class fits
 * items with three images and with one image. The second test registers the three-image adapter in
 * a MultiTypeAdapter inside a real RecyclerView. It lays the list out at a fixed size and checks
 * the row's texts, the bound image views and the path from a tap to the listener.
 */
package app.feed.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent
import app.di.providers.FeedItemBase
import app.di.providers.PageItem
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.mmkv.MMKV
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedItemAdaptersTest {

    /**
     * The image count decides how many page items buildItems returns; zero gives an empty list, so
     * no image view is bound.
     */
    private class Item(private val images: Int) : FeedItemBase("id") {
        /**
         * Shared by every page item this item builds, so its order is the order in which the
         * adapter binds them.
         */
        val bound = ArrayList<View>()
        override fun getLabel(): CharSequence = "From"
        override fun getDescription(): CharSequence = "Today"
        override fun getSummary(): CharSequence = "Summary"
        override fun buildItems(): List<PageItem> = List(images) {
            object : PageItem() {
                override fun bind(view: View) {
                    // Records the view instead of loading anything, which lets the test compare
                    // the exact ImageView instances.
                    bound.add(view)
                }
            }
        }
    }

    @Before
    fun setUp() {
        // Robolectric gives each test a fresh application, so BaseComponent and MMKV are set up
        // again before every test.
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
    }

    // An item with several images is shown by the three-image item; one with a single image is picked by a flag
    // under a hidden key (its decoding stops at the end of the empty key bytes), which is unset: the small-image item.
    @Test
    fun typeResolverPicksByImages() {
        // The resolver is called with a position and an item and answers with the adapter class as
        // a KClass, so the test compares classes rather than instances.
        val resolver = ItemTypeResolver(FeedHolderFactory)
        assertEquals(NewFeedAdapter::class, resolver(0, Item(3)))
        assertEquals(JsonResponseConsumer::class, resolver(0, Item(1)))
    }

    // The three-image item binds its texts and each image, and a tap hands the item to the list's listener.
    @Test
    fun threeImageItemBindsAndTapReachesListener() {
        // An activity that has gone through setup gives the row layout a themed context to inflate
        // in.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var tapped: FeedItemBase? = null
        val item = Item(3)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(item)).apply {
                // The listener keeps the item it is handed and ignores the second argument.
                register(FeedItemBase::class.java, NewFeedAdapter(OnItemClickListener { tappedItem, _ -> tapped = tappedItem }))
            }
        }
        activity.setContentView(list)
        // A RecyclerView creates no child rows until it is measured and laid out; exact 1080 by
        // 1920 specs leave room for the single row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Summary", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("From", row.findViewById<TextView>(R.id.from).text.toString())
        assertEquals("Today", row.findViewById<TextView>(R.id.date).text.toString())
        // The list must equal image1, image2, image3 in this order, so the adapter has to pair the
        // first page item with image1 and so on.
        assertEquals(listOf<View>(row.findViewById<ImageView>(R.id.image1), row.findViewById<ImageView>(R.id.image2),
            row.findViewById<ImageView>(R.id.image3)), item.bound)
        // The click goes through the row's own handler, which must pass the same item instance on.
        row.performClick()
        assertSame(item, tapped)
    }
}
