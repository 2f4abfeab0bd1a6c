/*
 * Keeps selection and display state for an app list as LiveData fields and plain maps; only
 * setChecked ties a plain map to its observable copy.
 */
package app.ui.selection.model

import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.download.model.AppInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class AppListViewModel : ViewModel() {
    val checkedPositions = mutableMapOf<Int, Boolean>()
    var downloadItems: MutableMap<Int, AppManagerAdapter> = mutableMapOf()
    var observableCheckedPositions: MutableLiveData<MutableMap<Int, Boolean>> = MutableLiveData(
            mutableMapOf())
    var totalSize: MutableLiveData<BigDecimal> = MutableLiveData(
            BigDecimal(0L))
    var searchQuery: MutableLiveData<String> = MutableLiveData("")
    val checkedByName = mutableMapOf<String, Boolean>()
    var selectedItems: MutableLiveData<MutableSet<AppInfo>> = MutableLiveData(mutableSetOf<AppInfo>())
    var selectionMode: MutableLiveData<Boolean> = MutableLiveData(false)
    var title: MutableLiveData<String> = MutableLiveData("")
    /**
     * Passes the same map instance to setValue each time, so observers are notified of every
     * change even though the reference never changes; setValue must run on the main thread.
     */
    fun setChecked(position: Int, isChecked: Boolean) {
        checkedPositions[position] = isChecked

        observableCheckedPositions.setValue(checkedPositions)
    }
}
