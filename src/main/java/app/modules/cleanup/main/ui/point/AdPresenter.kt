/*
 * Exposes a Token list as a LiveValue and fills it inside viewModelScope from the scan results of
 * a lazily created ServiceHolder.
 */
package app.modules.cleanup.main.ui.point

import androidx.lifecycle.viewModelScope
import app.base.databinding.BaseViewModel
import app.network.config.Token
import app.security.check.ServiceHolder
import core.observable.LiveValue
import kotlinx.coroutines.launch

class AdPresenter : BaseViewModel() {

    private val baseViewService by lazy {
        ServiceHolder()
    }

    val menuListData = LiveValue<List<Token>>()

    /**
     * Starts as the same object as menuListData, so it shows the values getMenuList sets until it
     * is reassigned.
     */
    var menuListLiveData: LiveValue<List<Token>> = menuListData

    fun getMenuList() {
        viewModelScope.launch {
            menuListData.setValue(baseViewService.wifiDataSource.getScanResults())
        }
    }

}
