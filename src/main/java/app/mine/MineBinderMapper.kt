/*
 * Resolves the three mine menu row layouts for the data binding library: getLayoutId turns a
 * layout tag into its layout id, and getDataBinder turns that id and an inflated root into the
 * matching binding.
 */
package app.mine

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.mine.databinding.MineMenuBinding
import app.ui.feature.mine.databinding.MineItemMenuApkBinding
import app.ui.feature.mine.databinding.ScenesState
import net.qandroidgu.uuctsbanana.R

/** Binds the mine menu's row layouts, which no module mapper of the tree lists. */
class MineBinderMapper : DataBinderMapper() {
    /**
     * Builds the binding over the single root view, and any layout id outside the three gives
     * null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.mine_item_menu -> MineMenuBinding(component, view)
            R.layout.mine_item_menu_apk -> MineItemMenuApkBinding(component, view)
            R.layout.mine_item_menu_detail -> ScenesState(component, view)
            else -> null
        }

    /**
     * Layouts with several root views are not handled here, so this returns null for every id.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Maps a tag to its layout id. For example, layout/mine_item_menu_apk_0 gives
     * R.layout.mine_item_menu_apk, and an unknown or null tag gives 0.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/mine_item_menu_0" -> R.layout.mine_item_menu
        "layout/mine_item_menu_apk_0" -> R.layout.mine_item_menu_apk
        "layout/mine_item_menu_detail_0" -> R.layout.mine_item_menu_detail
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
