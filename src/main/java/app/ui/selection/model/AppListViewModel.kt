package app.ui.selection.model

import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.download.model.AppInfo
import androidx.lifecycle.ViewModel as o0OOOO
import O0O00O0.oO0ooOO.o0o00OO0_2
import java.math.BigDecimal

class AppListViewModel : o0OOOO() {
    val checkedPositions = mutableMapOf<Int, Boolean>()
    var downloadItems: MutableMap<Int, AppManagerAdapter> = mutableMapOf()
    var observableCheckedPositions: o0o00OO0_2<MutableMap<Int, Boolean>> = o0o00OO0_2(
            mutableMapOf())
    var totalSize: o0o00OO0_2<BigDecimal> = o0o00OO0_2(
            BigDecimal(0L))
    var searchQuery: o0o00OO0_2<String> = o0o00OO0_2("")
    val checkedByName = mutableMapOf<String, Boolean>()
    var selectedItems: o0o00OO0_2<MutableSet<AppInfo>> = o0o00OO0_2(mutableSetOf<AppInfo>())
    var selectionMode: o0o00OO0_2<Boolean> = o0o00OO0_2(false)
    var title: o0o00OO0_2<String> = o0o00OO0_2("")
    fun setChecked(position: Int, isChecked: Boolean) {
        checkedPositions[position] = isChecked

        observableCheckedPositions.oooOoOOO(checkedPositions)
    }
}
