/*
 * Shows the phrase feature as an activity that the router can open. On setup it injects routed
 * values, sets the status bar colour, and fills the screen with a fragment that the router builds.
 */
package phrase.page.main

import text.decode.StringDecoder
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.core.base.ActivityBase as BaseActivity
import com.module.phrase.R

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {

    override fun setupView() {
        // Injection runs first, so routed values are set before the rest of setup uses them.
        ARouter.getInstance()
            .inject(this)

        val statusBarColor =
            ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.statusBarColor = statusBarColor

        // The content fragment is resolved through the router and fills the whole screen.
        val fragment: Fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 65))
            .navigation() as Fragment
        // The fragment is tagged with its class's simple name; replace swaps out whatever already
        // fills the content view.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, fragment.javaClass.simpleName).commit()
    }
}
