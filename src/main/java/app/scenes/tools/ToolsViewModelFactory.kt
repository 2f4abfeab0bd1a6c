package app.scenes.tools

import O0O00O0.oO0oo000.oOO0o00O
import app.cleanup.tools.CleanupToolProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(oOO0o00O.ooOO0OO0(byteArrayOf(), 154))
        }
        return ToolsViewModel(CleanupToolProvider()) as T
    }
}
