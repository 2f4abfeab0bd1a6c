package app.gallery.preview

import app.album.dialog.AlbumCleanupDialog
import app.model.TrackInfo
import app.model.VideoItem
import app.ui.base2.ItemClickAdapter
import com.drakeet.multitype.MultiTypeAdapter
import screens.gallery.main.GalleryActivity

/** Removes [item] from the gallery's lists once its file is gone ([GalleryRemoveLambda]); a task [app.gallery.common.task.TaskLauncher] runs. */
class RemoveItemTask(
    private val activity: GalleryActivity,
    private val item: TrackInfo,
    private val next: (() -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        GalleryRemoveLambda(activity, item).run()
        next?.invoke()
    }
}

/** The retry of a removal the system asked the user to allow: [PhotoActionLambda], kept as the page's remove callback. */
typealias DeferredRemoveCallback = PhotoActionLambda

fun AlbumCleanupDialog.Companion.newInstance(): AlbumCleanupDialog = AlbumCleanupDialog()

/** The album list's item listener, by the name the gallery's list observer sets it under. */
var AlbumCleanupDialog.itemClickListener: ItemClickAdapter.OnItemClickListener<VideoItem>?
    get() = selectedItemsListener
    set(value) {
        selectedItemsListener = value
    }

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

fun MultiTypeAdapter.setData(list: List<Any>) {
    items = list
}

fun RecycledFragment.getCategory(): String = category
