package app.gallery.recycle.delete

import app.base.BaseComponent
import app.model.TrackInfo
import app.task.Job
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import text.decode.StringDecoder
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MediaRemoverTest {

    // Deleting a photo to the recycle bin: MediaRemover copies it into the app's bin folder, then asks MediaStore to drop
    // it; only then would it record the row in GalleryDataBase. Robolectric has no MediaStore provider, so the delete is
    // refused, the remover takes its own error path and reports no status (the bin copy stays).
    @Test
    fun aDeletedPhotoIsCopiedToTheBinAndARefusedMediaStoreDeleteReportsNoStatus() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val track = TrackInfo(id = 7, path = photo.absolutePath, uri = StringDecoder.decode(byteArrayOf(), 185), timestamp = 1)
        val statuses = ArrayList<RemoveStatus>()

        assertTrue(MediaRemover(Job.Wrapper(track), app, { statuses.add(it) }).run())

        // The bin copy sits beside the cache folder (the external bin folder needs a mounted card, a hidden state name).
        val bin = File(app.cacheDir.absolutePath + StringDecoder.decode(byteArrayOf(), 137) + photo.name)
        assertTrue(bin.isFile)
        assertArrayEquals(photo.readBytes(), bin.readBytes())
        assertEquals(emptyList<RemoveStatus>(), statuses)
    }

    // A file that cannot be read is not moved: nothing is copied, the database is not touched and no status comes back.
    @Test
    fun aMissingPhotoIsLeftAloneWithoutAStatus() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val gone = File(app.filesDir, "gone.jpg")
        val statuses = ArrayList<RemoveStatus>()

        assertTrue(MediaRemover(Job.Wrapper(TrackInfo(id = 8, path = gone.absolutePath)), app, { statuses.add(it) }).run())

        assertTrue(!File(app.cacheDir.absolutePath + StringDecoder.decode(byteArrayOf(), 137) + gone.name).exists())
        assertEquals(emptyList<RemoveStatus>(), statuses)
    }
}
