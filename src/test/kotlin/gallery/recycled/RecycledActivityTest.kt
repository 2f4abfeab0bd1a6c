package gallery.recycled

import android.os.Bundle
import android.os.Looper
import app.album.dialog.ConfirmDialogFragment
import app.base.BaseComponent
import app.gallery.preview.RecycledFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.gallery.preview.databinding.CleanupxDialogRecycledConfirmBinding
import app.gallery.preview.databinding.CleanupxItemRecycledBinding
import app.gallery.preview.databinding.ItemGalleryPreviewBinding
import app.launch2.registerRoutes
import app.media.model.MediaItem
import app.task.RecycledItemStore
import com.alibaba.android.arouter.launcher.ARouter
import gallery.preview.GalleryPreviewActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import screens.gallery.main.GalleryActivity
import android.view.View
import java.io.File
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
class RecycledActivityTest {

    // The recycle bin by its route: it lists the photo held in the bin's store (its database lists stay empty, their SQL
    // being hidden: Room's query fails on its own thread), and deleting it through the confirm dialog drops it from the bin,
    // which then greys its buttons; then the preview by its route.
    @Test
    fun theBinRouteListsAPhotoItsConfirmedDeleteDropsItAndThePreviewRouteOpens() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        val photo = MediaItem(1, app.filesDir.path + "/a.jpg", null, "image/jpeg", System.currentTimeMillis())
        RecycledItemStore.getInstance().items.value = listOf(photo)

        ARouter.getInstance().build("/gallery/recycled").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RecycledActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(RecycledActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, page.binding.tabLayout.tabCount)
        assertTrue(page.supportFragmentManager.fragments.filterIsInstance<RecycledFragment>().isNotEmpty())
        assertEquals(listOf(photo), page.allItems)
        assertEquals(listOf(photo), RecycledActivity.pickItems(page))
        assertEquals(1f, page.binding.btnDelete.alpha)
        assertTrue(page.supportFragmentManager.fragments.filterIsInstance<RecycledFragment>().all { it.items.isEmpty() })
        // A bin list given the photo shows it, its item bound by its layout id.
        val bin = page.supportFragmentManager.fragments.filterIsInstance<RecycledFragment>().first()
        bin.adapter.items = listOf(photo)
        assertNotNull(DataBindingUtil.getBinding<CleanupxItemRecycledBinding>(laidOut(bin.binding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView))
        // Its select-all box picks every photo of the list.
        bin.items.add(photo)
        bin.binding.checkBox.performClick()
        assertEquals(listOf(photo), RecycledItemStore.getInstance().selectedItems.value)
        RecycledItemStore.getInstance().setSelectedItems(listOf(photo), false)
        bin.items.clear()

        page.binding.btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 31)) as ConfirmDialogFragment
        (dialog.contentBinding() as CleanupxDialogRecycledConfirmBinding).deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<MediaItem>(), RecycledItemStore.getInstance().items.value)
        assertEquals(emptyList<MediaItem>(), page.allItems)
        assertEquals(0.5f, page.binding.btnDelete.alpha)
        assertTrue(page.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 31)) == null)

        // The preview by its route, with the photo: it opens on the bin's database list (empty here), and its close button leaves.
        ARouter.getInstance().build("/gallery/preview")
            .withBundle(StringDecoder.decode(byteArrayOf(), 205), Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 20), photo) })
            .navigation(app)
        val previewIntent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryPreviewActivity::class.java.name, previewIntent.component!!.className)
        val preview = Robolectric.buildActivity(GalleryPreviewActivity::class.java, previewIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(photo, preview.item)
        assertTrue(preview.binding.viewPager.adapter === preview.previewAdapter)
        assertEquals(0, preview.previewAdapter.itemCount)
        preview.previewAdapter.items = listOf(photo)
        val pages = laidOut(preview.binding.viewPager.getChildAt(0) as RecyclerView)
        assertNotNull(DataBindingUtil.getBinding<ItemGalleryPreviewBinding>(pages.findViewHolderForAdapterPosition(0)!!.itemView))
        preview.binding.closeButton.performClick()
        assertTrue(preview.isFinishing)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.adapter!!.notifyDataSetChanged()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    // The gallery list by its manifest entry: MediaStore (no provider here) lists no photo, so it shows its empty text.
    @Test
    fun theGalleryListShowsItsEmptyStateFromMediaStore() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        idleUntil { page.binding.recyclerView.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.binding.emptyText.visibility)
        assertEquals(View.GONE, page.binding.recyclerView.visibility)
        assertTrue(page.items.isEmpty())
    }

    // The bin's restore, confirmed: each picked photo goes through RecycledDeleteAction (its file is deleted, then the
    // database delete fails on the hidden SQL on its own thread), and the dialog drops the photo from the bin and closes.
    @Test
    fun theBinsConfirmedRestoreRunsTheDeleteActionAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val file = File(app.filesDir, "b.jpg").apply { writeText("x") }
        val photo = MediaItem(2, file.path, null, "image/jpeg", System.currentTimeMillis())
        RecycledItemStore.getInstance().items.value = listOf(photo)
        val page = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.btnRestore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 31)) as ConfirmDialogFragment
        assertEquals(listOf(photo), dialog.selectedItems)
        (dialog.contentBinding() as CleanupxDialogRecycledConfirmBinding).confirmButton.performClick()
        idleUntil { page.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 31)) == null && !file.exists() }

        assertFalse(file.exists())
        assertEquals(emptyList<MediaItem>(), RecycledItemStore.getInstance().items.value)
        assertTrue(page.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 31)) == null)
    }
}
