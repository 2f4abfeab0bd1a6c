/*
 * Robolectric tests that drive GalleryActivity: the album button and dialog, how photos reach the
 * grid and preview lists, and how a removal status changes the page. Each test builds a fresh page
 * through page(), feeds the view model's LiveData or calls the page directly, drains the main
 * looper, then reads the page's fields and views.
 */
package screens.gallery.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.dialog.AlbumCleanupDialog
import app.base.BaseComponent
import app.gallery.preview.RemoveStatusHandler
import androidx.databinding.DataBindingUtil
import app.gallery.preview.databinding.CleanupxItemGalleryBinding
import app.gallery.preview.databinding.DialogAlbumBinding
import app.gallery.preview.databinding.ItemGalleryPreviewBinding
import app.model.TrackInfo
import app.model.VideoItem
import com.tencent.mmkv.MMKV
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import org.junit.Assert.assertEquals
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

/**
 * A plain Application is used in place of the app's own class, so no app start-up code runs and
 * page() initialises BaseComponent and MMKV itself.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class GalleryAlbumTest {

    private fun page(): GalleryActivity {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        return Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        // At most 100 rounds of drain, check and sleep 20 ms, about 2 s of sleep in all; when done
        // never holds it returns quietly, and the assertions that follow report the failure.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    // The gallery's album button opens the album dialog that the album list filled; a tap on an album closes the dialog
    // and makes it the gallery's pick, whose photos it loads.
    @Test
    fun theAlbumButtonOpensTheAlbumListAndATapPicksThatAlbum() {
        val page = page()
        idleUntil { page.albumDialog != null }
        val album = VideoItem(title = "Camera", url = "42")
        page.viewModel.mediaData.value = listOf(album)
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.btnAlbum.performClick()
        // DialogFragment.show commits its transaction asynchronously, so the dialog is added only
        // after this drain.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.albumDialog!!
        assertTrue(dialog.isAdded)
        val list = (dialog.contentBinding() as DialogAlbumBinding).cleanupxVideoRecycler
        // An unmeasured, detached RecyclerView lays out no rows; a fixed 480x800 layout makes it
        // bind row 0, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(listOf(album), dialog.selectedItems)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Dismissal is a fragment transaction too, so it is waited for rather than drained once.
        idleUntil { !dialog.isAdded }
        assertEquals("42", page.url)
        assertEquals("Camera", page.picked)
        assertTrue(!dialog.isAdded)
    }

    // A photo of the picked album shows in the thumbnail grid and the preview list, each item bound by its layout id.
    @Test
    fun aPhotoShowsInTheGridAndThePreview() {
        val page = page()
        val photo = TrackInfo(id = 3, path = "/sdcard/b.jpg", timestamp = 1000L)
        idleUntil { page.binding.recyclerView.visibility == View.GONE }
        page.viewModel.buckets.value = listOf(photo)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any>(photo), page.items)
        for (list in listOf(page.binding.recyclerView, page.binding.previewList)) {
            // The same fixed layout, applied to both lists, so each binds its row 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
        }
        // getBinding gives null for a view not inflated through data binding, so these checks show
        // each list built its row from its binding layout.
        assertNotNull(DataBindingUtil.getBinding<CleanupxItemGalleryBinding>(page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView))
        assertNotNull(DataBindingUtil.getBinding<ItemGalleryPreviewBinding>(page.binding.previewList.findViewHolderForAdapterPosition(0)!!.itemView))
    }

    // A removal's status: one the system must allow first leaves its retry as the page's remove callback; a removed
    // photo that was picked leaves the lists and joins the removed ones.
    @Test
    fun aRemovedPickedPhotoLeavesTheListsAndAnAskedOneWaitsForLeave() {
        val page = page()
        val photo = TrackInfo(id = 7, path = "/sdcard/a.jpg", timestamp = 1000L)
        // The photo goes straight into items, not through the view model, so the list holds just
        // this photo before the handler runs.
        page.items.add(photo)

        RemoveStatusHandler(page, photo).invoke(RemoveStatus.REJECT_BY_PERMISSION)
        assertNotNull(page.removeCallback)

        page.selectItem(photo)
        RemoveStatusHandler(page, photo).invoke(RemoveStatus.REMOVED)
        idleUntil { page.items.isEmpty() }
        assertTrue(page.items.isEmpty())
        assertEquals(listOf(photo), page.allItems)
        assertEquals(View.VISIBLE, page.binding.emptyText.visibility)
    }
}
