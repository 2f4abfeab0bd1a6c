package ui.base

import android.os.Bundle
import app.battery.Battery
import app.charge.screen.fragment.ChargeFragment
import app.charge.screen.fragment.LockScreenDialogFragment
import app.charge.screen.fragment.NewsStateObserver
import app.core.base.ActivityBase
import app.popup.dialog.NewsStateHolder
import text.decode.StringDecoder

/** The out-of-app host of the lock screen: the charging screen while the charger is in, else the lock-screen page. */
open class DumEx : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed news load swaps in the plain charging page
        NewsStateHolder.newsState.observe(this, NewsStateObserver(this))
    }

    override fun loadFragment() {
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        val charging = Battery.stateChannel.value?.charging == 1
        supportFragmentManager.beginTransaction().apply {
            if (charging) add(android.R.id.content, ChargeFragment(), ChargeFragment.TAG)
            else add(android.R.id.content, LockScreenDialogFragment(), LockScreenDialogFragment.tag)
        }.commit()
    }

    /** An event's parameters naming this page, under the hidden key [key]. */
    fun buildParams(key: Int): Map<String, Any?> = StringDecoder.paramsOf(byteArrayOf(), key, javaClass.simpleName)
}
