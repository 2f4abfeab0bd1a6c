/*
 * A Robolectric test of SceneHostDelayAdapter rows, shown through a MultiTypeAdapter in a
 * RecyclerView that is laid out at a fixed size. Each PriorityItem's revision gives its state, as
 * the assertions show: 1 is still being measured, 2 is measured and 3 has failed. The last
 * constructor value is the delay. The test then turns showDelay off and rebinds the rows to check
 * that they fall back to the progress view.
 */
package app.junk.detail.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent
import app.junk.detail.R
import app.junk.detail.databinding.ScenesItemHostDelayBinding
import app.network.config.PriorityItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SceneHostDelayAdapterTest {

    // The host list of the delay test: a host being measured shows the progress, a measured one its delay in the grade's
    // colour and its order, a failed one the failure in red; with showDelay off every host shows the progress.
    @Test
    fun eachHostShowsItsStateAndTheDelayInItsGradesColour() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val hosts = listOf(
            PriorityItem(0, "a", "a.example", -1).apply { revision = 1 },
            PriorityItem(0, "b", "b.example", 20).apply { revision = 2 },
            PriorityItem(0, "c", "c.example", 150).apply { revision = 2 },
            PriorityItem(0, "d", "d.example", -1).apply { revision = 3 },
        )
        // The delays are shown at first; the switch is changed near the end of the test.
        val delays = SceneHostDelayAdapter().apply { showDelay = true }
        val list = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = MultiTypeAdapter(hosts).apply { register(PriorityItem::class.java, delays) }
        }
        // Measuring and laying out the list creates and binds the view holders that row() reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // cast fails there.
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as SceneHostDelayAdapter.DelayViewHolder).binding as ScenesItemHostDelayBinding
        fun color(id: Int) = ResourcesCompat.getColor(app.resources, id, null)

        assertEquals(View.VISIBLE, row(0).progress.visibility)
        assertEquals(View.INVISIBLE, row(0).tvDelay.visibility)
        assertEquals(View.GONE, row(1).progress.visibility)
        // The order text shows the fourth constructor value, 20 for host b.
        assertEquals("20", row(1).tvOrder.text.toString())
        // The delay of 20 gets the green grade and 150 gets red_f59285, so the grade boundary lies
        // between those two values.
        assertEquals(color(R.color.green_15b464), row(1).tvDelay.currentTextColor)
        assertEquals(color(R.color.red_f59285), row(2).tvDelay.currentTextColor)
        // A failed host is shown by colouring its order text textRed, with no progress view.
        assertEquals(color(R.color.textRed), row(3).tvOrder.currentTextColor)
        assertEquals(View.GONE, row(3).progress.visibility)

        delays.showDelay = false
        // After notifyDataSetChanged the list must be measured and laid out again before the
        // holders show the new binding.
        list.adapter!!.notifyDataSetChanged()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, row(1).progress.visibility)
    }
}
