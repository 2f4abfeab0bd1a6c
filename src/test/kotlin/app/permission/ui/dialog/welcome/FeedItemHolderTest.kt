/*
 * Shows FeedItemHolder as a dialog through its observe call, which returns a stream of the button
 * ids the user picks. The test checks its permission list and its agree path. The list is measured
 * and laid out by hand so its view holders exist. Rows 0 and 1 are compared with the location and
 * device string resources. Clicking confirm must emit BUTTON_POSITIVE, store a time in
 * KeyValueStore and remove the fragment tagged "welcome".
 */
package app.permission.ui.dialog.welcome

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent
import app.permission.ui.R
import app.permission.ui.databinding.ScreenInfo
import app.storage2.KeyValueStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class FeedItemHolderTest {

    // The consent dialog with the permission list: it lists the location and device permissions it asks for; agreeing
    // hands BUTTON_POSITIVE to its observer, records the agreement's time and closes the dialog.
    @Test
    fun dialogListsItsPermissionsAndAgreeingIsRecorded() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Int>()
        val dialog = FeedItemHolder()
        // The stream is subscribed before the looper is idled, so no answer can be emitted before
        // it is observed.
        dialog.observe(activity.supportFragmentManager, "welcome").subscribe { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.binding.rvPermissions
        // measure(0, 0) passes UNSPECIFIED specs. The layout call then gives the list a 1080x1920
        // area so both rows bind.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0) as FeedItemHolder.PermissionViewHolder
        assertEquals(app.getString(R.string.open_perm_name_weizhi), first.binding.tvTitle.text.toString())
        assertEquals(app.getString(R.string.open_perm_desc_weizhi), first.binding.tvDesc.text.toString())
        // The second holder's binding is cast to ScreenInfo to reach its title view.
        val second = (list.findViewHolderForAdapterPosition(1) as FeedItemHolder.PermissionViewHolder).binding as ScreenInfo
        assertEquals(app.getString(R.string.open_perm_name_shebei), second.tvTitle.text.toString())

        // Taken before the click, so any time the dialog stores during the click is at least this
        // value.
        val before = System.currentTimeMillis()
        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), answers)
        // The end time is written under one hidden key and read under another: read it where it was written.
        assertTrue(KeyValueStore.instance.kv.decodeLong(StringDecoder.decode(byteArrayOf(), 242), 0L) >= before)
        // findFragmentByTag gives null once the dialog has dismissed itself and its fragment has
        // been removed.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("welcome") == null)
    }
}
