/*
 * Starts a bucket load in the view model's scope, so clearing the view model cancels it.
 */
package app.gallery.repository

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun GalleryViewModel.getBuckets(context: Context) {
    viewModelScope.launch {
        repository.getBuckets(context)
    }
}
