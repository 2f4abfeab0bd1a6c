/*
 * Builds the news tab's view model with a new NewsConfigInit on every call, whichever class is
 * asked for.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsConfigInit

/** Makes a news tab's [NewsSingleViewModel]. */
class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsSingleViewModel(NewsConfigInit()) as T
}
