/*
 * Hosts the lottery module's main screen. It injects routing parameters, tints the status bar, and
 * on first creation asks ARouter for a fragment by a decoded path, then adds it over the whole
 * content view.
 */
package app.lottery

import text.decode.StringDecoder as ByteStringDecoder
import com.lottery.module.res.R
import app.core.base.ActivityBase as BaseActivity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val statusColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = statusColor
        // Skipped when state is restored, because the fragment manager re-adds the saved fragment
        // itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) (ARouter.getInstance().build(ByteStringDecoder.decode(
            byteArrayOf(),
            249
        )).navigation() as Fragment).run {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, this, javaClass.simpleName)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
