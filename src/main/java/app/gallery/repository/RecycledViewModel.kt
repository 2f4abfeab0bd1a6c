/*
 * Hands the repository's active and trashed lists to the UI, choosing between them by a filter
 * string, and runs inserts off the main thread.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.databinding.BaseViewModel
import app.media.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder

class RecycledViewModel(private val repository: RecycledRepository) : BaseViewModel() {
    fun insert(item: MediaItem) {
        // Runs on the IO dispatcher and drops the boolean result, so callers get no success
        // signal.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    /**
     * Captured once at construction, so getItems returns the same LiveData instance on every call.
     */
    val items = repository.activeItems

    val trashedItems = repository.trashedItems


    // Only the matching filter selects the trashed list; anything else gets the active list.
    fun getItems(filter: String): LiveData<List<MediaItem>> {
        return when (filter) {
            StringDecoder.decode(byteArrayOf(), 250) -> trashedItems
            else -> items
        }
    }


    /**
     * Builds the view model around the repository it is given.
     */
    class Factory(private val repository: RecycledRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
