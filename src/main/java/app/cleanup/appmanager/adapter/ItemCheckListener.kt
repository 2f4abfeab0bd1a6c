/*
 * Records a row's checkbox state under the app name at the captured position, then asks the
 * adapter to recompute the selected size.
 */
package app.cleanup.appmanager.adapter

import android.widget.CompoundButton

class ItemCheckListener(@JvmField val viewModel: AppManagerAdapter, @JvmField val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.model.checkedByName[viewModel.apps.elementAt(position).name] = isChecked
        viewModel.refreshTotalSize()
    }
}
