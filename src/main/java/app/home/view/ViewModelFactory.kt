/*
 * Supplies only ScenesPresenter, built over a WifiRepository backed by HomeDataImpl; any other
 * requested class fails the require check.
 */
package app.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.impl.HomeDataImpl
import text.decode.StringDecoder
import app.wifi.data.WifiRepository

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is ScenesPresenter or one of its supertypes, such as
        // ViewModel itself.
        require(modelClass.isAssignableFrom(ScenesPresenter::class.java)) {
            StringDecoder.decode(byteArrayOf(), 124)
        }
        // Each call builds a new repository and data source.
        return ScenesPresenter(WifiRepository(HomeDataImpl())) as T
    }
}
