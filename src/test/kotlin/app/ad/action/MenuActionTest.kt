package app.ad.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.payment.batch.ParcelItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MenuActionTest {

    // A tap on the mine menu's lottery row (type 0) with a badge: the action clears the badge, saves the rows and names
    // the row's position; with no session the lottery switch is off, so it toasts its notice instead of opening the game.
    @Test
    fun aTappedRowClearsItsBadgeAndWithoutTheLotterySwitchToastsItsNotice() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dispatcher = ViewModelProvider(activity, MenuViewModelFactory()).get(AdActionDispatcher::class.java)
        val rows = listOf(ParcelItem(0, count = 3, note = "new"), ParcelItem(5))
        dispatcher.pendingItems = rows

        MenuItemActionLambda(dispatcher, activity, View(activity), 0, rows[0]).invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(0, rows[0].count)
        assertEquals("", rows[0].note)
        assertEquals(0, dispatcher.positionLiveData.value)
        assertEquals(rows, dispatcher.manager.store.value.snapshot!!.items)
        assertEquals(StringDecoder.decode(byteArrayOf(), 28), (ShadowToast.getLatestToast().view as android.widget.TextView).text.toString())
    }

    // A row without a badge saves nothing; the phrase game's row (type 3) is off without its switch too.
    @Test
    fun aRowWithoutABadgeSavesNothing() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dispatcher = MenuViewModelFactory().create(AdActionDispatcher::class.java)
        dispatcher.pendingItems = listOf(ParcelItem(3))
        MenuItemActionLambda(dispatcher, activity, null, 0, ParcelItem(3)).invoke()
        ShadowLooper.idleMainLooper()
        assertNull(dispatcher.manager.store.value.snapshot)
        assertNull(dispatcher.positionLiveData.value)
        assertEquals(StringDecoder.decode(byteArrayOf(), 59), (ShadowToast.getLatestToast().view as android.widget.TextView).text.toString())
    }
}
