package ui.base

import app.battery.Battery
import app.charge.screen.fragment.ChargeFragment
import app.charge.screen.fragment.LockScreenDialogFragment
import app.core.base.ActivityBase

/** The out-of-app host of the lock screen: the charging screen while the charger is in, else the lock-screen page. */
open class DumEx : ActivityBase() {
    override fun loadFragment() {
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        val charging = Battery.stateChannel.value?.charging == 1
        supportFragmentManager.beginTransaction().apply {
            if (charging) add(android.R.id.content, ChargeFragment(), ChargeFragment.TAG)
            else add(android.R.id.content, LockScreenDialogFragment(), LockScreenDialogFragment.tag)
        }.commit()
    }
}
