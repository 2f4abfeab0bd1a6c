/*
 * Hosts a fragment chosen at runtime by route path. loadFragment reads a path from the intent
 * extras, asks ARouter to build that route with the remaining extras, and attaches the result to
 * the container view when it is a Fragment. When there are no extras, no path, or no Fragment
 * comes back, it pops the back stack or finishes the activity. setupWindow separately makes the
 * window draw edge to edge, and subclasses can override getContainerId to place the fragment in
 * another view.
 */
package app.container

import text.decode.StringDecoder as ByteStringDecoder
import app.framework.R
import app.core.base.ActivityBase as BaseContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.DebugLog
import app.util2.FragmentShower
import text.decode.StringDecoder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseContainerActivity() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }

    override fun loadFragment() {
        // A null bundle means the activity was started with no extras, so nothing can be routed
        // and the no-fragment branch at the end runs.
        val params = intent.extras
        var fragment: Fragment? = null
        var navigated: Any? = null
        if (params == null) {
            DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 65), ByteStringDecoder.decode(byteArrayOf(), 159))
        } else {
            val fragmentPath = params.getString(ByteStringDecoder.decode(byteArrayOf(), 154))
            if (fragmentPath == null) {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 168))
            } else {
                DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 166) + fragmentPath)
                // One entry is removed before the bundle is forwarded, so the destination does not
                // receive it as an argument.
                params.remove(ByteStringDecoder.decode(byteArrayOf(), 126))
                // navigation() returns Any?, which may be a Fragment, another object or null,
                // depending on what the path resolves to.
                navigated = ARouter.getInstance().build(fragmentPath).with(params).navigation()
                if (navigated is Fragment) {
                    fragment = navigated
                }
                // Resetting navigated to fragment makes it null whenever the result was not a
                // Fragment, so navigated != null below implies fragment is non-null and the !!
                // cannot fail.
                navigated = fragment
            }
        }
        DebugLog.logWarning(ByteStringDecoder.decode(byteArrayOf(), 183), ByteStringDecoder.decode(byteArrayOf(), 57) + navigated)
        if (navigated != null) {
            FragmentShower.showFragment(supportFragmentManager, fragment!!, getContainerId(), "")
        } else {
            // With no fragment to show, one back stack entry is popped if any exist; only an empty
            // back stack closes the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Defaults to the activity's root content view; overriding it changes where showFragment
     * places the fragment.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.TRANSPARENT
        // Together with the transparent status bar, these flags let content draw beneath the
        // status bar while keeping layout insets stable.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are assigned back because changes to the copy from window.attributes
            // only take effect through this setter.
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }
}
