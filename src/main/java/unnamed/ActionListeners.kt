package unnamed

import android.view.View
import app.progress.scope.WifiUtil

/** The Wi-Fi detail's "forget" prompt (where the app may not forget the network itself): cancel closes it, confirm opens the system Wi-Fi settings. */
object ActionListeners {
    val cancelAction = View.OnClickListener { }

    val confirmAction = View.OnClickListener { WifiUtil.launchWifiActivity() }
}
