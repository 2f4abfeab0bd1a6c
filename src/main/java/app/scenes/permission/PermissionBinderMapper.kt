/*
 * Tells the data binding runtime how to turn the permission dialog's layout into a
 * ScenesPermissionDialogBinding. For any other layout, for merged root views, tags or variable
 * ids, it has no answer and returns null or 0.
 */
package app.scenes.permission

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.permission.databinding.ScenesPermissionDialogBinding

/** Binds the permission dialog's layout, which no module mapper of the tree lists. */
class PermissionBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.scenes_permission_dialog) ScenesPermissionDialogBinding(component, view) else null

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * A valid layout resource id is never 0, so no tag resolves to a layout here.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
