package app.cleanup.appmanager.adapter

import android.widget.CompoundButton
import oO00OO0o.o0oo00OO.OooOo00_2

class ItemCheckListener(@JvmField val viewModel: AppManagerAdapter, @JvmField val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.model.checkedByName[OooOo00_2.ooO000OO(viewModel.apps, position).name] = isChecked
        viewModel.refreshTotalSize()
    }
}
