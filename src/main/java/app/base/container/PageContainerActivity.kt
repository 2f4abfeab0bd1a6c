/*
 * Hosts one fragment inside a routed activity. beforeCreate takes the fragment from the shared
 * PreferenceStore under "Contain:Fragment" or, failing that, builds the class named by the same
 * meta-data key, and returns whether one was found. onCreate sends the toolbar's navigation click
 * and back presses to popOrFinish. On a first create it adds the fragment to containerId;
 * otherwise it calls onRecreate.
 */
package app.base.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import net.qandroidgu.uuctsbanana.R.id as ViewIds
import app.core.base.ActivityBase as BaseActivity
import app.storage4.Preferences as PreferenceStore
import app.image.log.Logger as LogUtil

@Route(path = "/base/page/container")
open class PageContainerActivity : BaseActivity() {
    var contentFragment: Fragment? = null
    /**
     * The fragment is added into this id; by default it is the window's root content view.
     */
    var containerId = android.R.id.content

    override fun beforeCreate(): Boolean {
        // Creates the shared store lazily, so the lookup below does not dereference a null
        // instance.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // The safe cast treats a stored value that is not a Fragment as absent.
        contentFragment = PreferenceStore.instance!!.get("Contain:Fragment") as? Fragment
        if (contentFragment == null) {
            val t = System.currentTimeMillis()
            // Fall back to the fragment class named in the activity's meta-data
            val applicationInfo = try {
                // Any failure to read this activity's own manifest entry yields null and skips the
                // fallback.
                packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            val page = applicationInfo?.metaData?.getString("Contain:Fragment")
            if (!page.isNullOrEmpty()) {
                contentFragment = try {
                    // Needs a public no-argument constructor; a missing class or constructor, or a
                    // non-Fragment instance, leaves contentFragment null.
                    Class.forName(page).getConstructor()?.newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            val t2 = System.currentTimeMillis()
            // Cost is t2 minus t in milliseconds, e.g. 1000 and 1012 log 12.
            LogUtil.getLogger("timeUsage").log("[CreateFragment] cost: " + (t2 - t) + "")
        }
        return contentFragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call means a layout without an action_bar view simply gets no navigation
        // handler.
        findViewById<Toolbar>(ViewIds.action_bar)?.setNavigationOnClickListener {
            popOrFinish(this)
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popOrFinish(this@PageContainerActivity)
            }
        })
        if (!isFirstCreate) {
            onRecreate()
        } else {
            val firstFragment = contentFragment
            if (firstFragment != null) {
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                // The class name as tag lets the fragment be found later by findFragmentByTag.
                ft.add(containerId, firstFragment, firstFragment.javaClass.name)
                ft.commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun popOrFinish(activity: PageContainerActivity) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
                return
            }
            activity.finish()
        }
    }

    override fun initContentView() {

    }
}
