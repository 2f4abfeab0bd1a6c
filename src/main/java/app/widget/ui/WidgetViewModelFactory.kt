/*
 * A ViewModel factory that ignores the requested class and always returns a new WidgetCacheCleaner
 * cast to T.
 */
package app.widget.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WidgetViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return WidgetCacheCleaner() as T
    }
}
