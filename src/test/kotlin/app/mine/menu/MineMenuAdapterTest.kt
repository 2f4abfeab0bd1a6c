package app.mine.menu

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.databinding.MineMenuBinding
import app.payment.batch.ParcelItem
import app.ui.base2.ItemClickAdapter
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.drakeet.multitype.MultiTypeAdapter
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder
import java.util.concurrent.Executor

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MineMenuAdapterTest {

    // The mine menu: a row's type picks its static icon (1 the lottery card, 5 about) or its animation (0), and a tap on
    // a row hands that row's item to the page's listener.
    @Test
    fun eachRowShowsItsTypesIconAndATapReachesTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LottieCompositionFactory.clearCache(activity) // no failed load of an earlier test's looper left in Lottie's cache
        // Lottie's loads wait until the test listens for the failure (a load that fails before the row's view listens
        // would reach Lottie's default listener, which throws).
        val lottieExecutor = LottieTask.EXECUTOR
        val heldLoads = mutableListOf<Runnable>()
        LottieTask.EXECUTOR = Executor { heldLoads += it }
        val menu = MineMenuAdapter()
        val tapped = mutableListOf<Pair<Int, ParcelItem>>()
        menu.onItemClickListener = object : ItemClickAdapter.OnItemClickListener<ParcelItem> {
            override fun onItemClick(v: View, position: Int, item: ParcelItem) {
                tapped += position to item
            }
        }
        val adapter = MultiTypeAdapter()
        adapter.register(ParcelItem::class.java, menu)
        val items = listOf(ParcelItem(1), ParcelItem(0), ParcelItem(5))
        adapter.items = items
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val bindings = rows.map { androidx.databinding.DataBindingUtil.getBinding<MineMenuBinding>(it)!! }

        // The animation's file name is hidden, so its load fails (a phone has the file): the test hears that failure
        // in place of Lottie's default listener, which throws.
        var failed = false
        bindings[1].lottieIcon.setFailureListener { failed = true }
        LottieTask.EXECUTOR = lottieExecutor
        heldLoads.forEach(lottieExecutor::execute)

        for ((binding, icon) in listOf(bindings[0] to R.drawable.mine_icon_lottery_card, bindings[2] to R.drawable.mine_icon_about)) {
            assertTrue(binding.staticIcon.visibility == View.VISIBLE)
            assertFalse(binding.lottieIcon.visibility == View.VISIBLE)
            assertSame(activity.getDrawable(icon)!!.constantState, binding.staticIcon.drawable.constantState)
        }
        assertTrue(bindings[1].lottieIcon.visibility == View.VISIBLE)
        assertFalse(bindings[1].staticIcon.visibility == View.VISIBLE)
        assertEquals(StringDecoder.decode(byteArrayOf(), 250), bindings[1].lottieIcon.imageAssetsFolder)

        rows[2].performClick()
        assertEquals(listOf(2 to items[2]), tapped)

        val end = System.currentTimeMillis() + 10_000
        while (!failed && System.currentTimeMillis() < end) {
            Thread.sleep(20) // Lottie reads the animation file on its own thread
            ShadowLooper.idleMainLooper()
        }
        assertTrue(failed)
    }
}
