/*
 * Launches a paged media query in the view model's scope; nothing is returned, and clearing the
 * view model cancels it.
 */
package app.gallery.repository

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun GalleryViewModel.getMediaData(
    context: Context,
    query: String?,
    offset: Int,
    limit: Int,
    sortOrder: String
) {
    viewModelScope.launch {
        // Null and empty queries reach the repository identically.
        repository.getMediaData(context, query ?: "", offset, limit, sortOrder)
    }
}
