/*
 * Colors the status bar from the theme, then resolves a Fragment through ARouter using a decoded
 * route path and makes it the activity's whole content.
 */
package app.mirorio

import text.decode.StringDecoder
import app.core.base.ActivityBase as BaseScratcherActivity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.common.ui.theme.R

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BaseScratcherActivity() {

    override fun setupContent() {
        val color = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = color
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 218))
            .navigation() as Fragment
        val fm = supportFragmentManager
        // The replace targets android.R.id.content, so the fragment takes the activity's entire
        // content area.
        fm.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

}
