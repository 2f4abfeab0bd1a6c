/*
 * Shows the search fragment through the container activity on a white window background, which is
 * set before the base lookup runs. On recreation it puts contentFragment back into containerId if
 * that slot holds a different fragment. Otherwise it finishes the activity.
 */
package app.quavilor.searchpage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.base.container.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 打开搜索页面
 */
@Route(path = "/quavilor/page/searching")
class SearchPageActivity : PageContainerActivity() {
    override fun beforeCreate(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.beforeCreate()
    }

    override fun onRecreate() {
        val fragmentManager = supportFragmentManager
        val firstFragment = contentFragment
        // If the fragment is null, or is already the one in containerId, the else branch finishes
        // the activity.
        if (firstFragment != null && fragmentManager.findFragmentById(containerId) != firstFragment) {
            contentFragment?.let {
                showFragment(it)
            }
        } else {
            finish()
        }
    }

    fun showFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // replace removes whatever containerId holds first, so no older fragment stays underneath.
        ft.replace(containerId, fragment, fragment.javaClass.name)
        ft.commit()
    }
}
