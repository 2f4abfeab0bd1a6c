/*
 * Lets a ViewModelProvider create AdPresenter. For a class AdPresenter can't be assigned to,
 * require throws IllegalArgumentException naming that class.
 */
package eldatec.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdPresenterFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(AdPresenter::class.java)) { modelClass.name }
        @Suppress("UNCHECKED_CAST")
        return AdPresenter() as T
    }
}
