/*
 * Exposes the repository's LiveData lists to observers and supplies a factory that builds the view
 * model around a given GalleryRepository. Both fields hold the repository's own LiveData objects,
 * so repository updates reach observers directly.
 */
package app.gallery.repository

import app.base.databinding.BaseViewModel
import app.model.TrackInfo
import app.model.VideoItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GalleryViewModel(val repository: GalleryRepository) : BaseViewModel() {
    val buckets: MutableLiveData<List<TrackInfo>> = repository.mediaItems
    val mediaData: MutableLiveData<List<VideoItem>> = repository.buckets
    /**
     * Lets ViewModelProvider build the view model with its repository argument.
     */
    class Factory(private val repository: GalleryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GalleryViewModel(repository) as T
        }
    }

    companion object {
        const val NO_ID = 0
    }
}
