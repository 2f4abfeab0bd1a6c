/*
 * Switches the fragment to its result view by showing recommendLayout and setting cleanLayout to
 * GONE, so it takes no space.
 */
package app.clean.nav

import android.view.View
import com.vellafen.module.tx.TxCleanFragment

/**
 * 显示结果视图，隐藏清理视图
 */
class CleanViewToggle(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        fragment.mBinding.recommendLayout.visibility = View.VISIBLE
        fragment.mBinding.cleanLayout.visibility = View.GONE
    }
}
