/*
 * Supplies ToolsViewModel instances built around a fresh CleanupToolProvider and rejects any other
 * requested type.
 */
package app.scenes.tools

import text.decode.StringDecoder as oOO0o00O
import app.cleanup.tools.CleanupToolProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 154))
        }
        // The check above ensures T is ToolsViewModel or a supertype of it, so this cast holds.
        return ToolsViewModel(CleanupToolProvider()) as T
    }
}
