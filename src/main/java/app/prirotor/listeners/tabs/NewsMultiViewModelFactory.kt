/*
 * Builds NewsMultiViewModel with a fresh NewsConfigInit for the fragment's provider lookup.
 */
package app.prirotor.listeners.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as oOO0o00O
import app.news.config.NewsConfigInit

class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(NewsConfigInit()) as T
        }
        // Any class that NewsMultiViewModel is not assignable to is rejected.
        throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 12))
    }
}
